/*
 * Holds a terminal's enabled flag, connected terminal and payment gateway code.
 */
package com.zenmetec.console.setting.domain.model

data class TerminalSetting(
    val isEnabled: Boolean,
    val connectedTerminal: String,
    val paymentGatewayCode: String
)
