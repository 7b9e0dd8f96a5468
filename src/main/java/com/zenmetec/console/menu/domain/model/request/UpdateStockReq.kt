/*
 * Six immutable fields, four of them strings, form one stock update request value.
 */
package com.zenmetec.console.menu.domain.model.request

data class UpdateStockReq(

    val status: String,
    val itemId: Int,
    val itemType: String,
    val stockOutType: String,
    val snoozeTimeFrame: Int,
    val untilDate: String
)
