/*
 * Holds quantity, names, price, category and remarks; customizations may be null, unlike other
 * fields.
 */
package com.zenmetec.console.order.domain.model.transaction

data class Item(
    val qty: Long,
    val orderName: String,
    val skuName: String,
    val price: Double,
    val categoryId: Long,
    val customizations: List<Customization>?,
    val remarks: String
)
