package com.zenmetec.console.setting.domain.usecases.printersetting

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.QrRepository
import javax.inject.Inject

class SetQRPrinterSerialNumber @Inject constructor(private val repository: QrRepository) :
    SuspensionUseCase<String, Unit>() {

    /**
     * Passes the serial number through unchanged and wraps the repository's get() result in
     * Success whenever build returns normally.
     */
    override suspend fun build(param: String): DataResult<Unit> {
        return DataResult.Success(repository.setQRPrinterSerialNumber(param).get() ?: Unit)
    }

}
