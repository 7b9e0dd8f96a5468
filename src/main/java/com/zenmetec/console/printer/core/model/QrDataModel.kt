/*
 * Holds one QR slip's data: a required id plus seven optional text fields defaulting to null,
 * serialized through a Moshi-generated JSON adapter.
 */
package com.zenmetec.console.printer.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QrDataModel(
    val id: String,
    val header: String? = null,
    val subHeader: String? = null,
    val qrString: String? = null,
    val footer: String? = null,
    val instruction: String? = null,
    val tableNumber: String? = null,
    val pax: String? = null
)
