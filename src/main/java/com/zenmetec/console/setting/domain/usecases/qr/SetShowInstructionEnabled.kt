/*
 * Saves the show-instruction Boolean through QrRepository.setShowInstruction and returns its
 * DataResult. GetQrMenuState uses this value only while isShowInstructionOverridden reads true, a
 * flag left untouched here.
 */
package com.zenmetec.console.setting.domain.usecases.qr

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.QrRepository
import javax.inject.Inject

class SetShowInstructionEnabled @Inject constructor(private val repository: QrRepository) :
    SuspensionUseCase<Boolean, Unit>() {
    override suspend fun build(param: Boolean): DataResult<Unit> {
        return repository.setShowInstruction(param)
    }
}
