/*
 * Runs the repository's table-number QR search as a suspending use case, passing the search text
 * through unchanged.
 */
package com.zenmetec.console.qr.domain.usecase

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.qr.domain.model.QrData
import com.zenmetec.console.qr.domain.repository.QrRepository
import javax.inject.Inject

class SearchQrByTableNumber @Inject constructor(private val repository: QrRepository) :
    SuspensionUseCase<String, List<QrData>>() {

    override suspend fun build(param: String): DataResult<List<QrData>> {
        // No paging state is kept, so every search repeats the same fixed 1 and 20 arguments.
        return repository.searchQrByTableNumber(1, 20, param)
    }
}
