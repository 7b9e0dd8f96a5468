/*
 * Immutable customization entry whose nestedItems hold further customizations, so entries can form
 * a tree.
 */
package com.zenmetec.console.order.domain.model.transaction

data class Customization(
    val id: Long,
    val qty: Long,
    val customizationName: String,
    val price: Double,
    val parentId: Long,
    val skuName: String,
    val nestedItems: List<Customization>
)
