/*
 * Stores the hold-pay on/off flag by handing the Boolean parameter straight to SettingRepository
 * and then reporting success.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.SettingRepository
import javax.inject.Inject

class SetHoldPayEnabled @Inject constructor(
    private val settingRepository: SettingRepository,
) :
    SuspensionUseCase<Boolean, Unit>() {
    /**
     * Success is returned unconditionally once setHoldPayEnabled finishes; an exception thrown by
     * that call is not caught here and leaves build.
     */
    override suspend fun build(params: Boolean): DataResult<Unit> {
        settingRepository.setHoldPayEnabled(params)
        return DataResult.Success(Unit)
    }

}
