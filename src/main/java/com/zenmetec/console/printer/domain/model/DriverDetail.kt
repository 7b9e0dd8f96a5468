/*
 * Moshi-serializable driver record in which every field, including id, may be null.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DriverDetail(

    val id: Int?,
    val name: String?,
    val phone: String?,
    val photo: String?,
    val plateNumber: String?
)
