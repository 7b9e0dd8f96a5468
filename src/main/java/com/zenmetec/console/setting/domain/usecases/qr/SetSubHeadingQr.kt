/*
 * Hands the given sub-heading text to QrRepository.setSubHeading and returns its DataResult
 * unchanged; the text is not checked or trimmed, so any string is passed through.
 */
package com.zenmetec.console.setting.domain.usecases.qr

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.QrRepository
import javax.inject.Inject

class SetSubHeadingQr @Inject constructor(
    private val repository: QrRepository
) : SuspensionUseCase<String, Unit>() {

    override suspend fun build(param: String): DataResult<Unit> {
        return repository.setSubHeading(param)
    }
}
