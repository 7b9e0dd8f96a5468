/*
 * Holds two settings values that default to enabled and version 1.
 */
package com.zenmetec.console.core.config.remote_config.models.feedback

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Settings(
    val enabled: Boolean = true,
    val version_no: Int = 1
)
