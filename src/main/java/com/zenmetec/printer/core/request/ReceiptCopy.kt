package com.zenmetec.printer.core.request

import com.zenmetec.printer.core.constant.ReceiptCopyType

/**
 * How many copies of a receipt to print and when. indexOfCopy is set by the printer manager to
 * the copy being printed (0 is the first), so a template can tell the merchant copy from the
 * customer copy.
 */
data class ReceiptCopy(
    val copyType: ReceiptCopyType,
    val numberOfCopy: Int? = null,
    var indexOfCopy: Int = 0
)
