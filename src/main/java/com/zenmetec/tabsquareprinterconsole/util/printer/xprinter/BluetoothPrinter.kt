/*
 * Drives a receipt printer over Bluetooth through a bound PosprinterService. A caller hands a job
 * to selectPrinter, which stores every field on the instance and then takes the shortest path:
 * print at once if connected, reconnect if the service is already bound, or bind the service
 * first. Binding lands in the ServiceConnection, which keeps the binder and calls
 * connectBluetooth, whose success callback prints the stored job. Results reach the PrintListener
 * from print's callbacks, and a failed write leads to one resubmission through selectPrinter.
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
import net.posprinter.posprinterface.UiExecute
import net.posprinter.service.PosprinterService

/**
 * Job fields such as reprint, header, items, binder and connected are not declared here; they are
 * read and written as instance state shared by all the callbacks below.
 */
class BluetoothPrinter(val context: Context,private val listener: PrintListener):BaseXprinter() {
    /**
     * Set by the ServiceConnection callbacks; selectPrinter uses it to choose between reconnecting
     * and binding the service again.
     */
    var serviceConnected: Boolean=false
    /**
     * Kept after selectPrinter so connectBluetooth can reuse it from the service callback; it may
     * still hold a "BT:" prefix until connectBluetooth strips it.
     */
    var bluetoothAddress: String?=null
    var orderId: String?=null
    var orderNo: String?=null
    // Set while a failed job is being sent once more, so a second failure in a row is only reported.
    private var retried: Boolean=false
    var conn=object : ServiceConnection {
        override fun onServiceDisconnected(componentName: ComponentName) {
            // Only the service flag is cleared here; connected keeps whatever value it had.
            serviceConnected=false
        }

        // Runs after bindService in selectPrinter; the binder must be stored before
        // connectBluetooth, which calls into it.
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            binder = iBinder as IMyBinder
            serviceConnected=true
            connectBluetooth()
        }

    }
    fun connectBluetooth(){
        // Strip the "BT:" prefix so only the raw device address is passed to the port
        if(bluetoothAddress?.startsWith("BT")==true)
        {
            // replace drops every "BT:" occurrence, so "BT:<address>" becomes "<address>"; a value
            // starting with "BT" but without the colon passes through unchanged.
            bluetoothAddress=bluetoothAddress?.replace("BT:","")
        }
        binder?.connectBtPort(bluetoothAddress, object : UiExecute {
            override fun onsucess() {

                connected=true
                // Prints the job stored by the last selectPrinter call, with orEmpty turning any
                // unset text field into an empty string.
                print(reprint.orEmpty(),header.orEmpty(),orderDetails.orEmpty(),items.orEmpty(),remark.orEmpty(),orderNo,orderId,receiptType,fontSize,merchantType,logViewParam, qrString  = qrString)
            }

            override fun onfailed() {
                // A failed connect only clears the flag; the stored job is not printed and the
                // listener is not called here.
                connected=false
            }
        })
    }


    /**
     * Every argument overwrites the stored job first, because the connect paths print later from
     * those fields, not from these parameters.
     */
    fun selectPrinter(
        reprint: String,
        header: List<Pair<String, FontType>>,
        orderDetails: String,
        items: String,
        remark: String,
        orderNo: String?,
        orderId: String?,
        bluetoothAddress: String?,
        receiptType: ReceiptType,
        fontSize: Pair<Int, Int>,
        merchantType: MerchantType,
        logViewParam: PrintLogViewParam?,
        qrString: String
    ) {
        this.reprint=reprint
        this.header=header
        this.orderDetails=orderDetails
        this.items=items
        this.bluetoothAddress=bluetoothAddress
        this.orderNo=orderNo
        this.orderId=orderId
        this.remark=remark
        this.receiptType=receiptType
        this.fontSize=fontSize
        this.merchantType=merchantType
        this.logViewParam=logViewParam
        this.qrString=qrString
        if(connected)
        {
            print(reprint,header,orderDetails,items,remark,orderNo,orderId,receiptType,fontSize,merchantType,logViewParam, qrString  = qrString)
        }else
            if(serviceConnected) {
                connectBluetooth()
            }else {
                // BIND_AUTO_CREATE starts the service if needed; printing then continues in
                // conn.onServiceConnected.
                val printerService = Intent(context, PosprinterService::class.java)
                context.bindService(printerService, conn, Context.BIND_AUTO_CREATE)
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
        var statusFlag=true
        var errorMessage= PaperPrintStatus.UNKNOWN_ERROR
        // Without a link nothing is sent: the listener gets CONNECTION_ERROR and the same status
        // is returned.
        if(!connected)
        {

            if(logViewParam!=null)
            {
                logViewParam.printer="XPRINTER"
                logViewParam.errorMessage="Error Not Connected"
            }
            listener.onPrint(orderNo,orderId,PrintingStatus(false,PaperPrintStatus.CONNECTION_ERROR),logViewParam)
            return PrintingStatus(false,PaperPrintStatus.CONNECTION_ERROR)
        }
        // The first object reports the outcome to the listener; the lambda after it builds the
        // receipt body that is written.
        binder?.writeDataByYouself(object : UiExecute {
            override fun onsucess() {
                retried=false
                statusFlag=true
                errorMessage=PaperPrintStatus.SUCCESS
                if(logViewParam!=null)
                {
                    logViewParam.printer="XPRINTER"
                    logViewParam.errorMessage="No Error"
                }
                listener.onPrint(orderNo,orderId,PrintingStatus(true,PaperPrintStatus.SUCCESS),logViewParam)
            }

            override fun onfailed() {
                statusFlag=false
                connected=false
                errorMessage=PaperPrintStatus.UNKNOWN_ERROR
                // Marks the link down and resubmits the same job once, so selectPrinter reconnects
                // and connectBluetooth's success callback prints it again; a failure of that second
                // try is not resubmitted. The listener is told about every failure.
                retried=!retried
                if(retried) selectPrinter(reprint,header,orderDetails,items,remark,orderNo,orderId,bluetoothAddress,receiptType,fontSize,merchantType,logViewParam,qrString)

                if(logViewParam!=null)
                {
                    logViewParam.printer="XPRINTER"
                    logViewParam.errorMessage="Error Printing"
                }
                // The failure is reported even when a retry was just started, so one order can get
                // a failure followed by a success.
                listener.onPrint(orderNo,orderId,PrintingStatus(false,PaperPrintStatus.UNKNOWN_ERROR),logViewParam)
            }
        }, {

            // QR_RECEIPT and CUSTOMER_RECEIPT have their own layouts; any other type falls through
            // to the kitchen layout. With fontSize (2, 1) a customer receipt gets 1 and a kitchen
            // receipt gets 2.
            if (receiptType == ReceiptType.QR_RECEIPT) {
                printQrReceipt(header, merchantType, qrString, orderDetails, remark)
            } else if (receiptType == ReceiptType.CUSTOMER_RECEIPT) {
                printCustomerReceipt(
                    header,
                    orderDetails,
                    items,
                    remark,
                    fontSize.second,
                    merchantType
                )
            } else {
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

        })
        // Reads the two locals as they stand when this line runs; they start as true and
        // UNKNOWN_ERROR and differ only if a callback has already run.
        return PrintingStatus(statusFlag,errorMessage)
    }

}
