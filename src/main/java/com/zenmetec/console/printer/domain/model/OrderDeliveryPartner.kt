/*
 * Carries a delivery partner's id, driver detail and vehicle type, all nullable so JSON may omit
 * any.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDeliveryPartner(val driverDetail:String?,
                                val id:Int?,
                                val vehicleType:String?)
