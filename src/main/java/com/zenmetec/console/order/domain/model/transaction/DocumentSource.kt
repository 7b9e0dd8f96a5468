/*
 * Enumerates exactly two sources for a document: MANUAL_FETCH and WEBSOCKET.
 */
package com.zenmetec.console.order.domain.model.transaction

enum class DocumentSource {
    MANUAL_FETCH,
    WEBSOCKET
}
