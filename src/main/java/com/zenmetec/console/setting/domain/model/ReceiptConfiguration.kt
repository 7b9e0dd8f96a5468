/*
 * Immutable receipt-printing settings: auto-print toggles, copy counts and fonts for customer and
 * kitchen receipts, a display-number choice for each order type, and layout flags such as item
 * separators and extra line spacing.
 */
package com.zenmetec.console.setting.domain.model

import com.zenmetec.console.core.constant.OrderNumberType
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.constant.ReceiptFontSize
import com.zenmetec.console.core.constant.ReceiptType

/**
 * As a data class, equality compares all sixteen fields, so two configurations are equal only when
 * every setting matches, and copy can change a single setting.
 */
data class ReceiptConfiguration(
    val isAutoPrintEnabled: Boolean,
    val printoutReceipt: ReceiptType,
    val numberOfCustomerReceipt: Int,
    val numberOfKitchenReceipt: Int,
    val kitchenReceiptFont: ReceiptFontSize,
    val customerReceiptFont: ReceiptFontSize,
    val isItemSeparatorEnabled: Boolean,
    val isPrintOrderInfoEnabled: Boolean,
    val defaultDisplayNumber: OrderNumberType,
    val dineInDisplayNumber: OrderNumberType,
    val takeAwayDisplayNumber: OrderNumberType,
    val deliveryDisplayNumber: OrderNumberType,
    val isPrintCustomerInfoEnabled: Boolean,
    val isExtraLineSpaceEnabled: Boolean,
    val defaultPrinterType: PrinterType,
    val autoPrintConsolidatedReceipt: Boolean
)
