/*
 * Gson-mapped body for a delivery cancellation, in which both fields are optional and default to
 * null.
 */
package com.zenmetec.tabsquareprinterconsole.network.request

import com.google.gson.annotations.SerializedName

data class DeliveryCancelRequest(
    @SerializedName("is_ecms")
    val isEcms: Int? = null,
    @SerializedName("orderId")
    val orderId: Int? = null
)
