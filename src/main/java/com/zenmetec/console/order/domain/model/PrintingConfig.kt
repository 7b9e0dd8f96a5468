/*
 * Holds a terminal's printing flags for smart-connect-only, automatic printing and first install.
 */
package com.zenmetec.console.order.domain.model

data class PrintingConfig(
    val isOnlySmartConnect: Boolean,
    val isAutomaticPrintEnabled: Boolean,
    val isFirstInstall: Boolean,
    val terminalId: String,
)
