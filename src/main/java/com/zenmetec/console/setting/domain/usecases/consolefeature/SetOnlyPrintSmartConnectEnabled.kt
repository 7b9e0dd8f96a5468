/*
 * Controls whether printing is limited to SmartConnect orders, passing the Boolean to
 * SmartConnectRepository.setOnlyPrintSmartConnectOrder and reporting success.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.SmartConnectRepository
import javax.inject.Inject

class SetOnlyPrintSmartConnectEnabled @Inject constructor(
    private val repository: SmartConnectRepository
) : SuspensionUseCase<Boolean, Unit>() {
    /**
     * true limits printing to SmartConnect orders and false removes that limit; Success comes back
     * after the repository call, and errors from it are not caught here.
     */
    override suspend fun build(params: Boolean): DataResult<Unit> {
        repository.setOnlyPrintSmartConnectOrder(params)
        return DataResult.Success(Unit)
    }
}
