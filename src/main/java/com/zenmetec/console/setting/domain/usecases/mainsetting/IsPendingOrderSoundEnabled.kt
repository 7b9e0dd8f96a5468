/*
 * Reports whether the pending-order sound is switched on, reading the flag from the setting
 * repository with no input.
 */
package com.zenmetec.console.setting.domain.usecases.mainsetting

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.SettingRepository
import javax.inject.Inject

class IsPendingOrderSoundEnabled @Inject constructor(
    private val repository: SettingRepository
) : SuspensionUseCase<Unit, Boolean>() {

    /**
     * Returns Success for whatever Boolean the repository gives, and no Error result is built
     * here.
     */
    override suspend fun build(param: Unit): DataResult<Boolean> {
        return DataResult.Success(repository.isPendingOrderSoundEnabled())
    }

}
