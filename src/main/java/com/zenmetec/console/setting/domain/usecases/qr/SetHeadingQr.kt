/*
 * Stores the given heading text through QrRepository.setHeaderQr and returns that DataResult
 * unchanged; the text is not checked, so any string is passed through as given.
 */
package com.zenmetec.console.setting.domain.usecases.qr

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.QrRepository
import javax.inject.Inject

class SetHeadingQr @Inject constructor(
    private val repository: QrRepository
) : SuspensionUseCase<String, Unit>() {
    override suspend fun build(param: String): DataResult<Unit> {
        return repository.setHeaderQr(param)
    }
}
