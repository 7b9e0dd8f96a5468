/*
 * Reply carrying back only a nullable trade_no string.
 */
package com.zenmetec.printer.iot.request

import com.google.gson.annotations.SerializedName

data class PushContentResponse(
    @SerializedName("trade_no")
    val tradeNo: String?
)
