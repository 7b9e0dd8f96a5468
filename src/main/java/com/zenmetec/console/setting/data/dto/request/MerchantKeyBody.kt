/*
 * JSON request body carrying one required, non-null merchant key string.
 */
package com.zenmetec.console.setting.data.dto.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantKeyBody(
    val merchantKey: String
)
