/*
 * Holds one log entry: creation date, id and remark, all nullable.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogDto(
    val createdDate: String?,
    val id: Int?,
    val remark: String?
)
