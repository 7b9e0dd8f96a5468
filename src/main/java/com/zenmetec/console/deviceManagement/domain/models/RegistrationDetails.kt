/*
 * Registration strings, all nullable and null by default; Moshi converts it through
 * RegistrationDetailsJsonAdapter.
 */
package com.zenmetec.console.deviceManagement.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationDetails(
    val countryCode: String? = null,
    val deviceKey: String? = null,
    val merchantKey: String? = null,
    val opsSupport: String? = null,
    val supportedLanguages: String? = null
)
