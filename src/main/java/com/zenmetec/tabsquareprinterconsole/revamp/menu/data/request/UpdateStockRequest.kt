/*
 * Gson maps each property to the JSON key in its SerializedName, so renaming a property leaves the
 * wire format intact; unlike UpdateStock, no field has a default.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.data.request

import com.google.gson.annotations.SerializedName

data class UpdateStockRequest constructor(
    @SerializedName("merchantKey") val merchantKey: String,
    @SerializedName("itemId") val itemId: Int,
    @SerializedName("itemType") val itemType: String,
    @SerializedName("stockOutType") val stockOutType: String,
    @SerializedName("snoozeTimeFrame") val snoozeTimeFrame: Int,
    @SerializedName("untilDate") val untilDate: String
)
