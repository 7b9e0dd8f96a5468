/*
 * Fetches the QR configuration list, saves its first entry through the repository and returns that
 * entry. A failure, a null body or an empty list becomes a failed result.
 */
package com.zenmetec.console.qr.domain.usecase

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.qr.domain.model.QrConfigData
import com.zenmetec.console.qr.domain.repository.QrRepository
import javax.inject.Inject

class LoadQrConfig @Inject constructor(private val repository: QrRepository) :
    SuspensionUseCase<Unit, QrConfigData>() {

    override suspend fun build(param: Unit): DataResult<QrConfigData> {
        // Repository failures keep their own code and message, and every other result type goes on
        // to the list check.
        return when (val result = repository.getQrConfig()) {
            is DataResult.Failed -> DataResult.Failed(result.code, result.message)
            else -> {
                result.get()?.let {
                    if (it.isNotEmpty()) {
                        // Only the first config is saved and returned, and any later entries are
                        // dropped. Saving finishes before success is returned.
                        saveQrConfigData(it.first())
                        DataResult.Success(it.first())
                    } else {
                        DataResult.Failed(-1, "config is empty")
                    }
                } ?: DataResult.Failed(-1, "Result is null")
            }
        }
    }

    private suspend fun saveQrConfigData(configData: QrConfigData) {
        repository.saveQrConfig(configData)
    }
}
