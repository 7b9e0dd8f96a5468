package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonClass

/**
 * One entry of an order's log; receipts print its remark as a special request.
 */
@JsonClass(generateAdapter = true)
data class OrderLog(
    val remark: String?
)
