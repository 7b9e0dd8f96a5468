/*
 * Price tier response holding an optional numeric id and name.
 */
package com.zenmetec.console.setting.data.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceTierDto(
  val id: Long?,
  val name: String?
)
