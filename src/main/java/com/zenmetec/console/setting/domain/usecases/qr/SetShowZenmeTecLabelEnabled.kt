/*
 * Forwards the label visibility Boolean to QrRepository.setShowZenmeTecLabel and returns its
 * DataResult unchanged; GetQrMenuState reads this setting directly, with no override flag.
 */
package com.zenmetec.console.setting.domain.usecases.qr

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.QrRepository
import javax.inject.Inject

class SetShowZenmeTecLabelEnabled @Inject constructor(
    private val repository: QrRepository
) : SuspensionUseCase<Boolean, Unit>() {
    override suspend fun build(param: Boolean): DataResult<Unit> {
        return repository.setShowZenmeTecLabel(param)
    }
}
