/*
 * Holds a driver's name and phone, either of which may be null.
 */
package com.zenmetec.console.domain.model

data class Driver(
    val name: String?,
    val phone: String?
)
