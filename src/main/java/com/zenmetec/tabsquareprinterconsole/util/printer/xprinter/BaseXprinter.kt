/*
 * Builds, for three kinds of receipt, an ordered list of byte arrays: printer commands from
 * DataForSendToPrinterPos80 mixed with text encoded by StringUtils.strTobytes. Each builder starts
 * with initializePrinter, writes the header in one of two ways chosen by MerchantType, writes most
 * later sections as a font command, a size command and then the text, and ends with a cut command.
 * The MASTER_MERCHANT header loop, the "Printed by" line built from logViewParam and the
 * printing-time line are the same in all three builders, so a change to one usually needs the same
 * change in the others. The builders only return their lists and send nothing themselves.
 */
package com.zenmetec.tabsquareprinterconsole.util.printer.xprinter

import com.zenmetec.tabsquareprinterconsole.util.FontType
import com.zenmetec.tabsquareprinterconsole.util.ImageUtils
import com.zenmetec.tabsquareprinterconsole.util.MerchantType
import com.zenmetec.tabsquareprinterconsole.util.ReceiptType
import com.zenmetec.tabsquareprinterconsole.util.getQrCodeBitmap
import com.zenmetec.tabsquareprinterconsole.util.printer.base.BasePrinter
import com.zenmetec.tabsquareprinterconsole.viewparam.PrintLogViewParam

import net.posprinter.posprinterface.IMyBinder
import net.posprinter.utils.DataForSendToPrinterPos80

/**
 * Subclasses inherit the three receipt builders and the connection and content fields; the
 * builders take their content as parameters and read only logViewParam from these fields.
 */
abstract class BaseXprinter : BasePrinter() {

    /**
     * Connection state for subclasses; none of the builders below reads it.
     */
    protected var printerPath: String? = null
    protected var binder: IMyBinder? = null
    protected var connected: Boolean = false

    /**
     * Receipt content fields; the builder parameters with the same names shadow them inside each
     * builder.
     */
    protected var reprint: String? = null
    protected var header: List<Pair<String, FontType>>? = null
    protected var orderDetails: String? = null
    protected var remark: String? = null
    protected var items: String? = null
    /**
     * Holds two of the codes the builders switch on, 301 and 300.
     */
    protected var fontSize: Pair<Int, Int> = Pair(301, 300)
    protected var receiptType: ReceiptType = ReceiptType.KITCHEN_RECEIPT
    protected var merchantType: MerchantType = MerchantType.NORMAL_MERCHANT
    /**
     * Read by every builder for the "Printed by" line; when it is null, Kotlin's string templates
     * write the word "null" for both the terminal id and the printer ip.
     */
    protected var logViewParam: PrintLogViewParam? = null
    /**
     * The parameter of the same name shadows this field in printQrReceipt.
     */
    protected var qrString: String = ""

