/*
 * Gson-mapped name and quantity of one item listed in a print log.
 */
package com.zenmetec.tabsquareprinterconsole.network.request

import com.google.gson.annotations.SerializedName

class PrintItemsRequest(
    @SerializedName("item_name")
    val itemName: String,
    @SerializedName("quantity")
    val qty: Long
)
