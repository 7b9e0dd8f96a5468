/*
 * Serializable wrapper holding a single remarks string for transaction display.
 */
package com.zenmetec.console.domain.model.detail

import java.io.Serializable

data class TransactionRemarkViewParams(
    val remarks: String,
): Serializable
