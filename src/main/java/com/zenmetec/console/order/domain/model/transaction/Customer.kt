/*
 * Immutable customer record with name, phone, email and key, all non-null.
 */
package com.zenmetec.console.order.domain.model.transaction

data class Customer(
    val name: String,
    val phone: String,
    val email: String,
    val key: String
)
