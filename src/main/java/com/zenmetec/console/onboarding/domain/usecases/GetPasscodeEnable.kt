/*
 * Reads an integer setting from the console repository and returns it wrapped as a success.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.onboarding.domain.repository.PrinterConsoleRepository
import javax.inject.Inject

class GetPasscodeEnable @Inject constructor(
    private val repository: PrinterConsoleRepository,
) : SuspensionUseCase<Unit, Int>() {
    /**
     * Takes Unit as its parameter and applies no conversion or check to the repository value.
     */
    override suspend fun build(param: Unit): DataResult<Int> {
        return DataResult.Success(repository.getOrderRefundType())
    }
}
