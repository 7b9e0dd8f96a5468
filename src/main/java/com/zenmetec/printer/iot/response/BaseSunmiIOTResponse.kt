/*
 * Holds a Gson-mapped JSON reply: a numeric code, a message text and an untyped data payload.
 */
package com.zenmetec.printer.iot.response

import com.google.gson.annotations.SerializedName

data class BaseSunmiIOTResponse(
    @SerializedName("code")
    var code: Int = 0,

    @SerializedName("msg")
    var msg: String = "",

    @SerializedName("data")
    var data: Any? = null
)
