/*
 * Names a printer by id and name, both non-null, so the Moshi-generated adapter rejects JSON where
 * either is missing or null.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChainPrinterDto(
    val id: Int,
    val name: String
)
