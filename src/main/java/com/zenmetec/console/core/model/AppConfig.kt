/*
 * Bundles the app's settings: its mode, an optional selected station, printer and receipt types,
 * merchant key, QSR order link, and flags for enterprise, QSR and hold orders.
 */
package com.zenmetec.console.core.model

import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.constant.ReceiptType

data class AppConfig(
    val mode: AppMode,
    val selectedStation: String?,
    val isEnterpriseMerchant: Boolean,
    val printerType: PrinterType,
    val receiptType: ReceiptType,
    val merchantKey: String,
    val isQSREnabled: Boolean,
    val qsrOrderLink: String,
    val isHoldOrderEnabled: Boolean,
)
