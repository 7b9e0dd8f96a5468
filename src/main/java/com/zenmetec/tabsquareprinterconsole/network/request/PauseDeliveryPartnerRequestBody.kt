/*
 * Gson-mapped body for pausing delivery partners. Several partner ids go out together under the
 * single partner_id key, and reasonText is the only field that may be null.
 */
package com.zenmetec.tabsquareprinterconsole.network.request

import com.google.gson.annotations.SerializedName

data class PauseDeliveryPartnerRequestBody(
    @SerializedName("partner_id") val partnerIds: List<Int>,
    @SerializedName("ts_store_id") val tsStoreId: Long,
    @SerializedName("isPause") val isPause: Boolean,
    @SerializedName("duration") val duration: String,
    @SerializedName("closedReason") val closedReason : String,
    @SerializedName("reasonText") val reasonText: String?
)
