/*
 * Carries a void call's reply: data, message and result flag, all nullable.
 */
package com.zenmetec.console.refundOrVoid.domain.model.response

data class VoidResponse(
    val data: String?,
    val message: String?,
    val result: Boolean?
)
