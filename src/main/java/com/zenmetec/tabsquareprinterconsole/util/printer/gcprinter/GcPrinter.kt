/*
 * Drives a GCAndroidPrint device. Receipt jobs are queued in pendingPrint, drawn as text (plus a
 * QR bitmap and barcode for QR receipts) and sent with GcPrintText. The library reports completion
 * through GcMsgHandler on the main looper, which calls onPrint. onPrint forwards the result, order
 * number, order id and log data to the PrintListener, then starts the job at the head of the
 * queue. A job refused because of printer status stays queued, so completion callbacks are what
 * drain the queue.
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

class GcPrinter (private val listener: PrintListener,private val context: Context):BasePrinter(),
    GcListener {

    /**
     * Log data of the most recent job; onPrint fills in the printer name and error message before
     * handing it to the listener.
     */
    private var logViewParam: PrintLogViewParam? = null

    companion object {
        const val MAX_CHAR_PER_LINE_FONT = 31
        const val MAX_CHAR_PER_LINE_MEDIUM_FONT = 23
        const val MAX_CHAR_PER_LINE_LARGE_FONT = 15
        const val ERROR_OUT_OF_PAPER = "Our of paper"
    }
    private val gcAndroidPrint = GCAndroidPrint()
    /**
     * Order number and id of the job last sent to the printer, reported later by onPrint; both are
     * empty when null was passed.
     */
    private var currentOrderNumber = ""
    private var currentOrderId: String = ""
    /**
     * FIFO of jobs keyed by order number (null becomes empty); an entry leaves only after its text
     * has been sent to the printer.
     */
    private val pendingPrint = LinkedList<Pair<String,PrintReceiptModel>>()
    /**
     * Font values passed to GcSetDefaultFonts and GcDrawText; setFontSize sets each of them to
     * either 1 or 2.
     */
    private var defaultKitchenFont: Int = 1
    private var defaultCustomerFont: Int = 1
    private var msgHandler: GcMsgHandler

    /**
     * Initialises the library and routes its messages to GcMsgHandler on the main looper before
     * any job can be printed.
     */
    init {
        gcAndroidPrint.GCPRNInit()
        msgHandler = GcMsgHandler(context.mainLooper,this)
        gcAndroidPrint.GcSetMsgHandler(msgHandler)
        gcAndroidPrint.GcSeLanguageType(1,0)
        gcAndroidPrint.GcSetDefaultFonts(defaultKitchenFont)
    }

    /**
     * First is the kitchen size, second the customer size; exactly 300 maps to font 1 and anything
     * else to font 2, so Pair(300, 250) gives kitchen 1 and customer 2.
     */
    fun setFontSize(fontSize: Pair<Int,Int>){
        defaultKitchenFont = if (fontSize.first == 300) {
            1
        } else {
            2
        }
        defaultCustomerFont = if (fontSize.second == 300) {
            1
        } else {
            2
        }
    }
    /**
     * Queues the job and tries to print it at once under the pendingPrint lock; a job equal to one
     * already queued (same order number and equal model) is not queued again and gets
     * UNKNOWN_ERROR.
     */
    fun setDataToPrint(orderNo: String?,data: PrintReceiptModel): PrintingStatus {
        synchronized(pendingPrint){
            val orderData = Pair(orderNo.orEmpty(),data)
            // Ignore an order that is already waiting in the queue
            if (!pendingPrint.any { it.first == orderData.first && it.second == orderData.second}){
                this.logViewParam = data.logViewParam
                pendingPrint.add(orderData)
                return print(
                    data.reprint,
                    data.header,
                    data.orderInfo,
                    data.items,
                    data.remark,
                    orderNo,
                    receiptType = data.receiptType,
                    fontSize = Pair(0,0),
                    merchantType = data.merchantType,
                    logViewParam = logViewParam,
                    terminalId = data.logViewParam?.terminalId.orEmpty(),
                    printerIpAdress = data.logViewParam?.printerIp.orEmpty(),
                    qrString = data.qrString
                )
            }
        }
      return PrintingStatus(false,PaperPrintStatus.UNKNOWN_ERROR)
    }

    override fun print(
        reprint: String,
        header: List<Pair<String, FontType>>,
        orderDetails: String,
        items: String,
        remark: String,
        orderNo: String?,
        orderId:String?,
        receiptType: ReceiptType,fontSize: Pair<Int, Int>,merchantType: MerchantType,logViewParam: PrintLogViewParam?,terminalId: String,
        printerIpAdress: String,
        qrString: String
    ): PrintingStatus {

        var printingStatus = PrintingStatus(true,PaperPrintStatus.SUCCESS)

        // Status 2 is reported as OUT_OF_PAPER and any other non-zero status as PRINTER_BUSY;
        // either way nothing is drawn and the job stays queued.
        if (gcAndroidPrint.GcGetPrnStatus() == 2){
            return PrintingStatus(false,PaperPrintStatus.OUT_OF_PAPER)
        }
        if (gcAndroidPrint.GcGetPrnStatus() != 0){
            return PrintingStatus(false,PaperPrintStatus.PRINTER_BUSY)
        }
        this.logViewParam  = logViewParam
      // Kitchen receipts use the kitchen font, QR and driver receipts always use font 2, and every
      // other type uses the customer font.
      val finalTextSize =   if (receiptType == ReceiptType.KITCHEN_RECEIPT){
            defaultKitchenFont
        } else if (receiptType == ReceiptType.QR_RECEIPT || receiptType == ReceiptType.DRIVER_NOT_FOUND_RECEIPT || receiptType == ReceiptType.DRIVER_RECEIPT){
          2
      } else{
            defaultCustomerFont
        }
        gcAndroidPrint.GcSetDefaultFonts(finalTextSize)
        // Stored now so that the later completion callback reports this job.
        currentOrderNumber = orderNo.orEmpty()
        currentOrderId = orderId.orEmpty()
        gcAndroidPrint.GcDrawText(reprint.toCharArray(),finalTextSize,null,0,null,0)
        // Normal merchants get all header texts joined into one block at the receipt font; master
        // merchants get each line drawn separately, at font 2 for REGULAR_BOLD and MEDIUM_BOLD and
        // font 3 for LARGE_BOLD, and lines with any other font type are skipped.
        when(merchantType){
            MerchantType.NORMAL_MERCHANT ->{
                var headerText = ""
                header.forEach {
                    headerText += it.first
                }
                gcAndroidPrint.GcDrawText(headerText.toCharArray(),finalTextSize,null,0,null,0)
            }
            MerchantType.MASTER_MERCHANT -> {
                header.forEach {
                    when(it.second){
                        FontType.REGULAR_BOLD,FontType.MEDIUM_BOLD -> {
                            gcAndroidPrint.GcDrawText(it.first.toCharArray(),2,null,0,null,0)
                        }
                        FontType.LARGE_BOLD -> {
                            gcAndroidPrint.GcDrawText(it.first.toCharArray(),3,null,0,null,0)
                        }
                        else -> {

                        }
                    }
                }
            } else -> {

        }
        }
        gcAndroidPrint.GcDrawText(orderDetails.toCharArray(),finalTextSize,null,0,null,0)
        gcAndroidPrint.GcDrawText(items.toCharArray(),finalTextSize,null,0,null,0)
        gcAndroidPrint.GcDrawText(remark.toCharArray(),finalTextSize,null,0,null,0)


        // After setting barcode type 128, QR receipts add qrString both as a QR bitmap and as a
        // barcode; an Error thrown here is caught so the footer and text still print.
        if (receiptType == ReceiptType.QR_RECEIPT ){
            try {
                gcAndroidPrint.GcSetBarcodeType(128)
                val qrCode = getQrCodeBitmap(qrString)
                gcAndroidPrint.GcPrintBitmap(qrCode)
                gcAndroidPrint.GcDrawBarcode(qrString.toCharArray(),2)
            }catch (_: Error){

            }
        }

        // Footer in font 1 shows the terminal id (the text null when there is no log data) and the
        // current printing time.
        val footer = "\nGC PRINTER | ${logViewParam?.terminalId} | ${getCurrentPrintingTime()}\n"
        gcAndroidPrint.GcDrawText(footer.toCharArray(),1,null,0,null,0)
        // Sends everything drawn so far to the printer; the finish is signalled later through
        // GcMsgHandler.
        gcAndroidPrint.GcPrintText(true)

        printingStatus = PrintingStatus(true,PaperPrintStatus.SUCCESS)
        // Removes the queued entry of this job.
        pendingPrint.firstOrNull {
            it.first == orderNo.orEmpty() && it.second.reprint == reprint && it.second.header == header &&
                it.second.orderInfo == orderDetails && it.second.items == items && it.second.remark == remark &&
                it.second.receiptType == receiptType && it.second.merchantType == merchantType && it.second.qrString == qrString
        }?.let { pendingPrint.remove(it) }
        // SUCCESS here means the job was handed to the printer, not that the paper output has
        // finished.
        return printingStatus
    }

    /**
     * Runs on the main looper when the library signals completion. It reports the last job, then
     * prints the head of the queue, whose own completion repeats the cycle until the queue is
     * empty.
     */
    override fun onPrint(printStatus: PrintingStatus) {
        logViewParam?.printer = "GCPRINTER"
        logViewParam?.errorMessage = printStatus.message.toString()
        listener.onPrint(currentOrderNumber,currentOrderId,printStatus,logViewParam)
        if (pendingPrint.isNotEmpty()) {
            val data = pendingPrint.first()
            print(
                data.second.reprint,
                data.second.header,
                data.second.orderInfo,
                data.second.items,
                data.second.remark,
                data.first,
                receiptType = data.second.receiptType,
                fontSize = Pair(0,0),
                merchantType = data.second.merchantType,
                logViewParam = data.second.logViewParam,
                qrString = data.second.qrString
            )
        }
    }

    /**
     * Turns library messages into callbacks: only what == 0 is handled, as a successful print, and
     * other codes are ignored.
     */
    class GcMsgHandler(looper: Looper, private val listener: GcListener) : Handler(looper){
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> listener.onPrint(PrintingStatus(true, PaperPrintStatus.SUCCESS))
            }
        }
    }
}
