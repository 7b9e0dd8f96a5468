/*
 * Models one ordered dish line for Moshi JSON: ids, quantity, remarks, optional printer targets
 * and a tree of customizations, with some JSON keys mapped onto differently named properties.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataItem(
    val categoryId: Long? = null,
    val dishId: Long,
    val skuId: Long,
    val quantity: Long,
    val remarks: String,
    val printers: List<DataPrinter>?,
    @Json(name = "customizationOptions") val customization: List<Customization>?,
    @Json(name = "name")val dishName: String
) {
    /**
     * Every field has a default, so any absent key falls back to it; nestedItems holds child
     * customizations of the same type, and the unannotated parentId reads the key parentId.
     */
    @JsonClass(generateAdapter = true)
    data class Customization(
        @Json(name = "cust_id") var id: Long = 0L,
        @Json(name = "quantity") var qty: Long = 0L,
        @Json(name = "name") var customizationName: String = "",
        @Json(name = "skus") var skus: CustomizationSku? = null,
        @Json(name = "totalPrice") var price: Double = 0.0,
        @Json(name = "customizationOptions") val nestedItems: List<Customization>? = emptyList(),
        var parentId: Long? = 0L,
    )


}