    /**
     * Returns the kitchen ticket as a list to be sent in order: reprint line, header, order
     * details, items, remark, "Printed by" line and time, then a cut and a cash-box pulse. orderNo
     * is not read.
     */
    fun printKitchenReceipt(reprint: String,
                            header: List<Pair<String, FontType>>,
                            orderDetails: String,
                            items: String,
                            remark: String,
                            orderNo: String?,
                            merchantType: MerchantType,
                            fontSize: Int,): List<ByteArray>{
        // Despite its name, bold is passed to selectCharacterSize, not to selectOrCancelBoldModel;
        // both values are set by the first when and reused for order details, items and remark.
        var fontType: Int
        var bold: Int
        var cmd: ByteArray
        val printDataList = ArrayList<ByteArray>()
        // initializePrinter must come first so no font, size or bold state is left over from an
        // earlier job.
        cmd = DataForSendToPrinterPos80.initializePrinter()
        printDataList.add(cmd)


        // Example: fontSize 301 gives font 17 and size 17, while 300 gives 0 and 1. Any other
        // value, such as 302, gives font 0 and size 35 for items and remark, although order
        // details then use 17 and 17 through the second when.
        when (fontSize) {
            301 -> {
                fontType = 17
                bold = 17
            }

            300 -> {
                fontType = 0
                bold = 1
            }
            else -> {
                fontType = 0
                bold = 35
            }
        }

        // The reprint line is always written at font 0 and size 1, whatever fontSize is.
        cmd = DataForSendToPrinterPos80.selectFont(0)
        printDataList.add(cmd)
        cmd = DataForSendToPrinterPos80.selectCharacterSize(1)
        printDataList.add(cmd)
        var str = reprint
        // When strTobytes returns null, the text is skipped but the font and size commands already
        // added stay in the list; every section below follows this rule.
        var data = StringUtils.strTobytes(str)
        if (data != null) {
            printDataList.add(data)
        }

        when(merchantType){
            // The header texts are joined with no separator and printed at one font and size; each
            // Pair's FontType is ignored here, so any line breaks must already be in the texts.
            MerchantType.NORMAL_MERCHANT -> {
                cmd = DataForSendToPrinterPos80.selectFont(17)
                printDataList.add(cmd)
                cmd = DataForSendToPrinterPos80.selectCharacterSize(17)
                printDataList.add(cmd)
                str = ""
                for(item in header){
                    str += item.first
                }
                data = StringUtils.strTobytes(str)
                if (data != null) {
                    printDataList.add(data)
                }
            }
            MerchantType.MASTER_MERCHANT -> {
                // Each header entry gets its own bold, font and size commands before its text, so
                // entries can differ in size. An empty header adds nothing here, but bold is still
                // cancelled below.
                for(item in header){
                    // Bold is switched on again for every entry and is never turned off inside the
                    // loop, so it lasts until the cancel after the when.
                    cmd = DataForSendToPrinterPos80.selectOrCancelBoldModel(1)
                    printDataList.add(cmd)
                    when(item.second){
                        FontType.REGULAR_BOLD -> {
                            cmd = DataForSendToPrinterPos80.selectFont(0)
                            printDataList.add(cmd)
                            cmd = DataForSendToPrinterPos80.selectCharacterSize(1)
                            printDataList.add(cmd)
                        }
                        FontType.MEDIUM_BOLD -> {
                            cmd = DataForSendToPrinterPos80.selectFont(17)
                            printDataList.add(cmd)
                            cmd = DataForSendToPrinterPos80.selectCharacterSize(17)
                            printDataList.add(cmd)
                        }
                        FontType.LARGE_BOLD -> {
                            cmd = DataForSendToPrinterPos80.selectFont(0)
                            printDataList.add(cmd)
                            cmd = DataForSendToPrinterPos80.selectCharacterSize(35)
                            printDataList.add(cmd)
                        }
                    }
                    data = StringUtils.strTobytes(item.first)
                    if (data != null) {
                        printDataList.add(data)
                    }
                }
            }
        }

        // Sent for both merchant types so that no later section inherits bold from the header.
        cmd = DataForSendToPrinterPos80.selectOrCancelBoldModel(0)
        printDataList.add(cmd)

        // Only the value 302 gives the order details font 17 and size 17; every other value uses
        // the pair chosen by the first when.
        when(fontSize){
            302 -> {
                data = StringUtils.strTobytes(orderDetails)
                cmd = DataForSendToPrinterPos80.selectFont(17)
                printDataList.add(cmd)
                cmd = DataForSendToPrinterPos80.selectCharacterSize(17)
                printDataList.add(cmd)
                if (data != null) {
                    printDataList.add(data)
                }
            }
            else -> {
                data = StringUtils.strTobytes(orderDetails)
                cmd = DataForSendToPrinterPos80.selectFont(fontType)
                printDataList.add(cmd)
                cmd = DataForSendToPrinterPos80.selectCharacterSize(bold)
                printDataList.add(cmd)
                if (data != null) {
                    printDataList.add(data)
                }
            }
        }

        // Items and remark always use the pair from the first when, including for 302.
        data = StringUtils.strTobytes(items)
        cmd = DataForSendToPrinterPos80.selectFont(fontType)
        printDataList.add(cmd)
        cmd = DataForSendToPrinterPos80.selectCharacterSize(bold)
        printDataList.add(cmd)
        if (data != null) {
            printDataList.add(data)
        }

        data = StringUtils.strTobytes(remark)
        cmd = DataForSendToPrinterPos80.selectFont(fontType)
        printDataList.add(cmd)
        cmd = DataForSendToPrinterPos80.selectCharacterSize(bold)
        printDataList.add(cmd)
        if (data != null) {
            printDataList.add(data)
        }

        // Footer naming the source terminal and printer, always at font 0 and size 1 and wrapped
        // in newlines.
        data = StringUtils.strTobytes("\nPrinted by XPRINTER from ${logViewParam?.terminalId} - ${logViewParam?.printerIp}\n")
        cmd = DataForSendToPrinterPos80.selectFont(0)
        printDataList.add(cmd)
        cmd = DataForSendToPrinterPos80.selectCharacterSize(1)
        printDataList.add(cmd)
        if (data != null) {
            printDataList.add(data)
        }

        // The text from getCurrentPrintingTime is written as is, with no newline added here.
        data = StringUtils.strTobytes(getCurrentPrintingTime())
        cmd = DataForSendToPrinterPos80.selectFont(0)
        printDataList.add(cmd)
        cmd = DataForSendToPrinterPos80.selectCharacterSize(1)
        printDataList.add(cmd)
        if (data != null) {
            printDataList.add(data)
        }

        // The cut is sent before the cash-box pulse, so the pulse is the last command on a kitchen
        // ticket.
        cmd = DataForSendToPrinterPos80.selectCutPagerModerAndCutPager(0x42, 1)
        printDataList.add(cmd)
        cmd = DataForSendToPrinterPos80.creatCashboxContorlPulse(0, 0xff, 0xff)
        printDataList.add(cmd)
        return printDataList
    }

