/*
 * Maps the server's merchant configuration list to the domain model, reading only its first entry
 * and passing the caller's ECMS flag through unchanged.
 */
package com.zenmetec.console.onboarding.data.mapper

import com.zenmetec.console.onboarding.data.dto.response.MerchantConfigurationResponse
import com.zenmetec.console.onboarding.domain.model.MerchantConfiguration

object ConfigurationMapper {

    fun mapToDomainModel(data: List<MerchantConfigurationResponse>?, isECMS: Boolean): MerchantConfiguration {
        // Without a response, fall back to an empty merchant with the default currency
        val response = data?.firstOrNull()
            ?: return MerchantConfiguration(
                name = "",
                email = "",
                phone = "",
                hasFoodCourt = false,
                currencyType = "SGD",
                isECMSMerchant = isECMS,
            )
        // A present entry with no currency gives an empty currencyType rather than the default,
        // and hasFoodCourt is true only when the nested flag is exactly true.
        return MerchantConfiguration(
            name = response.name.orEmpty(),
            email = response.email.orEmpty(),
            phone = response.phone.orEmpty(),
            hasFoodCourt = response.foodCourt?.hasFoodCourt == true,
            currencyType = response.currencyType.orEmpty(),
            isECMSMerchant = isECMS,
        )
    }

}
