package com.zenmetec.console.printer.domain.model

import android.content.Context
import com.zenmetec.printer.core.request.PrinterTarget

/**
 * Domain model representing the complete data set required to generate a receipt.
 * It encapsulates all contextual information and receipt-specific configuration.
 */
data class ReceiptData(
    val context: Context,
    val tableNo: String,
    val customerName: String,
    val customerPhone: String,
    val customerEmail: String,
    val paymentOption: String,
    val transaction: PrintOrderDetails,
    val itemList: List<ItemPrinterModel>,
    val receiptConfig: ReceiptConfig,
    val isReprint: Boolean,
    val printerTarget: PrinterTarget,
    val isMultiPrintParallelEnabled: Boolean = false,
    val isPrintCustomerReceipt: Boolean = false,
    val isPrintKitchenReceipt: Boolean = false,
    val itemCutList: List<ItemPrinterModel>? = null,
    val isItemLevelCutEnabled: Boolean = false,
    val isDefaultPrinterReceipt: Boolean = false,
    val multiPrinterItemList: List<List<ItemPrinterModel>>? = null,
    val paymentCode: String? = null,
    val refundedAmount: Double? = null
)
