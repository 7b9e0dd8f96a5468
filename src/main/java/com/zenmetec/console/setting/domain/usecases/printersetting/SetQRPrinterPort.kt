package com.zenmetec.console.setting.domain.usecases.printersetting

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.QrRepository
import javax.inject.Inject

class SetQRPrinterPort @Inject constructor(private val repository: QrRepository) :
    SuspensionUseCase<String, Unit>() {

    /**
     * Wraps whatever the repository's get() yields in Success, so a normal return from build is
     * always reported as success.
     */
    override suspend fun build(param: String): DataResult<Unit> {
        return DataResult.Success(repository.setQRPrinterPort(param).get() ?: Unit)
    }
}
