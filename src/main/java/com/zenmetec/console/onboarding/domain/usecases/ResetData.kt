/*
 * Resets settings data through SettingRepository and returns Success once resetData returns. An
 * exception thrown by resetData propagates to the caller instead.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.SettingRepository
import javax.inject.Inject

class ResetData @Inject constructor(
    private val repository: SettingRepository
) : SuspensionUseCase<Unit, Unit>() {
    override suspend fun build(param: Unit): DataResult<Unit> {
        repository.resetData()
        return DataResult.Success(Unit)
    }
}
