package com.zenmetec.console.setting.domain.usecases.consolefeature

import com.zenmetec.console.core.constant.SoundDuration
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository
import javax.inject.Inject

/**
 * UseCase for setting sound duration.
 * Updates the repository with the new sound duration.
 */
class SetSoundDuration @Inject constructor(
    private val repository: PrinterConsoleRepository
) : SuspensionUseCase<SoundDuration, Unit>() {

    /**
     * Executes the use case to update the sound duration.
     *
     * @param param The new sound duration.
     */
    override suspend fun build(param: SoundDuration): DataResult<Unit> {
        // Only the declared SoundDuration values can be passed, and the value goes through
        // unchanged.
        repository.setSoundDuration(param)
        // Success is returned only if the repository call returns without throwing.
        return DataResult.Success(Unit)
    }
}
