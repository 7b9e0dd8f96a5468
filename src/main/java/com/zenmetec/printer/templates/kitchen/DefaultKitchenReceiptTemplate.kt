/*
 * Lays out a kitchen ticket: header lines in large font, then the item details between two dashed
 * dividers, then line feeds and a paper cut. Each header line is printed only when its field is
 * non-null, and the buzzer and customer name lines are also skipped when empty. All content comes
 * from printerRequest, which is held by the base CoreTemplate.
 */
package com.zenmetec.printer.templates.kitchen

import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.listener.ReceiptConstructListener
import com.zenmetec.printer.util.formatDateOnly
import com.zenmetec.printer.util.formatTimeOnly

open class DefaultKitchenReceiptTemplate : CoreTemplate() {

    /**
     * Grows with the item count, for example 3 items give 1000 + 300 = 1300.
     */
    override fun getReceiptLength(): Long {
        return (1000 + (printerRequest.orderItems.size * 100)).toLong()
    }

    override suspend fun constructReceipt(receiptConstructListener: ReceiptConstructListener) {
        // The base step runs before anything is appended here, so anything it adds or prepares
        // comes before the header.
        super.constructReceipt(receiptConstructListener)

        printerRequest.orderHeader?.queueNo?.let {
            appendText(
                "Order #: $it",
                FontSize.LARGE,
                false,
                PrintAlignment.LEFT
            )
            appendLine(1)
        }

        // Only an empty buzzer is skipped, so a value of "0" still prints here.
        printerRequest.orderHeader?.buzzer?.let {
            if (it.isNotEmpty()) {
                appendText(
                    "Buzzer #: $it",
                    FontSize.LARGE,
                    false,
                    PrintAlignment.LEFT
                )
                appendLine(1)
            }
        }

        printerRequest.orderHeader?.orderType?.let {
            appendText(
                "Order Type: $it",
                FontSize.LARGE,
                false,
                PrintAlignment.LEFT
            )
            appendLine(1)
        }

        printerRequest.customerDetail?.name?.let {
            if (it.isNotEmpty()) {
                appendText(
                    "Customer Name: $it",
                    FontSize.LARGE,
                    false,
                    PrintAlignment.LEFT
                )
                appendLine(1)
            }
        }

        // Date and time both come from the one header date, so a null date drops both lines.
        printerRequest.orderHeader?.date?.let {
            appendText(
                "Date: ${formatDateOnly(it)}",
                FontSize.LARGE,
                false,
                PrintAlignment.LEFT
            )
            appendLine(1)

            appendText(
                "Time: ${formatTimeOnly(it)}",
                FontSize.LARGE,
                false,
                PrintAlignment.LEFT
            )
            appendLine(1)
        }

        // This blank line is printed even when no header field was present.
        appendLine(1)

        // The divider is as long as the character count that fits one LARGE line, so it fills the
        // line at that size.
        appendText(
            getDivider("-", getMaxChar(FontSize.LARGE)),
            FontSize.LARGE,
            false,
            PrintAlignment.LEFT
        )
        appendLine(1)

        appendText(
            getOrderItemsDetail(
                FontSize.REGULAR,
                true
            ),
            FontSize.LARGE,
            false,
            PrintAlignment.LEFT
        )
        appendText(
            getDivider("-", getMaxChar(FontSize.LARGE)),
            FontSize.LARGE,
            false,
            PrintAlignment.LEFT
        )
        appendLine(3)

        // cutPaper comes last, after three line feeds, so nothing appended for this ticket follows
        // the cut.
        cutPaper()

    }

}
