/*
 * Turns the printing-error sound on or off by forwarding the Boolean to
 * SettingRepository.setPrintingErrorSoundEnabled and reporting success.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.SettingRepository
import javax.inject.Inject

class SetPrinterErrorEnabled @Inject constructor(
    private val settingRepository: SettingRepository
) : SuspensionUseCase<Boolean, Unit>() {
    /**
     * Success is returned once the repository write completes; any exception it throws is not
     * caught here.
     */
    override suspend fun build(params: Boolean): DataResult<Unit> {
        settingRepository.setPrintingErrorSoundEnabled(params)
        return DataResult.Success(Unit)
    }
}
