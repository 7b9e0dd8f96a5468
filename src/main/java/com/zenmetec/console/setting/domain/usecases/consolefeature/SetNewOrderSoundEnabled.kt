/*
 * Turns the new-order sound on or off through PrinterConsoleRepository; turning it off also sets
 * the sound duration back to SoundDuration.LONG before the flag is written.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature

import com.zenmetec.console.core.constant.SoundDuration
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository
import javax.inject.Inject

class SetNewOrderSoundEnabled @Inject constructor(
    private val repository: PrinterConsoleRepository
) : SuspensionUseCase<Boolean, Unit>() {
    override suspend fun build(params: Boolean): DataResult<Unit> {
        // The duration is reset only when disabling, so enabling keeps whatever duration is
        // already stored.
        if (!params) {
            resetSoundDuration()
        }
        // The reset runs first, so if setSoundDuration throws, the enabled flag is never written.
        repository.setNewOrderSoundEnabled(params)
        return DataResult.Success(Unit)
    }

    private suspend fun resetSoundDuration() {
        repository.setSoundDuration(SoundDuration.LONG)
    }

}
