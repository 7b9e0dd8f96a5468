/*
 * Describes one item to print, with mutable fields that default to zero, empty text or empty
 * lists.
 */
package com.zenmetec.console.printer.domain.model

import com.zenmetec.console.printer.domain.enum_.ItemLevel

data class ItemPrinterModel(
    var quantity: Int = 0,
    var itemName: String = "",
    var priceInString: String = "",
    var printersIp: List<String> = listOf(),
    var printersKds: List<String> = listOf(),
    var customization: List<ItemPrinterModel> = listOf(),
    var remarks: String = "",
    var isSendAsItem: Boolean = false,
    var level: ItemLevel = ItemLevel.ITEM,
    var keyIndex : Int =0
)
