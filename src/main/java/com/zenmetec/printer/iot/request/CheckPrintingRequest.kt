/*
 * Request body with one nullable trade number, which Gson writes under the key trade_no.
 */
package com.zenmetec.printer.iot.request

import com.google.gson.annotations.SerializedName

data class CheckPrintingRequest(
    @SerializedName("trade_no")
    val tradeNo: String?
)
