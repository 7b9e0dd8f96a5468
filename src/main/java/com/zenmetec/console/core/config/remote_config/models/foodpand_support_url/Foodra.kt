/*
 * Holds one required default_url string, with no default value.
 */
package com.zenmetec.console.core.config.remote_config.models.foodpand_support_url

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Foodra(
    val default_url: String
)
