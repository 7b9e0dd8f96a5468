/*
 * Immutable restaurant record whose id, name, customer key and currency type are all required.
 */
package com.zenmetec.console.domain.model

data class Restaurant(
    val id: Long,
    val name: String,
    val customerKey: String,
    val currencyType: String
)
