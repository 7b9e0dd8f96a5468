/*
 * Holds one customisation entry for Moshi; the annotations map the cust_id, quantity, name, skus
 * and totalPrice JSON keys onto properties, while parentId and innerCustomizationId keep their own
 * names.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Customisation(
    @Json(name = "cust_id")
    var id: Long = 0L,
    @Json(name = "quantity")
    var qty: Long = 0L,
    @Json(name = "name")
    var customizationName: String = "",
    @Json(name = "skus")
    var skus: CustomisationSku? = null,
    @Json(name = "totalPrice")
    var price: Double = 0.0,
    var parentId: Long = 0,
    var innerCustomizationId: Int = 0,
)
