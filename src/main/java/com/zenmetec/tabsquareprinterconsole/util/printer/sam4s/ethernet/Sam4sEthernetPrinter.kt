/*
 * Prints receipts on a SAM4S printer over Ethernet through the application's shared
 * PrinterConnection and reports each outcome to a PrintListener. selectPrinter stores the job in
 * fields and calls connectGiantEthernet, which treats the link as up only when the status text
 * reads "Printer Ready". Otherwise it clears the connected flag and starts run on a new thread.
 * run polls the connection, stores the trimmed printer name as printerModel and sets connected,
 * but the current job does not wait for it, so only later jobs see that flag. print then builds a
 * customer, kitchen or QR receipt by type and sends it.
 */
package com.zenmetec.tabsquareprinterconsole.util.printer.sam4s.ethernet

import android.content.Context

import com.zenmetec.tabsquareprinterconsole.ZenmeTecApplication
import com.zenmetec.tabsquareprinterconsole.util.FontType
import com.zenmetec.tabsquareprinterconsole.util.MerchantType
import com.zenmetec.tabsquareprinterconsole.util.ReceiptType
import com.zenmetec.tabsquareprinterconsole.util.printer.base.PaperPrintStatus
import com.zenmetec.tabsquareprinterconsole.util.printer.base.PrintingStatus
import com.zenmetec.tabsquareprinterconsole.util.printer.sam4s.BaseSam4s
import com.zenmetec.tabsquareprinterconsole.util.printer.sam4s.PrinterConnection
import com.zenmetec.tabsquareprinterconsole.util.printer.xprinter.PrintListener
import com.zenmetec.tabsquareprinterconsole.viewparam.PrintLogViewParam

import timber.log.Timber

class Sam4sEthernetPrinter(val context: Context, val listener: PrintListener) : BaseSam4s(), Runnable{

    /**
     * printerIp and printerPort only fill the log entry as ip:port; the link itself comes from the
     * application object.
     */
    var printerIp = ""
    var printerPort = ""
    /**
     * Replaced by run with the trimmed name the printer reports.
     */
    var printerModel = "GIANT-100"
    var printer: PrinterConnection? = null
    var orderNo: String? = null

    fun connectGiantEthernet() {

        // This class never opens or closes the shared connection; it only queries it and sends to
        // it.
        printer = ZenmeTecApplication.INSTANCE.printerConnection

        Timber.i("SAM4S PRINTER STATUS :::: ${printer?.getPrinterStatus()}")

        // Any other status text, including null, counts as not ready.
        if (printer?.getPrinterStatus() == "Printer Ready") {
            connected = true
        } else {
            connected = false
            // Each failed check starts one more thread, and none of them are kept or joined.
            Thread(this).start()
        }
    }

