/*
 * Pairs a table number with a POS session id, both required non-null strings.
 */
package com.zenmetec.console.qr.domain.model.request

data class GetOrdersRequest(
    val tableNumber: String,
    val posSessionId: String
)
