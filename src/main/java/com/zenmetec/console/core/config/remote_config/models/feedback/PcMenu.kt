/*
 * Two-field Moshi model whose absent keys become enabled true and version_no 1.
 */
package com.zenmetec.console.core.config.remote_config.models.feedback

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PcMenu(
  val enabled: Boolean = true,
  val version_no: Int = 1
)
