/*
 * Assembles Sam4s print jobs for three receipt layouts: kitchen, QR and customer. Each print
 * method creates a fresh Sam4sBuilder and adds, in order, a reprint marker, a header styled by
 * merchant type, the order details, the items, the remark, a footer with terminal ID and printer
 * IP, the printing time, a paper feed and a cut. It then returns the builder without sending it.
 * Font codes pick the text magnification. printCustomerReceipt reads the reprint field rather than
 * taking a parameter, so that field must be set before calling it.
 */
package com.zenmetec.tabsquareprinterconsole.util.printer.sam4s

import com.sam4s.printer.Sam4sBuilder
import com.zenmetec.tabsquareprinterconsole.util.FontType
import com.zenmetec.tabsquareprinterconsole.util.MerchantType
import com.zenmetec.tabsquareprinterconsole.util.ReceiptType
import com.zenmetec.tabsquareprinterconsole.util.printer.base.BasePrinter
import com.zenmetec.tabsquareprinterconsole.viewparam.PrintLogViewParam

/**
 * The print methods only build and return a Sam4sBuilder; none of them reads connected or sends
 * the job.
 */
abstract class BaseSam4s : BasePrinter() {
    companion object {
        const val ERROR_NOT_CONNECTED = "Error Not Connected"
        const val ERROR_PRINTER = "Printer Error"
        const val ERROR_PRINTING = "Error Printing"
        const val NO_ERROR = "No Error"

        const val PRINTER_MAX_CHAR_PER_LINE_REGULAR = 54
        const val PRINTER_MAX_CHAR_PER_LINE_LARGE = 23
        const val PRINTER_MAX_CHAR_PER_LINE_X_LARGE = 16

        const val PRINTER_MAX_CHAR_PER_LINE_2X_REGULAR = 26
        const val PRINTER_MAX_CHAR_PER_LINE_2X_LARGE = 25
        const val PRINTER_MAX_CHAR_PER_LINE_2X_X_LARGE = 25
    }

    /**
     * Read only by printCustomerReceipt, where null or empty skips the reprint block; the kitchen
     * and QR methods take a reprint parameter that shadows this field.
     */
    protected var reprint: String? = null
    protected var header: List<Pair<String, FontType>>? = null
    protected var orderDetails: String? = null
    protected var items: String? = null
    protected var remark: String? = null

    /**
     * Supplies terminalId and printerIp for every footer; if it is null, the string template
     * prints the text "null" in both places.
     */
    protected var logViewParam: PrintLogViewParam? = null

    protected var fontSize: Pair<Int, Int> = Pair(301, 300)
    protected var connected = false
    protected var receiptType: ReceiptType = ReceiptType.KITCHEN_RECEIPT
    protected var merchantType: MerchantType = MerchantType.NORMAL_MERCHANT

    // Maps the font size code (300, 301, other) to a width/height text size
    private fun getSize(fontSize: Int): Pair<Int, Int> {
        // Only 300 and 301 have their own sizes, so 302 or any unknown code falls through to 3 by
        // 3.
        return when (fontSize) {
            300 -> Pair(1, 1)
            301 -> Pair(2, 2)
            else -> Pair(3, 3)
        }
    }

    @Throws(Exception::class)
    fun printKitchenReceipt(
        reprint: String,
        header: List<Pair<String, FontType>>,
        orderDetails: String,
        items: String,
        remark: String,
        orderNo: String?,
        merchantType: MerchantType,
        fontSize: Int
    ): Sam4sBuilder {
        // For example, fontSize 301 gives (2, 2), so the order details, items and remark below all
        // print at double size.
        val newFontSize = getSize(fontSize)
        // A new builder per call means no text size or alignment carries over between receipts.
        val builder = Sam4sBuilder("GIANT-100W", 0)
        builder.addTextFont(1)
        builder.addTextSize(1, 1)
        builder.addTextAlign(0)
        builder.addTextLang(2)
        builder.addText("$reprint")
        builder.addTextAlign(0)

        // In the master branch each header entry first sets its own size, then prints. An entry
        // with any other font type keeps the size already in effect: 1 by 1 for the first entry,
        // or the previous entry's size after that.
        when (merchantType) {
            MerchantType.MASTER_MERCHANT -> {
                header.forEach { data ->
                    when (data.second) {
                        FontType.MEDIUM_BOLD, FontType.REGULAR_BOLD -> builder.addTextSize(
                            2,
                            2
                        )
                        FontType.LARGE_BOLD -> builder.addTextSize(
                            3,
                            3
                        )
                        else -> {
                        }
                    }
                    builder.addText(data.first)
                }
            }
            // Entries are joined with no separator and their font types are ignored. For example,
            // "Shop" and "Branch" print as one "ShopBranch" line at 2 by 3.
            MerchantType.NORMAL_MERCHANT -> {
                var merchant = ""
                header.forEach { data ->
                    merchant += data.first
                }
                builder.addTextSize(2, 3)
                builder.addText(merchant)
            }
            else -> {
            }
        }

        // Code 302 prints the order details at 2 by 3, while the items and remark still get
        // getSize(302) = (3, 3).
        if (fontSize == 302) {
            builder.addTextSize(2, 3)
            builder.addText(orderDetails)
        } else {
            builder.addTextSize(newFontSize.first, newFontSize.second)
            builder.addText(orderDetails)
        }

        // The size is set again because the header and order-details steps may have left a
        // different size active.
        builder.addTextSize(newFontSize.first, newFontSize.second)
        builder.addTextFont(1)
        builder.addText(items)
        builder.addTextSize(newFontSize.first, newFontSize.second)
        builder.addText(remark)
        builder.addTextSize(1, 1)
        // The footer is dropped back to 1 by 1 so the terminal and IP line stays small whatever
        // fontSize was.
        builder.addText("\nPrinted by Sam4s from ${logViewParam?.terminalId} - ${logViewParam?.printerIp}\n")
        builder.addText(getCurrentPrintingTime())
        // Feeding two lines before the cut keeps the last printed line clear of the cutter.
        builder.addFeedLine(2)
        builder.addCut(1)
        return builder
    }

