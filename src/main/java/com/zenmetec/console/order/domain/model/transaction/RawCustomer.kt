/*
 * Holds a customer's name, phone, email and key, all non-null strings.
 */
package com.zenmetec.console.order.domain.model.transaction

data class RawCustomer (
    val name: String,
    val phone: String,
    val email: String,
    val key: String,
)
