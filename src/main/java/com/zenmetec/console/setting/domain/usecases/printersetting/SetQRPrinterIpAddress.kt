package com.zenmetec.console.setting.domain.usecases.printersetting

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.QrRepository
import javax.inject.Inject

class SetQRPrinterIpAddress @Inject constructor(
    private val repository: QrRepository
) : SuspensionUseCase<String, Unit>() {

    /**
     * The address is passed on unchecked; get() unwraps the repository result, and only Success is
     * built here.
     */
    override suspend fun build(param: String): DataResult<Unit> {
        val response = repository.setQRPrinterIPAddress(param)
        return DataResult.Success(response.get() ?: Unit)
    }
}
