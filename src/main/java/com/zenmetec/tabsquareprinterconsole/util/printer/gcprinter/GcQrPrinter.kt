/*
 * Prints receipts on a GC printer from a queue, in three stages: header text, a QR code bitmap,
 * then order details with a footer. setDataToPrint adds a receipt and starts the head of the queue
 * when no receipt is in progress. Each call to print performs only the stage named by progress and
 * then moves progress on. The printer library posts messages to GcQrMsgHandler on the main looper,
 * which calls onPrint; onPrint reports to the listener and calls print again for the queue head,
 * so one stage runs per callback. After the last stage the head is removed and progress goes back
 * to 0.
 */
package com.zenmetec.tabsquareprinterconsole.util.printer.gcprinter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message

import com.evsavex.gcprinter.GCAndroidPrint
import com.zenmetec.tabsquareprinterconsole.util.FontType
import com.zenmetec.tabsquareprinterconsole.util.MerchantType
import com.zenmetec.tabsquareprinterconsole.util.ReceiptType
import com.zenmetec.tabsquareprinterconsole.util.getQrCodeBitmap
import com.zenmetec.tabsquareprinterconsole.util.printer.base.BasePrinter
import com.zenmetec.tabsquareprinterconsole.util.printer.base.PaperPrintStatus
import com.zenmetec.tabsquareprinterconsole.util.printer.base.PrintReceiptModel
import com.zenmetec.tabsquareprinterconsole.util.printer.base.PrintingStatus
import com.zenmetec.tabsquareprinterconsole.util.printer.xprinter.PrintListener
import com.zenmetec.tabsquareprinterconsole.viewparam.PrintLogViewParam

import java.util.LinkedList

/**
 * Acts as its own GcQrListener, so the message handler can call onPrint on this instance.
 */
