/*
 * Maps an order type reply through Gson into a list of entries, each pairing an optional order
 * type with an optional smartweb pause flag.
 */
package com.zenmetec.tabsquareprinterconsole.network.response

import com.google.gson.annotations.SerializedName

data class OrderTypeResponse(
    @SerializedName("data")
    val data: List<Data>
) : BaseResponse() {

    data class Data(
        @SerializedName("orderTypes")
        val orderTypes: OrderType?,
        @SerializedName("pause_smartweb_ordering")
        val pauseSmartwebStatus: Boolean?
    )

    data class OrderType(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String?
    )
}
