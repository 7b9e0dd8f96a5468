/*
 * Moshi-serialized print item, with JSON keys item_name and quantity.
 */
package com.zenmetec.console.core.database.entity.util

import com.squareup.moshi.Json

class PrintItemsRequest(
    @Json(name = "item_name")
    val itemName: String,
    @Json(name = "quantity")
    val qty: Long
)
