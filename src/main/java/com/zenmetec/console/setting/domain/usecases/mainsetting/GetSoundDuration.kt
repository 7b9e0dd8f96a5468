/*
 * Reads the stored sound duration from the setting repository and returns it through the
 * suspending use-case contract, taking no input.
 */
package com.zenmetec.console.setting.domain.usecases.mainsetting

import com.zenmetec.console.core.constant.SoundDuration
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.SettingRepository
import javax.inject.Inject

class GetSoundDuration @Inject constructor(
    private val repository: SettingRepository
) : SuspensionUseCase<Unit, SoundDuration>() {

    /**
     * Always wraps the repository value in Success, since this method has no failure branch of its
     * own.
     */
    override suspend fun build(param: Unit): DataResult<SoundDuration> {
        return DataResult.Success(repository.getSoundDuration())
    }

}
