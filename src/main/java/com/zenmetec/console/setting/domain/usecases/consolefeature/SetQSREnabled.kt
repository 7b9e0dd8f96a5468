package com.zenmetec.console.setting.domain.usecases.consolefeature

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.SettingRepository
import javax.inject.Inject

/**
 * UseCase for enabling or disabling QSR mode.
 * Updates the repository with the new status.
 */
class SetQSREnabled @Inject constructor(
    private val settingRepository: SettingRepository
) : SuspensionUseCase<Boolean, Unit>() {

    /**
     * Executes the use case to update the QSR mode status.
     *
     * @param param The new status of the QSR mode (true for enabled, false for disabled).
     */
    override suspend fun build(param: Boolean): DataResult<Unit> {
        // An exception from the repository propagates out of build. Success means only that the
        // call returned.
        settingRepository.setQSREnabled(param)
        return DataResult.Success(Unit)
    }
}
