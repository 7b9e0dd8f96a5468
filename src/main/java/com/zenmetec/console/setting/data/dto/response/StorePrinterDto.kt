/*
 * Store printer response: optional id, name, IP address and dish ids.
 */
package com.zenmetec.console.setting.data.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StorePrinterDto(
  val id: Int?,
  val name: String?,
  val printerIP: String?,
  val dishIds: List<Long>?
)
