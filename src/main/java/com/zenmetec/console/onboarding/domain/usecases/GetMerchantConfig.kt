/*
 * Builds the onboarding MerchantConfig from the configuration loaded by the settings use case,
 * adding flags derived from the string passed in.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.onboarding.domain.model.MerchantConfig
import com.zenmetec.console.setting.domain.usecases.GetMerchantConfiguration
import javax.inject.Inject

class GetMerchantConfig @Inject constructor(
    private val getMerchantConfiguration: GetMerchantConfiguration,
) : SuspensionUseCase<String, MerchantConfig?>() {
    override suspend fun build(param: String): DataResult<MerchantConfig?> {
        return getMerchantConfiguration.execute().map { config ->
            config?.let {
                MerchantConfig(
                    hasFoodCourt = it.hasFoodCourt,
                    isECMS = it.isECMSMerchant,
                    isVk = param.startsWith("VK"),
                    isReuseConfig = false
                )
            }
        }
    }
}
