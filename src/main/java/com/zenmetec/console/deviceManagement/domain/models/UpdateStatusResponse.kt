/*
 * Status-update reply: message, status code and timestamp, all required non-null fields.
 */
package com.zenmetec.console.deviceManagement.domain.models

data class UpdateStatusResponse(
    val message: String,
    val status: Int,
    val timestamp: Long
)