    /**
     * Follows the same order as printKitchenReceipt, except that the reprint marker is centred and
     * a centred QR symbol follows the header.
     */
    @Throws(Exception::class)
    fun printQrReceipt(
        reprint: String,
        header: List<Pair<String, FontType>>,
        orderDetails: String,
        items: String,
        remark: String,
        orderNo: String?,
        qrString: String,
        merchantType: MerchantType,
        fontSize: Int
    ): Sam4sBuilder {
        val newFontSize = getSize(fontSize)
        val builder = Sam4sBuilder("GIANT-100W", 0)
        builder.addTextFont(1)
        builder.addTextSize(1, 1)
        builder.addTextAlign(1)
        builder.addTextLang(2)
        builder.addText("$reprint")
        builder.addTextAlign(0)

        when (merchantType) {
            MerchantType.MASTER_MERCHANT -> {
                header.forEach { data ->
                    when (data.second) {
                        FontType.MEDIUM_BOLD, FontType.REGULAR_BOLD -> builder.addTextSize(
                            2,
                            2
                        )
                        FontType.LARGE_BOLD -> builder.addTextSize(
                            3,
                            3
                        )
                        else -> {
                        }
                    }
                    builder.addText(data.first)
                }
            }
            MerchantType.NORMAL_MERCHANT -> {
                var merchant = ""
                header.forEach { data ->
                    merchant += data.first
                }
                builder.addTextSize(2, 3)
                builder.addText(merchant)
            }
            else -> {
            }
        }
        builder.addTextAlign(1)
        // qrString is encoded as the symbol; the numeric arguments go to the library unchanged.
        builder.addSymbol(
            qrString,
            1,
            12,
            10,
            -1,
            -1
        )
        builder.addTextAlign(0)

        if (fontSize == 302) {
            builder.addTextSize(2, 3)
            builder.addText(orderDetails)
        } else {
            builder.addTextSize(newFontSize.first, newFontSize.second)
            builder.addText(orderDetails)
        }

        builder.addTextSize(newFontSize.first, newFontSize.second)
        builder.addTextFont(1)
        builder.addText(items)
        builder.addTextSize(newFontSize.first, newFontSize.second)
        builder.addText(remark)
        builder.addTextSize(1, 1)
        builder.addText("\nPrinted by Sam4s from ${logViewParam?.terminalId} - ${logViewParam?.printerIp}\n")
        builder.addText(getCurrentPrintingTime())
        builder.addFeedLine(2)
        builder.addCut(1)
        return builder
    }

    @Throws(Exception::class)
    fun printCustomerReceipt(
        header: List<Pair<String, FontType>>,
        orderDetails: String,
        items: String,
        remark: String,
        fontSize: Int,
        merchantType: MerchantType
    ): Sam4sBuilder {
        // Unlike getSize, only 300 gives 1 by 1; 301, 302 and any other code all give 2 by 2.
        val newFontSize = if (fontSize == 300) Pair(1, 1) else Pair(2, 2)
        val builder = Sam4sBuilder("GIANT-100W", 0)
        // Three blank lines are fed at the top before any text, which the other two layouts do not
        // do.
        builder.addFeedLine(3)
        builder.addTextFont(1)
        builder.addTextAlign(1)
        builder.addTextLang(2)

        // For reprint purpose
        if (!reprint.isNullOrEmpty()) {
            // The reprint marker prints double width but single height and is followed by one
            // blank line.
            builder.addTextAlign(1)
            builder.addTextSize(2, 1)
            builder.addText(reprint)
            builder.addFeedLine(1)
        }

        builder.addTextAlign(0)
        when (merchantType) {
            MerchantType.MASTER_MERCHANT -> {
                header.forEach { data ->
                    when (data.second) {
                        FontType.MEDIUM_BOLD, FontType.REGULAR_BOLD -> builder.addTextSize(
                            2,
                            2
                        )
                        FontType.LARGE_BOLD -> builder.addTextSize(
                            3,
                            3
                        )
                        else -> {
                        }
                    }
                    builder.addText(data.first)
                }
            }
            MerchantType.NORMAL_MERCHANT -> {
                var merchant = ""
                header.forEach { data ->
                    merchant += data.first
                }
                // Here the joined merchant header follows the chosen font size instead of the
                // fixed 2 by 3 used in the other layouts.
                builder.addTextSize(newFontSize.first, newFontSize.second)
                builder.addText(merchant)
            }
            else -> {
            }
        }

        // Order details are always 2 by 2 on this receipt; the fontSize code does not affect them.
        builder.addTextSize(2, 2)
        builder.addText(orderDetails)
        builder.addTextSize(newFontSize.first, newFontSize.second)
        builder.addTextFont(1)
        builder.addText(items)
        // The text language is switched from 2 to 0 before the remark, so the remark, footer and
        // time use a different setting from the header and items.
        builder.addTextLang(0)
        builder.addTextSize(newFontSize.first, newFontSize.second)
        builder.addText(remark)
        builder.addTextSize(1, 1)
        builder.addText("\nPrinted by Sam4s from ${logViewParam?.terminalId} - ${logViewParam?.printerIp}\n")
        builder.addTextSize(1, 1)
        builder.addTextFont(1)
        builder.addText(getCurrentPrintingTime())
        builder.addFeedLine(2)
        builder.addCut(1)
        return builder
    }
}
