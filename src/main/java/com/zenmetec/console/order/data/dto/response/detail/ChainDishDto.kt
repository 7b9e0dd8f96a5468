/*
 * Describes a dish by nullable id and name, with a nullable list of its printer links; every field
 * may be absent.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChainDishDto(
    val chainDishPrinters: List<ChainDishPrinterDto>?,
    val id: Int?,
    val name: String?
)
