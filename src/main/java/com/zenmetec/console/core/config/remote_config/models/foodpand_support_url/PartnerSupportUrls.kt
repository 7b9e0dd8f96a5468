/*
 * Holds the required list of Support entries, with no default.
 */
package com.zenmetec.console.core.config.remote_config.models.foodpand_support_url

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartnerSupportUrls(
    val support: List<Support>
)
