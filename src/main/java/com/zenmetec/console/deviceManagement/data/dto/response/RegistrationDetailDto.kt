/*
 * Response body of five optional strings, each defaulting to null, so any key may be absent.
 */
package com.zenmetec.console.deviceManagement.data.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationDetailDto(
    val countryCode: String? = null,
    val deviceKey: String? = null,
    val merchantKey: String? = null,
    val opsSupport: String? = null,
    val supportedLanguages: String? = null,
)
