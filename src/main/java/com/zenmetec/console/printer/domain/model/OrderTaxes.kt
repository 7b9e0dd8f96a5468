package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonClass

/**
 * One tax line of an order, as the order JSON carries it. Receipts print only taxes whose name and
 * amount are present and whose amount is above zero.
 */
@JsonClass(generateAdapter = true)
data class OrderTaxes(
    val id: Int?,
    val amount: Double?,
    val name: String?
)
