/*
 * Holds two remote-config settings with defaults used when their JSON keys are absent.
 */
package com.zenmetec.console.core.config.remote_config.models.feedback

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Orders(
    val enabled: Boolean = false,
    val version_no: Int = 1
)
