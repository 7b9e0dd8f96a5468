/*
 * Asks SettingRepository to reset orders and reports completion to the caller.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.SettingRepository
import javax.inject.Inject

class ResetOrder @Inject constructor(private val repository: SettingRepository) :
    SuspensionUseCase<Unit, Unit>() {
    /**
     * Success is produced only after resetOrder returns, so a caller that receives it knows the
     * reset call has finished. No failure result is built here.
     */
    override suspend fun build(param: Unit): DataResult<Unit> {
        repository.resetOrder()
        return DataResult.Success(Unit)
    }

}
