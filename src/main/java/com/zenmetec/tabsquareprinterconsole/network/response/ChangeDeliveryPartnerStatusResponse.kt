/*
 * Gson maps a partner status-change reply onto this class; its inherited status and message fields
 * take the JSON "status" and "message" keys.
 */
package com.zenmetec.tabsquareprinterconsole.network.response

import com.google.gson.annotations.SerializedName

data class ChangeDeliveryPartnerStatusResponse (@SerializedName("partner_id") val partner_id: Int?,
                                                @SerializedName("success") val success: Boolean,
                                                @SerializedName("error") val error: ErrorData?) : BaseResponse() {

    /**
     * Present only when the reply carries an "error" object; both parts may be null.
     */
    data class ErrorData(
        @SerializedName("name") val errorName: String?,
        @SerializedName("message") val errorMessage: String?
    )
}
