package com.zenmetec.console.setting.domain.usecases.printersetting

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.QrRepository
import javax.inject.Inject

class SetQRPrinterIpAddress @Inject constructor(
    private val repository: QrRepository
) : SuspensionUseCase<String, Unit>() {

    /**
     * The address is passed on unchecked; the repository result is returned as it is, so an error
     * result reaches the caller.
     */
    override suspend fun build(param: String): DataResult<Unit> {
        return repository.setQRPrinterIPAddress(param)
    }
}
