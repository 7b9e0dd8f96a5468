/*
 * Gson body bundling content text, a count, the target sn and trade_no, all of them nullable.
 */
package com.zenmetec.printer.iot.request

import com.google.gson.annotations.SerializedName

data class PushContentRequest(
    @SerializedName("content")
    val content: String?,
    @SerializedName("count")
    val count: Int?,
    @SerializedName("sn")
    val sn: String?,
    @SerializedName("trade_no")
    val tradeNo: String?
)
