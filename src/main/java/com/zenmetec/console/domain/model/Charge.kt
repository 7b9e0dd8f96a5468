/*
 * Pairs a charge name with its amount, as listed in a bill's charges.
 */
package com.zenmetec.console.domain.model

data class Charge(
    val name: String,
    val total: Double
)
