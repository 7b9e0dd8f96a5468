/*
 * Pairs a device identifier with its online or offline status.
 */
package com.zenmetec.console.payment.domain.model

data class Terminal(
    val deviceId: String,
    val status: TerminalStatus
)
