/*
 * Unregister reply with message, status code and timestamp, none nullable.
 */
package com.zenmetec.console.deviceManagement.domain.models

data class UnregisterDeviceResponse(
    val message: String,
    val status: Int,
    val timestamp: Long
)
