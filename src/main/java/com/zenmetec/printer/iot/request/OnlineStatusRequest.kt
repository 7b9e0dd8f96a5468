/*
 * Body holding one mutable sn value that defaults to an empty string.
 */
package com.zenmetec.printer.iot.request

import com.google.gson.annotations.SerializedName

data class OnlineStatusRequest(
    @SerializedName("sn")
    var sn: String = ""
)
