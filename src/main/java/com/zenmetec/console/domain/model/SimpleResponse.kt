/*
 * Carries a message, an integer status and a Long timestamp, all required at construction.
 */
package com.zenmetec.console.domain.model

data class SimpleResponse(
    val message: String,
    val status: Int,
    val timestamp: Long
)
