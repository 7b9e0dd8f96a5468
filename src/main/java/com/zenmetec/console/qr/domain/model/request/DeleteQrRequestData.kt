/*
 * Immutable data holder that wraps the single token string of a delete request.
 */
package com.zenmetec.console.qr.domain.model.request

data class DeleteQrRequestData(
    val token: String,
)
