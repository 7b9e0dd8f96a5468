/*
 * Reads the saved Bluetooth printer address from the printer device repository and wraps it in
 * DataResult.Success, ignoring the None parameter.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.domain.base.SuspensionUseCase.Companion.None
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.onboarding.domain.repository.PrinterDeviceRepository

import javax.inject.Inject

class GetBluetoothPrinterAddress @Inject constructor(
    private val repository: PrinterDeviceRepository
) : SuspensionUseCase<None, String>() {
    /**
     * The return type is inferred from the Success expression rather than declared.
     */
    override suspend fun build(param: None) =
        DataResult.Success(repository.getBluetoothPrinterAddress())
}
