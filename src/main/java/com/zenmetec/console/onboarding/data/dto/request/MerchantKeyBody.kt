/*
 * Request body carrying one non-null merchantKey string, sent as JSON.
 */
package com.zenmetec.console.onboarding.data.dto.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantKeyBody(val merchantKey: String)
