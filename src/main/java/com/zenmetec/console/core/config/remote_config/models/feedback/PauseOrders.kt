/*
 * Moshi model; absent JSON keys default to enabled true and version_no 1.
 */
package com.zenmetec.console.core.config.remote_config.models.feedback

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PauseOrders(
  val enabled: Boolean = true,
  val version_no: Int = 1
)
