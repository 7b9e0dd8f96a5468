/*
 * Moshi-serializable customer record where only id is required and non-null.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Customer(
    val email: String?,
    val id: Int,
    val phone: String?
)
