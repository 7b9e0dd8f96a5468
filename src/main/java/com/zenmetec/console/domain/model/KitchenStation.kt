/*
 * Describes a kitchen station with its printer type, status, store and IP address.
 */
package com.zenmetec.console.domain.model

data class KitchenStation(
    val id: Int,
    val name: String,
    val label: String,
    val printerType: String,
    val status: String,
    val storeName: String,
    val ipAddress: String
)
