/*
 * Moshi model of an order type's id and name, each defaulted when its key is absent.
 */
package com.zenmetec.console.core.data.ordersettings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypeDTO(
    val id: Int? = 0,
    val name: String? = ""
)
