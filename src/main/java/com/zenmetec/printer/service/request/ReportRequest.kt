/*
 * Carries a report body whose fields serialize under snake_case JSON keys; every field defaults to
 * an empty string, so unset values still appear.
 */
package com.zenmetec.printer.service.request

import com.google.gson.annotations.SerializedName

data class ReportRequest(
    @SerializedName("html")
    var html: String = "",

    @SerializedName("merchant_key")
    var merchantKey: String = "",

    @SerializedName("terminal_id")
    var terminalId: String = "",

    @SerializedName("order_no")
    var orderNo: String = "",

    @SerializedName("order_date")
    var orderDate: String = ""
)
