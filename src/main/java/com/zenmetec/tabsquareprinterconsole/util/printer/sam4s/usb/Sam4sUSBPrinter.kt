/*
 * Drives a USB-attached Sam4s receipt printer. selectPrinter stores the job on inherited fields
 * and calls connectGiantUsb to open a connection. It then passes the job to print, which builds
 * the receipt bytes through the base class and sends them. connectGiantUsb walks every probed USB
 * driver, asks Android for permission where it is missing, and keeps the last opened port in
 * printer; connected is then set from that printer's status text. Each print outcome is reported
 * to the listener and also returned as a PrintingStatus.
 */
package com.zenmetec.tabsquareprinterconsole.util.printer.sam4s.usb

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import android.os.Build
import com.sam4s.usb.driver.UsbPrinterProber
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

class Sam4sUSBPrinter constructor(
    val context: Context,
    val listener: PrintListener
) : BaseSam4s(
) {

    /**
     * The currently open USB connection. connectGiantUsb closes and replaces it for each port it
     * opens, so it holds the last port opened. It stays null until a permitted device has been
     * found.
     */
    var printer: PrinterConnection? = null
    /**
     * Written by selectPrinter only; print takes the order number as a parameter instead of
     * reading this field.
     */
    var orderNo: String? = null

    fun connectGiantUsb() {
        val usbPrinterList: MutableList<USBPrinterInfo> = ArrayList()
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        val prober = UsbPrinterProber.getDefaultProber()
        val drivers =
            prober.findAllDrivers(context.getSystemService(Context.USB_SERVICE) as UsbManager)
        usbPrinterList.clear()
        for (driver in drivers) {
            // A device without permission is not opened in this call. It can only be used by a
            // later call, once the user has granted access through the permission dialog.
            if (usbManager.hasPermission(driver.device)) {
                for (port in driver.ports) {
                    val pInfo = USBPrinterInfo(port)
                    // Closing before replacing keeps one connection open at a time. With two
                    // ports, the first is opened, then closed when the second is opened.
                    printer?.closePrinter()
                    val connection = USBConnection(context)
                    connection.setUsbPort(pInfo.getPort())
                    connection.openPrinter()
                    printer = connection
                    // This is provisional. The status check after the loop overwrites it.
                    this.connected = true
                }
            } else {
                // The answer arrives later as a broadcast of the permission intent, so this pass
                // stays unconnected for that device.
                usbManager.requestPermission(driver.device, getPermissionIntent());
            }
        }
        Timber.i("SAM4S PRINTER STATUS :::: ${printer?.getPrinterStatus()}")
        // Only the exact text "Printer Ready" counts as connected. If printer is null, the
        // comparison is null == "Printer Ready", which gives false.
        this.connected = printer?.getPrinterStatus() == "Printer Ready"
    }

    private fun getPermissionIntent(): PendingIntent {
        // From Android 12 (API 31, S) a PendingIntent must declare its mutability. Older versions
        // take 0 here. setPackage limits the broadcast to this app.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                context,
                0,
                Intent("com.android.example.USB_PERMISSION").setPackage(context.packageName),
                PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                context,
                0,
                Intent("com.android.example.USB_PERMISSION").setPackage(context.packageName),
                0
            )
        }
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

        // Fails fast without sending anything. The listener receives the same CONNECTION_ERROR
        // status that is returned.
        if (!this.connected) {
            logViewParam?.let {
                it.printer = "GIANT-100W"
                it.printerIp = "USB"
                it.errorMessage = "Error Not Connected"
            }
            listener.onPrint(
                orderNo,
                orderId,
                PrintingStatus(isSuccess = false, PaperPrintStatus.CONNECTION_ERROR),
                logViewParam
            )
            return PrintingStatus(isSuccess = false, PaperPrintStatus.CONNECTION_ERROR)
        }

        // Success is reported to the listener after the data is sent. If sending throws, the
        // listener gets a single call with UNKNOWN_ERROR for the order.
        val isSuccess = try {
            logViewParam?.let {
                it.printer = "GIANT-100W"
                it.errorMessage = "No Error"
                it.printerIp = "USB"
            }

            // QR and kitchen receipts are sized with fontSize.first; every other receipt type
            // falls to the customer branch.
            when (receiptType) {
                ReceiptType.QR_RECEIPT -> {
                    printer?.sendData(
                        printQrReceipt(
                            reprint,
                            header,
                            orderDetails,
                            items,
                            remark,
                            orderNo,
                            qrString,
                            merchantType,
                            fontSize.first
                        )
                    )
                }
                ReceiptType.KITCHEN_RECEIPT -> {
                    printer?.sendData(
                        printKitchenReceipt(
                            reprint,
                            header,
                            orderDetails,
                            items,
                            remark,
                            orderNo,
                            merchantType,
                            fontSize.first
                        )
                    )
                }
                else -> {
                    // The customer receipt uses fontSize.second and takes neither reprint nor
                    // orderNo.
                    printer?.sendData(
                        printCustomerReceipt(
                            header,
                            orderDetails,
                            items,
                            remark,
                            fontSize.second,
                            merchantType
                        )
                    )
                }
            }

            listener.onPrint(
                orderNo,
                orderId,
                PrintingStatus(isSuccess = true, PaperPrintStatus.SUCCESS),
                logViewParam
            )
            true
        } catch (e: Exception) {
            logViewParam?.let {
                it.printer = "GIANT-100W"
                it.errorMessage = "Error Printing"
                it.printerIp = "USB"
            }
            listener.onPrint(
                orderNo,
                orderId,
                PrintingStatus(isSuccess = false, PaperPrintStatus.UNKNOWN_ERROR),
                logViewParam
            )
            false
        }
        // Rebuilds the status from the try result, so the returned value matches what the listener
        // was sent: SUCCESS or UNKNOWN_ERROR.
        return PrintingStatus(
            isSuccess,
            if (isSuccess) PaperPrintStatus.SUCCESS else PaperPrintStatus.UNKNOWN_ERROR
        )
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
        qrString: String,
    ): PrintingStatus {
        // The job is stored on inherited fields before connecting, so the base class holds the
        // latest job even when the connection fails.
        this.orderNo = orderNo
        this.remark = remark
        this.receiptType = receiptType
        this.merchantType = merchantType
        this.logViewParam = logViewParam
        this.fontSize = fontSize
        this.reprint = reprint
        this.header = header
        this.items = items
        this.orderDetails = orderDetails

        // Reconnects on every call, which closes and reopens the port each time.
        connectGiantUsb()
        return if (this.connected) {
            print(
                reprint,
                header,
                orderDetails,
                items,
                remark,
                orderNo,
                receiptType = receiptType,
                fontSize = fontSize,
                merchantType = merchantType,
                logViewParam = logViewParam,
                qrString = qrString,
            )
        } else {
            // A second attempt that does not change this call's result. It may leave an open
            // printer and a connected flag ready for the next call, while this job is still
            // reported as CONNECTION_ERROR.
            connectGiantUsb()
            listener.onPrint(
                orderNo,
                orderId,
                PrintingStatus(isSuccess = false, PaperPrintStatus.CONNECTION_ERROR),
                logViewParam
            )
            PrintingStatus(isSuccess = false, PaperPrintStatus.CONNECTION_ERROR)
        }
    }
}
