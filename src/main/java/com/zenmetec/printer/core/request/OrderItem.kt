package com.zenmetec.printer.core.request

/**
 * One receipt line. Main items have no parentId and carry their options as modifiers; an option
 * can carry its own nested options the same way.
 */
data class OrderItem(
    var parentId: Int?,
    var dishId: Int,
    var categoryId: Int?,
    var dishName: String,
    var dishSKU: String?,
    var isMainItem: Boolean,
    var quantity: Int,
    var price: Double,
    var discount: Double,
    var tax: Double,
    var totalPrice: Double,
    var remarks: String?,
    var modifiers: List<OrderItem>? = null,
    var modifiersId: Int? = null,
    var skuName: String? = null,
    var orderCategory: OrderCategory? = null
)
