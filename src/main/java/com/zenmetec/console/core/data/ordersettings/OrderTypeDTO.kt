/*
 * Moshi model for one order type entry; the JSON key orderTypes holds a single object here.
 */
package com.zenmetec.console.core.data.ordersettings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderTypeDTO(
    @Json(name = "orderTypes")val orderType: TypeDTO,
    @Json(name = "pause_smartweb_ordering")val isSWOrderingPaused: Boolean
)
