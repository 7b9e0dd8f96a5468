/*
 * Sends receipts to a network printer through the PosprinterService binder. selectPrinter stores
 * the job in fields and prints at once if already connected. Otherwise it binds the service, or
 * reuses its binder, and connectIPAddress opens the link and prints the stored job when the
 * connection succeeds. print builds the receipt bytes in a ProcessData callback and reports the
 * outcome to the listener from the UiExecute callbacks. When a connection has to be made first,
 * the caller learns the result through PrintListener, not through the return value. The connected
 * flag and the binder are shared by all of these paths.
 */
package com.zenmetec.tabsquareprinterconsole.util.printer.xprinter

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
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

class IPPrinter(
    val context: Context,
    val listener: PrintListener,
) : BaseXprinter() {

    var orderNo: String? = null
    /**
     * Address of the current connection target; selectPrinter compares each new address against it
     * to decide whether to reconnect.
     */
    var printerIP: String? = null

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
        qrString: String,
    ): PrintingStatus {
        // Without a connection nothing is written, and the listener is told CONNECTION_ERROR
        // before the same status is returned.
        if (!connected) {
            logViewParam?.apply {
                printer = "XPRINTER"
                printerIp = printerIP.orEmpty()
                errorMessage = "Error Not Connected"
            }
            listener.onPrint(orderNo,orderId, PrintingStatus(false, PaperPrintStatus.CONNECTION_ERROR), logViewParam)
            return PrintingStatus(false, PaperPrintStatus.CONNECTION_ERROR)
        }

        var isSuccess = true
        // Stays UNKNOWN_ERROR unless onsucess runs, so a failed write reports UNKNOWN_ERROR with
        // isSuccess false.
        var errorMessage: PaperPrintStatus = PaperPrintStatus.UNKNOWN_ERROR
        binder?.writeDataByYouself(
            object : UiExecute{
                override fun onsucess() {
                    isSuccess = true
                    errorMessage = PaperPrintStatus.SUCCESS
                    logViewParam?.apply {
                        printer = "XPRINTER"
                        this.errorMessage = "No Error"
                        printerIp = printerIP.orEmpty()
                    }
                    listener.onPrint(orderNo,orderId, PrintingStatus(isSuccess, errorMessage), logViewParam)
                }

                override fun onfailed() {
                    isSuccess = false
                    logViewParam?.apply {
                        printer = "XPRINTER"
                        this.errorMessage = "Error Printing"
                        printerIp = printerIP.orEmpty()
                    }
                    listener.onPrint(orderNo,orderId, PrintingStatus(isSuccess, errorMessage), logViewParam)
                }
            },
            ProcessData {
                // Kitchen receipts use fontSize.first and customer receipts use fontSize.second;
                // with fontSize (2, 1) a kitchen ticket uses 2 and a customer receipt uses 1. Any
                // type other than QR_RECEIPT or CUSTOMER_RECEIPT prints as a kitchen receipt.
                when(receiptType){
                    ReceiptType.QR_RECEIPT -> printQrReceipt(header,merchantType, qrString,orderDetails,remark)
                    ReceiptType.CUSTOMER_RECEIPT -> printCustomerReceipt(header,orderDetails,items,remark,fontSize.second,merchantType)
                    else -> printKitchenReceipt(reprint,header,orderDetails,items,remark,orderNo,merchantType, fontSize.first)
                }
            }
        )

        // Holds whatever the callbacks have set by the time writeDataByYouself returns; the
        // listener receives the results that the callbacks produce.
        return PrintingStatus(isSuccess, errorMessage)
    }

    var conn: ServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {
            connected=false
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Keeping the binder lets later selectPrinter calls reconnect through connectIPAddress
            // without binding the service again.
            binder = service as IMyBinder
            connectIPAddress();
        }
    }

    fun connectIPAddress(){
        // 9100 is the raw TCP printing port; the stored job is printed once connected
        binder?.connectNetPort(printerIP, 9100, object : UiExecute {
            override fun onsucess() {
                connected = true
                // Prints from the fields that selectPrinter stored, so those fields must be set
                // before a connection is started.
                print(
                    reprint = reprint.orEmpty(),
                    header = header.orEmpty(),
                    orderDetails = orderDetails.orEmpty(),
                    items = items.orEmpty(),
                    remark = remark.orEmpty(),
                    orderNo = orderNo,
                    receiptType = receiptType,
                    fontSize = fontSize,
                    merchantType = merchantType,
                    logViewParam = logViewParam,
                    qrString = qrString,
                )
            }
            override fun onfailed() {
                // On failure nothing is printed and the listener is not called; the caller only
                // has the UNKNOWN_ERROR status returned by selectPrinter.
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
        orderNo : String,
        printerIP : String,
        receiptType: ReceiptType,
        fontSize: Pair<Int, Int>,
        merchantType: MerchantType,
        logViewParam: PrintLogViewParam?,
        qrString: String,
    ): PrintingStatus {
        this.reprint = reprint
        this.header = header
        this.orderDetails = orderDetails
        this.items = items
        this.orderNo = orderNo
        // A different address sends the call into the else branch below, so the job goes to the
        // new printer and not to the old connection.
        if (this.printerIP != printerIP) {
            this.connected = false
        }
        this.printerIP = printerIP
        this.remark = remark
        this.receiptType = receiptType
        this.fontSize = fontSize
        this.merchantType = merchantType
        this.logViewParam = logViewParam
        this.qrString = qrString

        val result: PrintingStatus

        if (connected) {
            result = print(
                reprint = reprint,
                header = header,
                orderDetails = orderDetails,
                items = items,
                remark = remark,
                orderNo = orderNo,
                receiptType = receiptType,
                fontSize = fontSize,
                merchantType = merchantType,
                logViewParam = logViewParam,
                qrString = qrString,
            )
        } else {
            // Binding the service, or reusing the bound one, connects to the printer, which then
            // prints the stored job
            val intent = Intent(context, PosprinterService::class.java)
            if (binder != null) connectIPAddress() else context.bindService(intent, conn, Context.BIND_AUTO_CREATE)
            // The job prints later, once the connection succeeds and the listener is called, so
            // this status is not the final outcome.
            result = PrintingStatus(false,PaperPrintStatus.UNKNOWN_ERROR)
        }
        return result
    }
}