    fun selectPrinter(
        reprint: String,
        header: List<Pair<String, FontType>>,
        orderDetails: String,
        items: String,
        remark: String,
        orderNo: String,
        orderId: String,
        receiptType: ReceiptType,
        fontSize: Pair<Int, Int>,
        merchantType: MerchantType,
        logViewParam: PrintLogViewParam?,
        printerIpAdress: String,
        printerIpPort: String,
        qrString: String
    ): PrintingStatus {
        // The job is copied into fields shared with BaseSam4s; orderId and qrString are not
        // stored, only passed on.
        this.reprint = reprint
        this.header = header
        this.orderDetails = orderDetails
        this.items = items
        this.orderNo = orderNo
        this.remark = remark
        this.receiptType = receiptType
        this.fontSize = fontSize
        this.merchantType = merchantType
        this.logViewParam = logViewParam
        this.printerIp = printerIpAdress
        this.printerPort = printerIpPort

        connectGiantEthernet()

        // The flag reflects only the status check just made, because the thread started above has
        // not been awaited.
        if (connected) {

            // print notifies the listener itself, so this path does not call onPrint again.
            return print(
                reprint, header, orderDetails, items, remark,
                orderNo, receiptType = receiptType, fontSize = fontSize, merchantType = merchantType,
                logViewParam = logViewParam, qrString = qrString
            )
        }

        // A second check runs before the failure is reported and may start one more background
        // thread; the result is a connection error either way.
        connectGiantEthernet()
        listener.onPrint(orderNo, orderId, PrintingStatus(false, PaperPrintStatus.CONNECTION_ERROR), logViewParam)
        return PrintingStatus(false, PaperPrintStatus.CONNECTION_ERROR)
    }
    override fun print(
        reprint: String,
        header: List<Pair<String, FontType>>,
        orderDetails: String,
        items: String,
        remark: String,
        orderNo: String?,
        orderId: String?,
        receiptType: ReceiptType,
        fontSize: Pair<Int, Int>,
        merchantType: MerchantType,
        logViewParam: PrintLogViewParam?,
        terminalId: String,
        printerIpAdress: String,
        qrString: String
    ): PrintingStatus {
        // Every path through print notifies the listener once and returns the same status it
        // reported.
        if(!connected){
            logViewParam?.let {
                it.printer = "GIANT-100W"
                it.printerIp = "$printerIp:$printerPort"
                it.errorMessage = "Error Not Connected"
            }
            listener.onPrint(orderNo,orderId,PrintingStatus(false,PaperPrintStatus.CONNECTION_ERROR), logViewParam)
            return PrintingStatus(false,PaperPrintStatus.CONNECTION_ERROR)
        }
        try {
            logViewParam?.let {
                it.printer = "GIANT-100W"
                it.printerIp = "$printerIp:$printerPort"
                it.errorMessage = "No Error"
            }

            // Kitchen and QR receipts get the first value of fontSize and customer receipts the
            // second; with fontSize (2, 1), 2 goes to the kitchen builder and 1 to the customer
            // builder.
            when (receiptType) {
                ReceiptType.QR_RECEIPT -> {
                    // Success below depends only on no exception being thrown, since the value
                    // sendData returns is not read.
                    printer?.sendData(
                        printQrReceipt(
                            reprint, header, orderDetails, items, remark,
                            orderNo, qrString, merchantType, fontSize.first
                        )
                    )
                }
                ReceiptType.KITCHEN_RECEIPT -> {
                    printer?.sendData(
                        printKitchenReceipt(
                            reprint, header, orderDetails,
                            items, remark, orderNo, merchantType, fontSize.first
                        )
                    )
                }
                else -> {
                    // Any receipt type other than QR and kitchen uses the customer layout.
                    printer?.sendData(
                        printCustomerReceipt(header, orderDetails, items, remark, fontSize.second, merchantType)
                    )
                }
            }
            listener.onPrint(orderNo, orderId, PrintingStatus(true, PaperPrintStatus.SUCCESS), logViewParam)
        } catch (exception: Exception) {
            logViewParam?.let {
                it.printer = "GIANT-100W"
                it.printerIp = "$printerIp:$printerPort"
                it.errorMessage = "Error Printing"
            }
            listener.onPrint(
                orderNo, orderId, PrintingStatus(
                    false, PaperPrintStatus.UNKNOWN_ERROR
                ), logViewParam
            )
            return PrintingStatus(false, PaperPrintStatus.UNKNOWN_ERROR)
        }
        return PrintingStatus(true, PaperPrintStatus.SUCCESS)
    }

    override fun run() {
        // Poll the connection up to 5000 times, 1 ms apart
        var checktimes = 5000
        // Stops early once isConnected returns true; when the tries run out, the name is read
        // anyway.
        while (checktimes-- > 0 && printer?.isConnected() != true) {
            try {
                Thread.sleep(1)
            } catch (e: InterruptedException) {
            }

        }

        var ptr_name = printer?.getPrinterName()
        // Only a non-null name sets connected, even when the poll ran out.
        if (ptr_name != null) {
            // A single leading underscore is dropped before trimming.
            if (ptr_name.startsWith('_')) {
                ptr_name = ptr_name.substring(1)
            }
            // Trim leading and trailing characters up to and including space
            var end = ptr_name.length - 1
            var start = 0
            var valid = false
            // For " GIANT-100 ", start moves from 0 to 1, the G sets valid, then end moves from 10
            // to 9, giving subSequence(1, 10) = GIANT-100; a name of only blanks leaves start =
            // end + 1 and an empty model.
            while (start <= end) {
                val check = if (valid) ptr_name[end] else ptr_name[start]
                if (check > ' ') {
                    if (valid) {
                        break
                    }
                    valid = true
                    continue
                }
                if (valid) {
                    end--
                } else {
                    start++
                }
            }
            printerModel = ptr_name.subSequence(start, end + 1).toString()
            connected = true

            try {
                // The pause comes after connected is set, so it only delays the end of this
                // thread.
                Thread.sleep(300)
            } catch (e: InterruptedException) {
            }
        }
    }
}
