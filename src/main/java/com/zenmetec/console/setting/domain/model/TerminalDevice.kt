/*
 * Pairs a terminal device's string id with an integer status.
 */
package com.zenmetec.console.setting.domain.model

data class TerminalDevice(
    val id: String,
    val status: Int
)
