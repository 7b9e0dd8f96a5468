/*
 * Abstract base for printer drivers. Its companion holds integer codes for printer kinds, model
 * name strings and font size codes. It also supplies a timestamp helper for subclasses. Each
 * driver implements print, which receives the receipt already split into header, details, items
 * and remark, and returns a PrintingStatus or null.
 */
package com.zenmetec.console.core.database.entity.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

abstract class BasePrinter{

    /**
     * Each group of codes has its own hundreds range, so one Int identifies both the role and the
     * model. Kitchen codes are 0 to 9 and receipt codes are 100 to 109, and for the same model the
     * receipt code is the kitchen code plus 100. For example, Sunmi is 9 and 109. Multi-printer
     * codes are 200 to 202.
     */
    companion object{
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

        const val PRINTER_NAME_EPSON_M30 = "EPSONM30"
        const val PRINTER_NAME_XPRINTER = "XPRINTER"
        const val PRINTER_NAME_GC = "GCPRINTER"
        const val PRINTER_NAME_SAM4S_100 = "GIANT-100W"
        const val PRINTER_NAME_SUNMI = "SUNMIPRINTER"

        /**
         * Font size codes start at 300, so they never collide with the printer codes above.
         */
        const val FONT_SIZE_REGULAR = 300
        const val FONT_SIZE_LARGE = 301
        const val FONT_SIZE_X_LARGE = 302

    }

    /**
     * A new formatter is built on each call. For example, a print on 5 March at 14:07:09 gives
     * "05/03 14:07:09\n", and the trailing newline lets the caller append it as its own line.
     */
    protected fun getCurrentPrintingTime():String{
        val calendar = Calendar.getInstance()
        val date = calendar.time
        val converter = SimpleDateFormat("dd/MM HH:mm:ss", Locale.getDefault())
        return "${converter.format (date)}\n"
    }

    /**
     * fontSize, merchantType and logViewParam have no default yet follow defaulted parameters, so
     * any call that skips orderNo, orderId or receiptType must pass them by name.
     */
    abstract fun print(
            reprint: String,
            header: List<Pair<String, FontType>>,
            orderDetails: String,
            items: String,
            remark: String,
            orderNo: String = "",
            orderId: String = "",
            receiptType: ReceiptType = ReceiptType.KITCHEN_RECEIPT,
            fontSize: Pair<Int, Int>,
            merchantType: MerchantType,
            logViewParam: PrintLogViewParam,
           terminalId:String = "",
            printerIpAdress: String = "",
            qrString:String = ""
    ): PrintingStatus?
}
