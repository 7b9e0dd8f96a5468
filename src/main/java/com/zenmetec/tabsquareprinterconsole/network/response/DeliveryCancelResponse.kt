/*
 * Gson maps a delivery cancel reply onto optional fields. Every field defaults to null, so any
 * missing key stays null rather than failing.
 */
package com.zenmetec.tabsquareprinterconsole.network.response

import com.google.gson.annotations.SerializedName

data class DeliveryCancelResponse(
    @SerializedName("errors")
    val errors: String? = null,
    @SerializedName("response_code")
    val responseCode: Int? = null,
    @SerializedName("response_msg")
    val responseMsg: String? = null,
    @SerializedName("status")
    val status: Boolean? = null
) {
    data class Data(
        @SerializedName("lalamove_id")
        val lalamoveId: String? = null
    )
}