class GcQrPrinter(
    private val listener: PrintListener,
    private val context: Context
) : BasePrinter(),
    GcQrListener {
    private val gcAndroidPrint: GCAndroidPrint
    /**
     * Pairs of order number and receipt. The head is the receipt being printed, and it is removed
     * only in print, after its last stage.
     */
    private val pendingPrint = LinkedList<Pair<String, PrintReceiptModel>>()
    private lateinit var msgHandler: GcQrMsgHandler
    // current step of the multi-part print job (0..3)
    private var progress = 0
    /**
     * These hold the data of the most recent print call, so onPrint can report that receipt even
     * after it has left the queue.
     */
    private var logViewParam: PrintLogViewParam? = null
    private var currentOrderNumber = ""
    private var currentOrderId = ""

    /**
     * Registers the handler on the main looper, so the library's messages reach onPrint on the UI
     * thread.
     */
    init {
        gcAndroidPrint = GCAndroidPrint()
        gcAndroidPrint.GCPRNInit()
        msgHandler = GcQrMsgHandler(context.mainLooper, this)
        gcAndroidPrint.GcSetMsgHandler(msgHandler)
        gcAndroidPrint.GcSeLanguageType(1, 0)
        gcAndroidPrint.GcSetDefaultFonts(0x02)
    }

    /**
     * Returns UNKNOWN_ERROR when an equal pair is already queued, so a pending order is not queued
     * twice. Example: with an empty queue, adding A gives size 1, and A's stage 0 prints at once.
     * Adding B while A is at progress 1 gives size 2 with progress not 0, so B only waits.
     */
    fun setDataToPrint(orderNo: String?, data: PrintReceiptModel): PrintingStatus {
        synchronized(pendingPrint) {
            val pair = Pair(orderNo ?: "", data)
            return if (!pendingPrint.contains(pair)) {
                pendingPrint.add(pair)
                // A receipt already in progress keeps the printer; this one waits and starts from onPrint.
                if (pendingPrint.size > 1 && progress != 0) {
                    return PrintingStatus(true, PaperPrintStatus.SUCCESS)
                }
                // A head that has not started (printer was busy or out of paper) is started now.
                val head = pendingPrint.first()
                return print(
                    head.second.reprint,
                    head.second.header,
                    head.second.orderInfo,
                    head.second.items,
                    head.second.remark,
                    head.first,
                    receiptType = head.second.receiptType,
                    fontSize = Pair(0, 0),
                    merchantType = head.second.merchantType,
                    logViewParam = head.second.logViewParam,
                    terminalId = head.second.logViewParam?.terminalId ?: "",
                    printerIpAdress = head.second.logViewParam?.printerIp ?: "",
                    qrString = head.second.qrString
                )
            } else {
                PrintingStatus(false, PaperPrintStatus.UNKNOWN_ERROR)
            }
        }
    }

    /**
     * Checks the printer status first. When the printer is out of paper or busy, it returns a
     * failure and changes neither progress nor the queue, so the same stage runs again on the next
     * call.
     */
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

        var status = PrintingStatus(true, PaperPrintStatus.SUCCESS)

        if (gcAndroidPrint.GcGetPrnStatus() == 0x02) {
            status = PrintingStatus(false, PaperPrintStatus.OUT_OF_PAPER)
        } else if (gcAndroidPrint.GcGetPrnStatus() != 0) {
            status = PrintingStatus(false, PaperPrintStatus.PRINTER_BUSY)
        } else {

            // Stored before printing, so onPrint's report carries this receipt's log data.
            this.logViewParam = logViewParam
            gcAndroidPrint.GcSetDefaultFonts(0x02)
            var text: String
            text = ""

            currentOrderNumber = orderNo ?: ""
            currentOrderId = orderId ?: ""
            with(gcAndroidPrint) {
                when (progress) {
                    0 -> { // print reprint string and header
                        GcDrawText(reprint.toCharArray(), 2, null, 0, null, 0)
                        // Header lines are joined with no separator, so any line breaks must
                        // already be inside the header strings.
                        header.forEach {
                            text += it.first
                        }
                        GcDrawText(text.toCharArray(), 2, null, 0, null, 0)
                        GcPrintText(true)
                        progress = 1
                    }
                    1 -> { // print qrcode to image
                        GcPrintBitmap(qrString.getQrCodeBitmap())
                        progress = 2
                    }
                    2 -> { // Print Order details data and remarks
                        GcDrawText(orderDetails.toCharArray(), 2, null, 0, null, 0)
                        GcDrawText(remark.toCharArray(), 2, null, 0, null, 0)
                        GcDrawText(
                            "\nGC PRINTER | $terminalId | ${getCurrentPrintingTime()}\n".toCharArray(),
                            1,
                            null,
                            0,
                            null,
                            0
                        )
                        GcPrintText(true)
                        progress = 3

                    }
                }
            }


            // A value of 3 means the last stage has been sent. The head is dropped and progress is
            // reset in this same call, so no other method ever sees 3.
            if (progress == 3) {
                status = PrintingStatus(true, PaperPrintStatus.SUCCESS)
            }

            if (progress == 3) {
                pendingPrint.removeFirst()
                progress = 0
            }
        }

        return status
    }

    /**
     * Runs for each message with what equal to 0. It reports under the order saved by the latest
     * print call, then continues with the queue head: either the next stage of the same receipt or
     * stage 0 of the next one. With an empty queue it only reports.
     */
    override fun onPrint(printStatus: PrintingStatus) {
        logViewParam?.apply {
            printer = "GCPRINTER"
            errorMessage = printStatus.message.toString()
        }
        listener.onPrint(currentOrderNumber, currentOrderId, printStatus, logViewParam)
        if (pendingPrint.isNotEmpty()) {
            print(
                pendingPrint.first().second.reprint,
                pendingPrint.first().second.header,
                pendingPrint.first().second.orderInfo,
                pendingPrint.first().second.items,
                pendingPrint.first().second.remark,
                pendingPrint.first().first,
                receiptType = pendingPrint.first().second.receiptType,
                fontSize = Pair(0, 0),
                merchantType = pendingPrint.first().second.merchantType,
                logViewParam = pendingPrint.first().second.logViewParam,
                qrString = pendingPrint.first().second.qrString,
                terminalId = logViewParam?.terminalId ?: ""
            )
        }
    }


    /**
     * Turns a message whose what is 0 into a successful onPrint and ignores every other message.
     */
    class GcQrMsgHandler: Handler {

        private val listener: GcQrListener

        constructor(looper: Looper, listener: GcQrListener) : super(looper) {
            this.listener = listener
        }

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    listener.onPrint(PrintingStatus(true, PaperPrintStatus.SUCCESS))
                }
            }
        }
    }
}
