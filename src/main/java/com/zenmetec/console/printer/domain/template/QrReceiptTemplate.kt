/*
 * Prints a QR-code receipt by issuing a fixed sequence of text, QR, divider and line-feed commands
 * into the inherited CoreTemplate. constructReceipt sets the order: header, dash divider, body
 * (expiry lines, QR, table and pax, optional instructions, greeting), star divider, device footer,
 * four blank lines and a paper cut. Header, subheader and footer text come from the QrDataModel
 * when present, otherwise from string resources. The listener passed to constructReceipt is kept
 * in a field so the footer step can ask it for the line width.
 */
package com.zenmetec.console.printer.domain.template

import android.content.Context
import com.zenmetec.console.printer.domain.model.QrDataModel
import com.zenmetec.console.printer.domain.utils.formatTextByMaxChar
import com.zenmetec.console.printer.domain.utils.getCurrentPrintingTime
import com.zenmetec.console.weblate.R
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.listener.ReceiptConstructListener
import com.zenmetec.printer.core.request.PrinterTarget

class QrReceiptTemplate(
    private val qrDataModel: QrDataModel,
    private val printerTarget: PrinterTarget,
    private val terminalId: String,
    private val context: Context,
) : CoreTemplate() {

    /**
     * Stays null until constructReceipt runs; generateFooter reads it and uses a width of 0 when
     * it is null.
     */
    private var receiptConstructListener: ReceiptConstructListener? = null

    override suspend fun constructReceipt(
        receiptConstructListener: ReceiptConstructListener,
    ) {
        // The superclass call runs first so the base template is set up with the listener before
        // any append call is made.
        super.constructReceipt(receiptConstructListener)
        // Stored before the generate steps because generateFooter needs it to look up the maximum
        // characters per line.
        this.receiptConstructListener = receiptConstructListener
        generateHeader()
        generateLineDivider("-")
        generateBody()
        generateLineDivider("*")
        generateFooter()
        appendLine(4)
        cutPaper()
    }


    /**
     * A constant length reported to the core printing layer, not computed from the receipt
     * content.
     */
    override fun getReceiptLength(): Long {
        return 5000L
    }

    private fun generateHeader() {
        // Fall back to the string resources if Header & Sub-header don't exist
        val header = qrDataModel.header ?: context.getString(R.string.printer_heading_qr)
        val subHeader = (qrDataModel.subHeader ?: context.getString(R.string.printer_subheading_qr))

        appendText(header, FontSize.MEDIUM, true, PrintAlignment.CENTER)
        appendLine(2)
        appendText(subHeader, FontSize.REGULAR, false, PrintAlignment.CENTER)
        appendLine(1)
    }

    /**
     * Body has the Main Qr, the Instructions (if any) and the Greeting.
     *
     * Main Qr includes: Expiration time, QR String, Table Number & PAX
     */
    private fun generateBody() {
        generateMainQR()

        // isNullOrEmpty smart-casts instruction to non-null so it can be passed on; an empty
        // string prints neither the extra divider nor any text.
        if (!qrDataModel.instruction.isNullOrEmpty()) {
            generateLineDivider("-")

            generateInstructions(qrDataModel.instruction)
        }

        generateLineDivider("-")
        generateGreeting()
    }

    /*
    * Main Qr contains:
    * Expiration time (split into two lines after the last " in ")
    * QR String (qr code meant to scan)
    * Table Number & PAX
    * */
    private fun generateMainQR() {
        if (!qrDataModel.expirationTime.isNullOrEmpty()) {
            // The string is split at the last " in " so the prefix and the time print on separate
            // lines; e.g. "Expires in 10:30" gives minIndex 7, cut at 7 + 4 = 11, printing
            // "Expires in" then "10:30".
            val minIndex = qrDataModel.expirationTime.lastIndexOf(" in ")
            if (minIndex != -1) {
                val minutes = qrDataModel.expirationTime.substring(0, minIndex + 4)
                appendText(minutes.trim(), FontSize.REGULAR, true, PrintAlignment.CENTER)
                appendLine(1)
                val time = qrDataModel.expirationTime.substring(minIndex + 4)
                appendText(time.trim(), FontSize.REGULAR, true, PrintAlignment.CENTER)
                appendLine(1)
            } else {
                // With no " in " the whole string prints as one centred bold line.
                appendText(qrDataModel.expirationTime, FontSize.REGULAR, true, PrintAlignment.CENTER)
                appendLine(1)
            }
        }

        if (!qrDataModel.qrString.isNullOrEmpty()) {
            appendQR(qrDataModel.qrString)
        }

        if (!qrDataModel.tableNumber.isNullOrEmpty()) {
            appendText(
                context.getString(R.string.printer_label_table) + " " + qrDataModel.tableNumber,
                FontSize.MEDIUM,
                true,
                PrintAlignment.CENTER
            )

            // Pax prints only when a table number is present and pax parses to a number above
            // zero, so "0" is skipped.
            if (!qrDataModel.pax.isNullOrEmpty() && (qrDataModel.pax.toInt() > 0)) {
                appendLine(2)
                appendText(qrDataModel.pax + " " + context.getString(R.string.printer_label_pax), FontSize.REGULAR, false, PrintAlignment.CENTER)
            }
            // The two trailing line feeds are added only when the table section was printed.
            appendLine(2)
        }
    }

    private fun generateInstructions(instruction: String) {
        appendText(instruction, FontSize.REGULAR, false, PrintAlignment.LEFT)
    }

    /*
    * Greeting contains:
    * Footer text (string resource if null)
    * Powered by, Zenmetec
    * */
    private fun generateGreeting() {
        appendText(
            "\"" + (qrDataModel.footer ?: context.getString(R.string.printer_footer_qr)) + "\"",
            FontSize.REGULAR,
            false,
            PrintAlignment.CENTER
        )

        appendLine(2)
        appendText(context.getString(R.string.printer_label_powered), FontSize.REGULAR, false, PrintAlignment.CENTER)
        appendLine(1)
        appendText(context.getString(R.string.printer_label_zenmetec), FontSize.REGULAR, false, PrintAlignment.CENTER)
        appendLine(2)
    }

    private fun generateFooter() {
        val fontSize = FontSize.REGULAR
        // Because constructReceipt stores the listener first, this is normally the listener's
        // width for regular font; 0 only without a listener.
        val maxCharacter = receiptConstructListener?.getMaxCharacters(fontSize = fontSize) ?: 0
        // An empty address adds no dash, so type "X" with address "Y" reads "X-Y", and with no
        // address just "X".
        val maskAddress =
            if (printerTarget.printerAddress.isNotEmpty()) "-${printerTarget.printerAddress}" else ""
        val printingDateTime = getCurrentPrintingTime()
        val printerType = printerTarget.printerType
        // formatTextByMaxChar returns a list of lines, and each one is printed centred with its
        // own line feed.
        val footer = formatTextByMaxChar(
            "", "$printerType$maskAddress | $terminalId | $printingDateTime", "", maxCharacter
        )
        for (text in footer) {
            appendText(
                text = text,
                fontSize = fontSize,
                isBold = false,
                alignment = PrintAlignment.CENTER
            )
            appendLine(1)
        }
    }

    private fun generateLineDivider(divider: String, isBold: Boolean = false) {
        val maxChar = getMaxChar(FontSize.REGULAR)
        appendText(
            getDivider(divider, maxChar),
            FontSize.REGULAR,
            isBold,
            PrintAlignment.LEFT
        )
        // Underscore dividers get two line feeds; the "-" and "*" dividers used here get one.
        appendLine(if (divider == "_") 2 else 1)
    }

}
