/*
 * Holds optional customerName, contactNo and pickupAt strings; any may be null.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderCollection(
    val customerName: String?,
    val contactNo: String?,
    val pickupAt: String?
)