    /**
     * Returns the customer copy. Unlike the kitchen ticket it has no reprint line and no cash-box
     * pulse, and it treats only fontSize 300 specially.
     */
    fun printCustomerReceipt(
        header: List<Pair<String, FontType>>,
        orderDetails: String,
        items: String,
        remark: String,
        fontSize: Int,
        merchantType: MerchantType
    ): List<ByteArray>{
        var cmd: ByteArray
        val printDataList = ArrayList<ByteArray>()
        cmd = DataForSendToPrinterPos80.initializePrinter()
        printDataList.add(cmd)
        var data: ByteArray?

        val isSmallPaperStyle = fontSize == 300
        // Example: fontSize 300 gives font 0 and size 1 for the NORMAL_MERCHANT header, items and
        // remark; 301, 302 or any other value gives 17 and 17. The FontType-driven MASTER_MERCHANT
        // header ignores these values.
        val headerFont = if(isSmallPaperStyle) 0 else 17
        val headerFontSize = if(isSmallPaperStyle) 1 else 17
        val footerFont = if(isSmallPaperStyle) 0 else 17
        val footerFontSize = if(isSmallPaperStyle) 1 else 17

        // Same two header forms as the kitchen ticket, except that the joined NORMAL_MERCHANT
        // header uses headerFont and headerFontSize instead of a fixed 17 and 17.
        when(merchantType){
            MerchantType.NORMAL_MERCHANT -> {
                cmd = DataForSendToPrinterPos80.selectFont(headerFont)
                printDataList.add(cmd)
                cmd = DataForSendToPrinterPos80.selectCharacterSize(headerFontSize)
                printDataList.add(cmd)
                var str = ""
                for(item in header){
                    str += item.first
                }
                data = StringUtils.strTobytes(str)
                if (data != null) {
                    printDataList.add(data)
                }
            }
            MerchantType.MASTER_MERCHANT -> {
                for(item in header){
                    cmd = DataForSendToPrinterPos80.selectOrCancelBoldModel(1)
                    printDataList.add(cmd)
                    when(item.second){
                        FontType.REGULAR_BOLD -> {
                            cmd = DataForSendToPrinterPos80.selectFont(0)
                            printDataList.add(cmd)
                            cmd = DataForSendToPrinterPos80.selectCharacterSize(1)
                            printDataList.add(cmd)
                        }
                        FontType.MEDIUM_BOLD -> {
                            cmd = DataForSendToPrinterPos80.selectFont(17)
                            printDataList.add(cmd)
                            cmd = DataForSendToPrinterPos80.selectCharacterSize(17)
                            printDataList.add(cmd)
                        }
                        FontType.LARGE_BOLD -> {
                            cmd = DataForSendToPrinterPos80.selectFont(0)
                            printDataList.add(cmd)
                            cmd = DataForSendToPrinterPos80.selectCharacterSize(35)
                            printDataList.add(cmd)
                        }
                    }
                    data = StringUtils.strTobytes(item.first)
                    if (data != null) {
                        printDataList.add(data)
                    }
                }
            }
        }

        // Clears any bold left on by the MASTER_MERCHANT loop before the order details.
        cmd = DataForSendToPrinterPos80.selectOrCancelBoldModel(0)
        printDataList.add(cmd)

        // Order details are always written at font 17 and size 17, whatever fontSize is.
        data = StringUtils.strTobytes(orderDetails)
        cmd = DataForSendToPrinterPos80.selectFont(17)
        printDataList.add(cmd)
        cmd = DataForSendToPrinterPos80.selectCharacterSize(17)
        printDataList.add(cmd)
        if (data != null) {
            printDataList.add(data)
        }

        // footerFont and footerFontSize cover both the items and the remark sections.
        data = StringUtils.strTobytes(items)
        cmd = DataForSendToPrinterPos80.selectFont(footerFont)
        printDataList.add(cmd)
        cmd = DataForSendToPrinterPos80.selectCharacterSize(footerFontSize)
        printDataList.add(cmd)
        if (data != null) {
            printDataList.add(data)
        }

        data = StringUtils.strTobytes(remark)
        cmd = DataForSendToPrinterPos80.selectFont(footerFont)
        printDataList.add(cmd)
        cmd = DataForSendToPrinterPos80.selectCharacterSize(footerFontSize)
        printDataList.add(cmd)
        if (data != null) {
            printDataList.add(data)
        }

        data = StringUtils.strTobytes("\nPrinted by XPRINTER from ${logViewParam?.terminalId} - ${logViewParam?.printerIp}\n")
        cmd = DataForSendToPrinterPos80.selectFont(0)
        printDataList.add(cmd)
        cmd = DataForSendToPrinterPos80.selectCharacterSize(1)
        printDataList.add(cmd)
        if (data != null) {
            printDataList.add(data)
        }

        data = StringUtils.strTobytes(getCurrentPrintingTime())
        cmd = DataForSendToPrinterPos80.selectFont(0)
        printDataList.add(cmd)
        cmd = DataForSendToPrinterPos80.selectCharacterSize(1)
        printDataList.add(cmd)
        if (data != null) {
            printDataList.add(data)
        }

        // The customer copy ends with the cut only.
        cmd = DataForSendToPrinterPos80.selectCutPagerModerAndCutPager(0x42, 1)
        printDataList.add(cmd)
        return printDataList
    }

