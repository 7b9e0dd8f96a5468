package com.zenmetec.console.refundOrVoid.domain.model.response

import com.squareup.moshi.JsonClass

/**
 * Both fields are nullable, so an absent or null key leaves that field null.
 */
@JsonClass(generateAdapter = true)
data class Customer(
    val email: String?,
    val id: String?
)
