/*
 * Defines the contract every concrete printer implements and the numeric codes that identify
 * printer kinds and font sizes. A caller supplies pre-formatted header, order, item and remark
 * text to print, and gets back a PrintingStatus that pairs a success flag with a PaperPrintStatus
 * reason. The companion constants keep each group in its own numeric range, so values from
 * different groups never collide.
 */
package com.zenmetec.tabsquareprinterconsole.util.printer.base

import com.zenmetec.tabsquareprinterconsole.util.FontType
import com.zenmetec.tabsquareprinterconsole.util.MerchantType
import com.zenmetec.tabsquareprinterconsole.util.ReceiptType
import com.zenmetec.tabsquareprinterconsole.viewparam.PrintLogViewParam
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

abstract class BasePrinter{
    /**
     * Implementations render the given texts for the receipt type and merchant, using fontSize,
     * printer address and QR payload as needed; the result must report failures through
     * PrintingStatus rather than by throwing.
     */
    abstract fun print(
        reprint: String,
        header: List<Pair<String, FontType>>,
        orderDetails: String,
        items: String,
        remark: String,
        orderNo: String? = "",
        orderId: String? = "",
        receiptType : ReceiptType = ReceiptType.KITCHEN_RECEIPT,
        fontSize: Pair<Int,Int>,
        merchantType: MerchantType,
        logViewParam: PrintLogViewParam?,
        terminalId: String = "",
        printerIpAdress : String = "",
        qrString: String = ""
        ): PrintingStatus

    companion object{
        const val FONT_SIZE_REGULAR = 300
        const val FONT_SIZE_LARGE = 301
        const val FONT_SIZE_X_LARGE = 302

        /**
         * Receipt printer codes follow the kitchen codes in the same order, offset by 100; for
         * example, kitchen XPRINTER_IP is 4 and receipt XPRINTER_IP is 104.
         */
        const val RECEIPT_NO_PRINTER = 100
        const val RECEIPT_PRINTER_EPSON_TCP = 101
        const val RECEIPT_PRINTER_EPSON_BLUETOOTH = 102
        const val RECEIPT_PRINTER_XPRINTER_USB = 103
        const val RECEIPT_PRINTER_XPRINTER_IP = 104
        const val RECEIPT_PRINTER_XPRINTER_BLUETOOTH = 105
        const val RECEIPT_PRINTER_GCPRINTER = 106
        const val RECEIPT_PRINTER_SAM4S_USB = 107
        const val RECEIPT_PRINTER_SAM4S_WIFI = 108
        const val RECEIPT_PRINTER_SUNMI = 109

        const val MULTI_PRINTER_NO_PRINTER = 200
        const val MULTI_PRINTER_EPSON = 201
        const val MULTI_PRINTER_XPRINTER = 202

        const val KITCHEN_NO_PRINTER = 0
        const val KITCHEN_PRINTER_EPSON_TCP = 1
        const val KITCHEN_PRINTER_EPSON_BLUETOOTH = 2
        const val KITCHEN_PRINTER_XPRINTER_USB = 3
        const val KITCHEN_PRINTER_XPRINTER_IP = 4
        const val KITCHEN_PRINTER_XPRINTER_BLUETOOTH = 5
        const val KITCHEN_PRINTER_GCPRINTER = 6
        const val KITCHEN_PRINTER_SAM4S_USB = 7
        const val KITCHEN_PRINTER_SAM4S_WIFI = 8
        const val KITCHEN_PRINTER_SUNMI = 9

        /**
         * Printer name strings, kept apart from the integer codes above.
         */
        const val PRINTER_NAME_XPRINTER ="XPRINTER"
        const val PRINTER_NAME_EPSON_M30 = "EPSONM30"
        const val PRINTER_NAME_GC = "GCPRINTER"
        const val PRINTER_NAME_SAM4S_100 = "GIANT-100W"
        const val PRINTER_NAME_SUNMI = "SUNMIPRINTER"
    }

    /**
     * Builds a timestamp with the day and month but no year, in the device's default locale.
     */
    protected fun getCurrentPrintingTime(): String {
        // dd/MM HH:mm:ss

        val simpleDateFormat = SimpleDateFormat("dd/MM HH:mm:ss", Locale.getDefault())
        // The trailing newline lets the result be appended directly as its own receipt line.
        return "${simpleDateFormat.format(Calendar.getInstance().time)}\n"
    }
}
