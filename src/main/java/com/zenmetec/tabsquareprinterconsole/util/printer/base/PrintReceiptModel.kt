/*
 * Holds everything needed for one print job, mutable so fields can be filled in step by step.
 */
package com.zenmetec.tabsquareprinterconsole.util.printer.base

import com.zenmetec.tabsquareprinterconsole.util.FontType
import com.zenmetec.tabsquareprinterconsole.util.MerchantType
import com.zenmetec.tabsquareprinterconsole.util.ReceiptType
import com.zenmetec.tabsquareprinterconsole.viewparam.PrintLogViewParam

/**
 * printerTarget and printerName default to null; kitchen receipt type, normal merchant and empty
 * text are the other defaults.
 */
data class PrintReceiptModel(
    var reprint : String = "",
    var header: List<Pair<String, FontType>> =  emptyList(),
    var orderInfo: String = "",
    var items: String = "",
    var remark: String = "",
    var printerTarget: String? =null,
    var printerName : String? = null,
    var receiptType: ReceiptType = ReceiptType.KITCHEN_RECEIPT,
    var merchantType: MerchantType = MerchantType.NORMAL_MERCHANT,
    var logViewParam : PrintLogViewParam?=null,
    var qrString : String =""
)
