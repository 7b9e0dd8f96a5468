/*
 * Moshi generates this class's adapter; payment_type has no default, so JSON lacking it fails to
 * parse.
 */
package com.zenmetec.console.domainMerchant.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payment(
    val created: Any? = null,
    val id: Int? = 0,
    val image_url: Any? = null,
    val modified: Any? = null,
    val name: Any? = null,
    val payment_type: String
)
