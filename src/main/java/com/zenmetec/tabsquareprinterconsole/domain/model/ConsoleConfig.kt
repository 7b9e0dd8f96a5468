/*
 * Holds one immutable snapshot of the console settings; as a data class it compares by value, and
 * new settings come from copy().
 */
package com.zenmetec.tabsquareprinterconsole.domain.model

import com.zenmetec.console.core.constant.PrinterType

/**
 * Port is held as a String, and jwtTokenExpired is the only field that may be null.
 */
data class ConsoleConfig(
    val merchantKey: String,
    val printerType: PrinterType,
    val ipAddress: String,
    val port: String,
    val isFoodCourtMode: Boolean,
    val isEcmsMerchant: Boolean,
    val isDynamicQrEnabled: Boolean,
    val isInternetNotificationEnabled: Boolean,
    val hasOnboarded: Boolean,
    val language: String,
    val isLegacyMode: Boolean,
    val printerBluetoothName: String,
    val terminalId: String,
    val isTokenExpired: Boolean,
    val jwtTokenExpired: Boolean?
)
