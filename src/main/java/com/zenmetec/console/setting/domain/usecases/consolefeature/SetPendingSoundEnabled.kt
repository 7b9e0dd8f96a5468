/*
 * Turns the pending sound on or off by forwarding the Boolean parameter to SettingRepository and
 * reporting success.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.SettingRepository
import javax.inject.Inject

class SetPendingSoundEnabled @Inject constructor(
    private val settingRepository: SettingRepository,
) :
    SuspensionUseCase<Boolean, Unit>() {
    /**
     * Success is returned without checking anything once setPendingSoundEnabled completes; an
     * exception from that call leaves build uncaught.
     */
    override suspend fun build(params: Boolean): DataResult<Unit> {
        settingRepository.setPendingSoundEnabled(params)
        return DataResult.Success(Unit)
    }

}
