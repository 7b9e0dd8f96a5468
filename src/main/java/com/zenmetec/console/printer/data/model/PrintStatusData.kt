/*
 * Print-status payload for Moshi. Each @Json annotation fixes the snake_case key for its mutable
 * property, ending with a Long timestamp.
 */
package com.zenmetec.console.printer.data.model

import com.squareup.moshi.Json

data class PrintStatusData(
    @Json(name = "terminal_id")
    var terminal_id: String,
    @Json(name = "order_status")
    var order_status: String,
    @Json(name = "receipt_type")
    var receipt_type: String,
    @Json(name = "printer_type")
    var printer_type: String,
    @Json(name = "printer_ip")
    var printer_ip: String,
    @Json(name = "timestamp")
    var timestamp: Long
)
