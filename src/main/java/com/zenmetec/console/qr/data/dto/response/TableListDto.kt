/*
 * Pairs a nullable Int code with a nullable list of QrTableDTO.
 */
package com.zenmetec.console.qr.data.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TableListDto(
    val code: Int?,
    val data: List<QrTableDTO>?
)
