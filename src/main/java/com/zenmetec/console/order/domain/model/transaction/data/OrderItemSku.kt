/*
 * Holds a SKU's name, which defaults when the JSON omits it.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderItemSku(
    val name: String = "",
)
