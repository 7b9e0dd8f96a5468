/*
 * Single-field payload carrying a payment terminal id, marked for a Moshi JSON adapter.
 */
package com.zenmetec.console.order.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Metadata(
    val paymentTerminalId: String
)
