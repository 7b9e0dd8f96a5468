/*
 * Maps a restaurant info reply that carries its own status, message and timestamp, plus nested
 * contact details.
 */
package com.zenmetec.tabsquareprinterconsole.network.response

import com.google.gson.annotations.SerializedName

data class RestaurantInfoResponse(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("timestamp")
    val timestamp: Long? = null
) {
    /**
     * Because every parameter has a default, Kotlin generates a no-arg constructor, so Gson keeps
     * 0 or "" for a missing key, while an explicit JSON null still sets null.
     */
    data class Data(
        @SerializedName("id")
        val id: Int? = 0,
        @SerializedName("name")
        val name: String? = "",
        @SerializedName("phone")
        val phone: String? = "",
        @SerializedName("supportMail")
        val supportMail: String? = ""
    )
}
