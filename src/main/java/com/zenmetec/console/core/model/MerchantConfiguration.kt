/*
 * Holds a merchant's contact details, food-court flag, currency and timezone.
 */
package com.zenmetec.console.core.model

data class MerchantConfiguration(
    val name: String,
    val email: String,
    val phone: String,
    val hasFoodCourt: Boolean,
    val currencyType: String,
    val timezone: String
)
