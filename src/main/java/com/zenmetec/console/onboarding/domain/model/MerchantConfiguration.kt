/*
 * Holds merchant settings as non-null values, and the mapper turns missing server text into empty
 * strings.
 */
package com.zenmetec.console.onboarding.domain.model

data class MerchantConfiguration(
    val name: String,
    val email: String,
    val phone: String,
    val hasFoodCourt: Boolean,
    val currencyType: String,
    val isECMSMerchant: Boolean,
)
