/*
 * Returns whether the new-order sound is enabled, read from the setting repository and always
 * wrapped as a success result; it takes no input, so callers pass Unit.
 */
package com.zenmetec.console.setting.domain.usecases.mainsetting

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.SettingRepository
import javax.inject.Inject

class GetNewOrderSoundStatus @Inject constructor(private val repository: SettingRepository) :
    SuspensionUseCase<Unit, Boolean>() {
    override suspend fun build(param: Unit): DataResult<Boolean> {
        return DataResult.Success(repository.isNewOrderSoundEnabled())
    }
}
