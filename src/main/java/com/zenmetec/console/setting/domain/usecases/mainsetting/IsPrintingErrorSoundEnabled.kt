/*
 * Reports whether the printing-error sound is on by calling isErrorPrintingErrorSoundEnabled on
 * the setting repository.
 */
package com.zenmetec.console.setting.domain.usecases.mainsetting

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.SettingRepository
import javax.inject.Inject

class IsPrintingErrorSoundEnabled @Inject constructor(
    private val repository: SettingRepository
) : SuspensionUseCase<Unit, Boolean>() {

    /**
     * Every call yields Success carrying the repository's Boolean, and this method builds no error
     * case.
     */
    override suspend fun build(param: Unit): DataResult<Boolean> {
        return DataResult.Success(repository.isErrorPrintingErrorSoundEnabled())
    }

}
