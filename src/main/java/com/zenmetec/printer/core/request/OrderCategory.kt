package com.zenmetec.printer.core.request

/**
 * Category of a dish; food-court receipts group their items by it.
 */
data class OrderCategory(
    var categoryId: Int? = null,
    var categoryName: String? = null
)
