/*
 * Immutable group of four merchant feature flags that compare by value.
 */
package com.zenmetec.console.onboarding.domain.model

data class MerchantConfig(
    val hasFoodCourt: Boolean,
    val isECMS: Boolean,
    val isVk: Boolean,
    val isReuseConfig: Boolean
)
