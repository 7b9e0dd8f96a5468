/*
 * Use case that asks the QR repository for the QR Bluetooth device name and passes the
 * repository's result through unchanged, so any failure comes from the repository.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.domain.base.SuspensionUseCase.Companion.None
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.QrRepository
import javax.inject.Inject

class GetQRBluetoothPrinterName @Inject constructor(
    private val repository: QrRepository,
) : SuspensionUseCase<None, String>() {
    override suspend fun build(param: None): DataResult<String> {
        return repository.getQRBluetoothDeviceName()
    }
}
