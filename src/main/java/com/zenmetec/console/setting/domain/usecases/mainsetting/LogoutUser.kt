/*
 * Logs the user out by clearing the data held by the setting repository.
 */
package com.zenmetec.console.setting.domain.usecases.mainsetting

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.SettingRepository
import javax.inject.Inject

class LogoutUser @Inject constructor(
    private val repository: SettingRepository,
) :  SuspensionUseCase<Unit, Unit>() {

    /**
     * clearData must finish before Success is returned, so callers only see Success after the
     * clear, and if clearData throws, no result is built here.
     */
    override suspend fun build(param: Unit): DataResult<Unit> {
        repository.clearData()
        return DataResult.Success(Unit)
    }

}
