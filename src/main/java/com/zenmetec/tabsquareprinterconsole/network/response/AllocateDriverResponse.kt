/*
 * Gson maps a driver-allocation reply onto a boolean status, numeric code and optional message.
 */
package com.zenmetec.tabsquareprinterconsole.network.response

import com.google.gson.annotations.SerializedName

class AllocateDriverResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("response_code") val responseCode: Int,
    @SerializedName("response_msg") val responseMessage: String?
)
