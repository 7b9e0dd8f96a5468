package com.zenmetec.console.report.domain.model

import com.zenmetec.console.core.constant.PrinterType

/**
 * Carries the merchant key, language and currency for reports. Printer type defaults to NONE and
 * label receipt to false.
 */
data class ReportConfig(
    val merchantKey: String,
    val language: String,
    val currency: String,
    val printerType: PrinterType = PrinterType.NONE,
    val isLabelReceipt: Boolean = false,
)
