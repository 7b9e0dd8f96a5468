/*
 * Holds one tax's name, empty unless JSON supplies it.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tax(
    val name: String = ""
)
