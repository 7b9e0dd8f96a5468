/*
 * Gathers the main settings screen state in one suspending call, reading language, merchant key,
 * terminal, region, ops support and menu flags from the setting repository plus a support URL from
 * remote config, then always returns a success result.
 */
package com.zenmetec.console.setting.domain.usecases.mainsetting

import com.zenmetec.console.core.config.remote_config.RemoteConfigUtil
import com.zenmetec.console.core.constant.Region
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.model.MainSettingState
import com.zenmetec.console.setting.domain.repository.SettingRepository
import javax.inject.Inject

class GetMainSettingState @Inject constructor(
    private val repository: SettingRepository,
    private val remoteConfigUtil: RemoteConfigUtil
) : SuspensionUseCase<Unit, MainSettingState>() {

    override suspend fun build(param: Unit): DataResult<MainSettingState> {
        // QR menu hides only if the QR check below is false and the merchant is not ECMS, e.g. QR
        // enabled, no food court gives false; report menu hides for non-ECMS merchants;
        // environment menu always hides.
        val state = MainSettingState(
            currentLanguage = repository.getCurrentLanguage(),
            merchantKey = repository.getMerchantKey(),
            terminalId = repository.getTerminalId(),
            region = Region.getFromCode(repository.getSelectedRegion()),
            foodPandaUrl = remoteConfigUtil.getFoodPandaSupportUrl(),
            isShouldHideQrMenu = isShouldShowReportMenu().not() && !repository.isEcmsMerchant(
                repository.getMerchantKey()
            ),
            isShouldHideReportMenu = !repository.isEcmsMerchant(
                repository.getMerchantKey()
            ),
            isKDSMode = repository.isKDSMode(),
            opsSupport = repository.getOpsSupport(),
            isShouldHideEnvMenu = true
        )
        return DataResult.Success(state)
    }

    /**
     * True only when the QR code menu is enabled and food court is off; build uses it solely for
     * the QR menu flag.
     */
    private suspend fun isShouldShowReportMenu(): Boolean {
        return repository.isQrCodeMenuEnabled() && !repository.isFoodCourtEnabled()
    }
}
