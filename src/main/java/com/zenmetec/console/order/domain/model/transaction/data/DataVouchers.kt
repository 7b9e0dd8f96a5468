/*
 * Holds a voucher's promotion name, type and value, all nullable and Serializable, read from JSON
 * by DataVouchersJsonAdapter.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DataVouchers(
    var promoName: String? = null,
    var type: String? = null,
    var value: Double? = null
): Serializable