    /**
     * Returns a receipt with the header, a centred QR image built from qrString, then order
     * details and footer text, all at font 0 and size 1 after the header. No fontSize parameter is
     * taken.
     */
    fun printQrReceipt(header: List<Pair<String, FontType>>,
                       merchantType: MerchantType,
                       qrString: String,
                       orderDetails: String,
                       footer: String
    ): List<ByteArray> {
        var data: ByteArray?
        var cmd: ByteArray?
        val printDataList = ArrayList<ByteArray>()
        cmd = DataForSendToPrinterPos80.initializePrinter()
        printDataList.add(cmd)

        // Same two header forms as the kitchen ticket; the joined NORMAL_MERCHANT header always
        // uses font 17 and size 17.
        when(merchantType){
            MerchantType.NORMAL_MERCHANT -> {
                cmd = DataForSendToPrinterPos80.selectFont(17)
                printDataList.add(cmd)
                cmd = DataForSendToPrinterPos80.selectCharacterSize(17)
                printDataList.add(cmd)
                var str = ""
                for(item in header){
                    str += item.first
                }
                data = StringUtils.strTobytes(str)
                if (data != null) {
                    printDataList.add(data)
                }
            }
            MerchantType.MASTER_MERCHANT -> {
                for(item in header){
                    cmd = DataForSendToPrinterPos80.selectOrCancelBoldModel(1)
                    printDataList.add(cmd)
                    when(item.second){
                        FontType.REGULAR_BOLD -> {
                            cmd = DataForSendToPrinterPos80.selectFont(0)
                            printDataList.add(cmd)
                            cmd = DataForSendToPrinterPos80.selectCharacterSize(1)
                            printDataList.add(cmd)
                        }
                        FontType.MEDIUM_BOLD -> {
                            cmd = DataForSendToPrinterPos80.selectFont(17)
                            printDataList.add(cmd)
                            cmd = DataForSendToPrinterPos80.selectCharacterSize(17)
                            printDataList.add(cmd)
                        }
                        FontType.LARGE_BOLD -> {
                            cmd = DataForSendToPrinterPos80.selectFont(0)
                            printDataList.add(cmd)
                            cmd = DataForSendToPrinterPos80.selectCharacterSize(35)
                            printDataList.add(cmd)
                        }
                    }
                    data = StringUtils.strTobytes(item.first)
                    if (data != null) {
                        printDataList.add(data)
                    }
                }
            }
        }

        // The catch covers only Error; an Exception thrown while making or decoding the bitmap
        // leaves the method and no list is returned. After a caught Error, or when decodeBitmap
        // returns null, the list holds the centring command with no image after it.
        try {
            // ESC a 1: centre the QR code
            data = byteArrayOf(0x1b, 0x61) + 1
            printDataList.add(data)
            // The QR text is turned into a bitmap with the argument 255, and
            // ImageUtils.decodeBitmap turns that bitmap into bytes the printer list can carry.
            val bitmap = qrString.getQrCodeBitmap(255)
            val bmpBuffer = ImageUtils.decodeBitmap(bitmap)
            if(bmpBuffer != null){
                printDataList.add(bmpBuffer)
            }
        }
        catch (e: Error){

        }
        // ESC a 0: back to left alignment
        data = byteArrayOf(0x1b, 0x61) + 0
        // Added after the try block so that left alignment is restored whether or not the image
        // was added.
        printDataList.add(data)

        // Bold from a MASTER_MERCHANT header stays on through the QR image and is only cleared
        // here, before the order details.
        cmd = DataForSendToPrinterPos80.selectOrCancelBoldModel(0)
        printDataList.add(cmd)

        data = StringUtils.strTobytes(orderDetails)
        cmd = DataForSendToPrinterPos80.selectFont(0)
        printDataList.add(cmd)
        cmd = DataForSendToPrinterPos80.selectCharacterSize(1)
        printDataList.add(cmd)
        if (data != null) {
            printDataList.add(data)
        }


        // The footer parameter is wrapped in newlines so it starts and ends on a line of its own.
        data = StringUtils.strTobytes("\n$footer\n")
        cmd = DataForSendToPrinterPos80.selectFont(0)
        printDataList.add(cmd)
        cmd = DataForSendToPrinterPos80.selectCharacterSize(1)
        printDataList.add(cmd)
        if (data != null) {
            printDataList.add(data)
        }

        data = StringUtils.strTobytes("\nPrinted by XPRINTER from ${logViewParam?.terminalId} - ${logViewParam?.printerIp}\n")
        cmd = DataForSendToPrinterPos80.selectFont(0)
        printDataList.add(cmd)
        cmd = DataForSendToPrinterPos80.selectCharacterSize(1)
        printDataList.add(cmd)
        if (data != null) {
            printDataList.add(data)
        }

        data = StringUtils.strTobytes(getCurrentPrintingTime())
        cmd = DataForSendToPrinterPos80.selectFont(0)
        printDataList.add(cmd)
        cmd = DataForSendToPrinterPos80.selectCharacterSize(1)
        printDataList.add(cmd)
        if (data != null) {
            printDataList.add(data)
        }

        // Like the customer copy, this receipt ends with the cut and no cash-box pulse.
        cmd = DataForSendToPrinterPos80.selectCutPagerModerAndCutPager(0x42, 1)
        printDataList.add(cmd)
        return printDataList
    }

    /**
     * Shared status texts and per-line character counts for subclasses; none of the builders in
     * this class reads them.
     */
    companion object {
        const val NO_ERROR = "No Error"
        const val ERROR_NOT_CONNECTED = "Error Not Connected"
        const val ERROR_PRINTING = "Error Printing"
        const val ERROR_PRINTER = "Printer Error"

        /**
         * Characters that fit on one line at each size name; 2X and LARGE share the count of 23,
         * and REGULAR allows 47.
         */
        const val PRINTER_MAX_CHAR_PER_LINE_2X = 23
        const val PRINTER_MAX_CHAR_PER_LINE_X_LARGE = 15
        const val PRINTER_MAX_CHAR_PER_LINE_REGULAR = 47
        const val PRINTER_MAX_CHAR_PER_LINE_LARGE = 23
    }
}
