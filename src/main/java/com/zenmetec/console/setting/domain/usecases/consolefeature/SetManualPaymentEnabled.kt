/*
 * Enables or disables manual payment by forwarding the Boolean parameter to SettingRepository and
 * reporting success.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.SettingRepository
import javax.inject.Inject

class SetManualPaymentEnabled @Inject constructor(
    private val settingRepository: SettingRepository,
) :
    SuspensionUseCase<Boolean, Unit>() {
    /**
     * No validation or current-value check happens first, so passing the same value twice simply
     * repeats the repository write; Success is returned after it completes.
     */
    override suspend fun build(params: Boolean): DataResult<Unit> {
        settingRepository.setManualPaymentEnabled(params)
        return DataResult.Success(Unit)
    }

}
