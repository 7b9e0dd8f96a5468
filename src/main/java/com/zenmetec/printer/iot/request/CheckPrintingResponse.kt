/*
 * Gson maps the is_print, print_time and sn keys onto nullable fields, and sn defaults to null
 * when omitted.
 */
package com.zenmetec.printer.iot.request

import com.google.gson.annotations.SerializedName

data class CheckPrintingResponse(
    @SerializedName("is_print")
    val isPrint: Int?,
    @SerializedName("print_time")
    val printTime: Int?,
    @SerializedName("sn")
    val sn: String? = null
)
