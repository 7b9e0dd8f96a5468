/*
 * Holds a stock change for one item: callers must give menuStatus, status and itemId, and the rest
 * default to a dish stocked out until restock.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.data.request

import com.zenmetec.console.menu.presentation.enums.ItemType
import com.zenmetec.console.menu.presentation.enums.StockOutType

data class UpdateStock(
    val menuStatus: Int,
    val status: String,
    val itemId: Int,
    val itemType: String = ItemType.DISH.value,
    val stockOutType: String = StockOutType.UNTIL_RESTOCK.value,
    val snoozeTimeFrame: Int = 0,
    val untilDate: String = ""
)
