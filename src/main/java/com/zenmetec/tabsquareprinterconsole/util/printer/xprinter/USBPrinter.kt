/*
 * Sends receipts to a USB printer through the posprinter service. selectPrinter stores the job in
 * the inherited fields, picks the first USB path, and looks for an attached device with an
 * accepted vendor id. It then either asks the user for USB permission or binds the service.
 * Binding calls back into conn, which keeps the binder and calls connectUSBPort; a successful port
 * connection sets connected and prints the stored job. Once connected, later selectPrinter calls
 * print at once, and print hands the binder a byte builder chosen by receipt type.
 */
package com.zenmetec.tabsquareprinterconsole.util.printer.xprinter

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.IBinder
import com.zenmetec.tabsquareprinterconsole.util.FontType
import com.zenmetec.tabsquareprinterconsole.util.MerchantType
import com.zenmetec.tabsquareprinterconsole.util.ReceiptType
import com.zenmetec.tabsquareprinterconsole.util.printer.base.PaperPrintStatus
import com.zenmetec.tabsquareprinterconsole.util.printer.base.PrintingStatus
import com.zenmetec.tabsquareprinterconsole.viewparam.PrintLogViewParam
import net.posprinter.posprinterface.IMyBinder
import net.posprinter.posprinterface.ProcessData
import net.posprinter.posprinterface.UiExecute
import net.posprinter.service.PosprinterService
import net.posprinter.utils.PosPrinterDev

class USBPrinter(val context: Context) : BaseXprinter() {

    /**
     * Callbacks for bindService: on connect, the binder is kept for every later call and the port
     * is opened straight away. On disconnect, binder and connected stay as they were.
     */
    var conn: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            binder = iBinder as IMyBinder
            connectUSBPort()
        }

        override fun onServiceDisconnected(componentName: ComponentName) {}
    }

    fun connectUSBPort() {
        // Does nothing while binder is null, that is, before onServiceConnected has run at least
        // once. Success and failure arrive through UiExecute, so connected changes after this
        // method returns.
        binder?.connectUsbPort(context, printerPath, object : UiExecute {
            override fun onsucess() {
                connected = true
                // Prints the job stored by selectPrinter, with null fields turned into empty text
                // or an empty header. orderNo, orderId, terminalId and printerIpAdress take the
                // defaults of the base declaration.
                print(
                    reprint ?: "",
                    header ?: listOf(),
                    orderDetails ?: "",
                    items ?: "",
                    remark ?: "",
                    receiptType = receiptType,
                    fontSize = fontSize,
                    merchantType = merchantType,
                    logViewParam = logViewParam,
                    qrString = qrString
                )
            }

            override fun onfailed() {
                connected = false
            }
        })
    }

    fun selectPrinter(
        reprint: String,
        header: List<Pair<String, FontType>>,
        orderDetails: String,
        items: String,
        remark: String,
        receiptType: ReceiptType,
        fontSize: Pair<Int, Int>,
        merchantType: MerchantType,
        logViewParam: PrintLogViewParam?,
        qrString: String
    ): PrintingStatus {
        // The job is kept in fields because, when a connection has to be set up first, printing
        // happens later from connectUSBPort's success callback.
        this.reprint = reprint
        this.header = header
        this.orderDetails = orderDetails
        this.items = items
        this.remark = remark
        this.receiptType = receiptType
        this.fontSize = fontSize
        this.merchantType = merchantType
        this.logViewParam = logViewParam
        this.qrString = qrString

        val intent = Intent(context, PosprinterService::class.java)
        if (connected) {
            print(
                reprint,
                header,
                orderDetails,
                items,
                remark,
                receiptType = receiptType,
                fontSize = fontSize,
                merchantType = merchantType,
                logViewParam = logViewParam,
                qrString = qrString
            )
            // Reports SUCCESS without looking at the status that print returned.
            return PrintingStatus(connected, PaperPrintStatus.SUCCESS)
        } else {
            val list = PosPrinterDev.GetUsbPathNames(context)

            if (list != null && list.isNotEmpty()) {
                // Only the first path is used, and connectUSBPort opens this path.
                printerPath = list[0]

                (context.getSystemService(Context.USB_SERVICE) as UsbManager)
                    .let { usbManager ->
                        val deviceList =
                            usbManager.deviceList.values.filter { vendorList.contains(it.vendorId.toString()) }
                        // If no attached device has a listed vendor id, the printer counts as
                        // offline, even when a path was found.
                        if (deviceList.isEmpty()) {
                            return PrintingStatus(connected, PaperPrintStatus.PRINTER_OFFLINE)
                        }
                        // Permission is checked on the first matching device only.
                        if (usbManager.hasPermission(deviceList[0])) {
                            // Binding is asynchronous. The direct connectUSBPort call below only
                            // has an effect when a binder was kept from an earlier binding;
                            // otherwise onServiceConnected opens the port.
                            context.bindService(intent, conn, Context.BIND_AUTO_CREATE)
                            connectUSBPort()
                        } else {
                            // Without permission, nothing is bound here. The system shows the
                            // permission prompt, and its answer is broadcast through
                            // permissionIntent.
                            usbManager.requestPermission(deviceList[0], permissionIntent)
                        }
                    }

                // connected is read right after the asynchronous steps start, so on a first
                // connection it still holds the earlier value. The job is then printed later by
                // the callback.
                return if (connected) {
                    PrintingStatus(true, PaperPrintStatus.SUCCESS)
                } else {
                    PrintingStatus(false, PaperPrintStatus.UNKNOWN_ERROR)
                }

            } else {
                return PrintingStatus(connected, PaperPrintStatus.PRINTER_OFFLINE)
            }
        }
    }

    /**
     * Holds the vendor ids compared against UsbDevice.vendorId, written as decimal strings; a new
     * list is built on each read.
     */
    private val vendorList: List<String>
        get() {
            val vendorList = ArrayList<String>()
            vendorList.add("1155")
            return vendorList
        }

    private val permissionIntent: PendingIntent
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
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
        // Starts as true and is changed only by the UiExecute callbacks, so if they fire after
        // writeDataByYouself returns, SUCCESS is reported.
        var status = true
        if (connected) {
            binder?.writeDataByYouself(object : UiExecute {
                override fun onsucess() {
                    status = true
                }

                override fun onfailed() {
                    status = false
                }
            }, ProcessData {
                // Chooses the byte builder: QR and customer receipts have their own layouts, and
                // every other receipt type goes to printKitchenReceipt. Customer receipts use
                // fontSize.second, the others fontSize.first.
                when (receiptType) {
                    ReceiptType.QR_RECEIPT -> {
                        printQrReceipt(
                            header,
                            merchantType,
                            qrString,
                            orderDetails,
                            remark
                        )
                    }

                    ReceiptType.CUSTOMER_RECEIPT -> {
                        printCustomerReceipt(
                            header,
                            orderDetails,
                            items,
                            remark,
                            fontSize.second,
                            merchantType
                        )
                    }

                    else -> {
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
                    }
                }
            })
        } else {
            // Unlike selectPrinter, print never tries to connect.
            return PrintingStatus(connected, PaperPrintStatus.CONNECTION_ERROR)
        }
        return if (status) {
            PrintingStatus(true, PaperPrintStatus.SUCCESS)
        } else {
            PrintingStatus(false, PaperPrintStatus.UNKNOWN_ERROR)
        }
    }

}
