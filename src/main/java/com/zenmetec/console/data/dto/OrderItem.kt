/*
 * Pairs an ordered item section with its SKU, both read from Firestore fields of the same names
 * and nullable.
 */
package com.zenmetec.console.data.dto

import com.google.firebase.firestore.PropertyName
import java.io.Serializable

data class OrderItem(
    @get:PropertyName("item")
    @set:PropertyName("item")
    var item: ItemSection? = null,
    @get:PropertyName("sku")
    @set:PropertyName("sku")
    var sku : OrderItemSku? = null
) : Serializable
