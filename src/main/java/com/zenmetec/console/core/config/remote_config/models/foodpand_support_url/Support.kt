/*
 * Moshi model for the support-URL remote config. Because of @JsonClass(generateAdapter = true),
 * Moshi looks up the generated SupportJsonAdapter for it, and both nested objects must be present.
 */
package com.zenmetec.console.core.config.remote_config.models.foodpand_support_url

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Support(
    val foodpanda: Foodpanda,
    val foodra: Foodra
)
