/*
 * Models order rows as a closed set of variants. Normal items carry a price and remarks. Nested
 * customized items carry no price. Customized items carry a parent id. Remark rows carry only
 * text.
 */
package com.zenmetec.console.order.presentation.viewobject

sealed class OrderItemViewObject {

    data class NormalItem(
        val qty: Long,
        val name: String,
        val skuName: String,
        val price: Double,
        val remarks: String
    ) : OrderItemViewObject()

    data class NestedCustomizedItem(
        val qty: Long,
        val name: String,
        val skuName: String
    ) : OrderItemViewObject()

    data class CustomizedItem(
        val qty: Long,
        val name: String,
        val price: Double,
        val skuName: String,
        val parentId: Long
    ) : OrderItemViewObject()

    data class RemarkItem(
        val value: String
    ) : OrderItemViewObject()
}
