/*
 * Maps a delivery partner list reply from JSON through Gson into a total count plus a nullable
 * list of wrappers, each holding one optional partner record under the key partner.
 */
package com.zenmetec.tabsquareprinterconsole.network.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class DeliveryPartnerListResponse(
    @SerializedName("data")
    val data: ArrayList<Data>?,
    @SerializedName("total")
    val total: Int
) : BaseResponse() {
    data class Data(
        @SerializedName("partner")
        val partners: Partner?
    )

    /**
     * Every field is nullable, and isPaused arrives as text rather than as a boolean.
     */
    data class Partner(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("partnerId")
        val partnerId: Long?,
        @SerializedName("tsChainId")
        val tsChainId: Long?,
        @SerializedName("tsStoreId")
        val tsStoreId: Long?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("isPaused")
        val isPaused: String?
    )
}
