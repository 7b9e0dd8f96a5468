/*
 * Queues receipt print jobs and prints them one at a time on a TM-M30 network printer through the
 * ePOS2 SDK. print() only enqueues a job. printRunningQueue takes the head of the queue, builds a
 * fresh Printer, connects, begins a transaction, buffers commands chosen by receipt type, checks
 * printer status and sends. The printer, printerIp, terminalId and isQueuePrinting fields are
 * shared across these steps, and isQueuePrinting keeps at most one job in flight. When the SDK
 * reports a finished job through onPtrReceive, a new thread tears down the connection, clears the
 * flag and calls printRunningQueue again, so the queue drains job by job while results go to the
 * Listener.
 */
package com.zenmetec.tabsquareprinterconsole.util.printer.epson.m30

import android.content.Context
import com.epson.epos2.Epos2Exception
import com.epson.epos2.printer.Printer
import com.epson.epos2.printer.PrinterStatusInfo
import com.epson.epos2.printer.ReceiveListener
import com.zenmetec.console.core.constant.EpsonLanguage
import com.zenmetec.tabsquareprinterconsole.util.FontType
import com.zenmetec.tabsquareprinterconsole.util.MerchantType
import com.zenmetec.tabsquareprinterconsole.util.ReceiptType
import com.zenmetec.tabsquareprinterconsole.util.getQrCodeBitmap
import com.zenmetec.tabsquareprinterconsole.util.printer.base.BasePrinter
import com.zenmetec.tabsquareprinterconsole.util.printer.base.PaperPrintStatus
import com.zenmetec.tabsquareprinterconsole.util.printer.base.PrintingStatus
import com.zenmetec.tabsquareprinterconsole.viewparam.PrintLogViewParam
import timber.log.Timber
import java.util.LinkedList

/**
 * All Epson Printing Process
 */
class EpsonM30Printer(
    private val context: Context,
    private val listener: Listener
): BasePrinter(), ReceiveListener {
    
    /**
     * A new Printer is created for each job and set back to null by finalizeObject, so between
     * jobs this is null.
     */
    private var printer: Printer? = null
    /**
     * Must be set through setPrinterIP before the first print call, because addDataToQueue reads
     * it and an unset lateinit property throws. Each job later overwrites it with the address it
     * captured.
     */
    lateinit var printerIp: String
    lateinit var terminalId: String
    /**
     * FIFO of pending jobs. Both additions and removals lock on this list itself.
     */
    var printQueue: LinkedList<EpsonPrintData> = LinkedList()
    /**
     * Read once at the start of each job, so a change applies to jobs that start after it.
     */
    var currentLanguage: EpsonLanguage = EpsonLanguage.ENGLISH
    /**
     * Set true when a job starts. It is cleared by finalizeObject, by connect failures, by the
     * exception path in printRunningQueue and by onPtrReceive once the previous job's connection
     * is closed.
     */
    var isQueuePrinting = false
    
    companion object {
        const val PRINTER_MAX_CHAR_PER_LINE_REGULAR = 56
        const val PRINTER_MAX_CHAR_PER_LINE_LARGE = 27
        const val PRINTER_MAX_CHAR_PER_LINE_X_LARGE = 18
        const val PRINTER_MAX_CHAR_PER_LINE_2X_REGULAR = 26
        const val PRINTER_MAX_CHAR_PER_LINE_2X_LARGE = 26
        const val PRINTER_MAX_CHAR_PER_LINE_2X_X_LARGE = 26
    }
    
    /**
     * Returns success as soon as the job is queued. The real outcome of printing reaches the
     * caller later through Listener.onEpsonPrinted, and only after printRunningQueue runs.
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
        this.addDataToQueue(
            reprint,
            header,
            orderDetails,
            items,
            remark,
            orderNo,
            orderId,
            receiptType,
            fontSize,
            merchantType,
            logViewParam,
            qrString
        )
        // The terminal id is stored after enqueuing and read only when a job's commands are built.
        // A job that waits in the queue therefore prints whatever terminal id is current when it
        // runs.
        setTerminalID(terminalId = terminalId)
        return PrintingStatus(true)
    }
    
    fun setPrinterIP(printerIp: String) {
        this.printerIp = printerIp
    }
    
    fun setTerminalID(terminalId: String) {
        this.terminalId = terminalId
    }
    
    fun setEpsonLanguage(epsonLanguage: EpsonLanguage) {
       currentLanguage = epsonLanguage
    }
    
    private fun addDataToQueue(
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
        qrString: String
    ) {
        // Locks on the same list as printRunningQueue, so an add waits while a job is being
        // prepared and sent.
        synchronized(printQueue) {
        // The current printerIp is copied into the job here, so later changes to the field do not
        // redirect jobs already queued.
        printQueue.add(
            EpsonPrintData(
                reprint,
                header,
                orderDetails,
                items,
                remark,
                orderNo,
                orderId,
                receiptType,
                printerIp,
                fontSize,
                merchantType,
                logViewParam,
                qrString
            )
        )
        }
    }
    
    fun printRunningQueue() {
        if (
            printQueue.isNotEmpty() &&
            isQueuePrinting.not()
        ) {
            synchronized(printQueue) {
                if (printQueue.isEmpty() || isQueuePrinting) return
                val item = printQueue.first
                try {
                    // Set before any SDK call so that a second caller, arriving after this lock is
                    // released but before completion, sees a job in flight and returns.
                    isQueuePrinting = true
                    val printingStatus = runPrintReceiptSequence(item)
                    // The head entry is removed only after runPrintReceiptSequence returns. If it
                    // throws, the catch below drops the entry and releases the printer.
                    printQueue.removeFirst()
                    item.logViewParam?.apply {
                        printer = "EPSONM30"
                        this.printerIp = this@EpsonM30Printer.printerIp
                        errorMessage = printingStatus.message.toString()
                    }
                    // Called for every job that returns normally, including failed statuses such
                    // as connection errors. A job that ends in an exception is removed without
                    // this call.
                    listener.onEpsonPrinted(item.orderNo, item.logViewParam?.orderId, printingStatus, item.logViewParam)
                } catch (e: Exception) {
                    Timber.e(e)
                    // The identity check removes the entry only if it is still at the head. For
                    // example, if the listener call throws after removeFirst already ran, the head
                    // is a different job and must stay queued.
                    if (printQueue.peekFirst() === item) {
                        printQueue.removeFirst()
                        endPrinter()
                        isQueuePrinting = false
                    }
                }
            }
        }
    }
    
    /**
     * Returns success once sendData accepts the buffer, leaving the printer connected and
     * isQueuePrinting true; teardown then waits for onPtrReceive. On failures after connecting,
     * finalizeObject clears the buffer and drops the Printer.
     */
    private fun runPrintReceiptSequence(printData: EpsonPrintData): PrintingStatus {
        this.printer = Printer(Printer.TM_M30, Printer.MODEL_ANK, context)
        // CHINESE selects LANG_ZH_CN, TAIWANESE selects LANG_ZH_TW, and every other language uses
        // LANG_MULTI.
        when (currentLanguage) {
            EpsonLanguage.CHINESE -> {
                printer?.addTextLang(Printer.LANG_ZH_CN)
            }
            EpsonLanguage.TAIWANESE -> {
                printer?.addTextLang(Printer.LANG_ZH_TW)
            }
            else -> {
                printer?.addTextLang(Printer.LANG_MULTI)
            }
        }
        // Registered before connecting so the completion callback for this job reaches
        // onPtrReceive.
        printer?.setReceiveEventListener(this)
        // The address captured at enqueue time is used both for connect and for the footer line
        // printed on the receipt.
        this.printerIp = printData.printerIp
        // connectPrinter has already disconnected or ended the printer and cleared isQueuePrinting
        // when it returns false.
        if (connectPrinter().not()) { return PrintingStatus(false, PaperPrintStatus.CONNECTION_ERROR) }
        // QR_RECEIPT passes remark as the footer. KITCHEN_RECEIPT uses fontSize.first, and every
        // other receipt type builds a customer receipt with fontSize.second.
        val isCreateReceiptDataSuccess = when(printData.receiptType) {
            ReceiptType.QR_RECEIPT -> {
                this.createQrReceiptData(
                    printData.reprint,
                    printData.header,
                    printData.merchantType,
                    printData.qrString,
                    printData.orderDetails,
                    printData.remark
                )
            }
            ReceiptType.KITCHEN_RECEIPT -> {
                this.createKitchenReceiptData(
                    printData.reprint,
                    printData.header,
                    printData.orderDetails,
                    printData.items,
                    printData.remark,
                    printData.fontSize.first,
                    printData.merchantType
                )
            }
            else -> {
                this.createCustomerReceipt(
                    printData.header,
                    printData.orderDetails,
                    printData.items,
                    printData.remark,
                    printData.fontSize.second,
                    printData.merchantType
                )
            }
        }
        
        
        if (isCreateReceiptDataSuccess) {
            val printingStatus = this.printData()
            
            if (printingStatus.status.not()) {
                finalizeObject()
                return printingStatus
            }
        } else {
            finalizeObject()
            // PaperPrintStatus.PRINTING is the failure reason reported when building the command
            // buffer threw.
            return PrintingStatus(false, PaperPrintStatus.PRINTING)
        }
        
        return PrintingStatus(true)
    }
    
    /**
     * Does nothing when printer is already null, so calling it again after endPrinter is harmless.
     * In that case it also leaves isQueuePrinting untouched, so callers clear the flag themselves.
     */
    private fun finalizeObject() {
        try {
            if (this.printer == null) {
                return
            }
            
            isQueuePrinting = false
            this.printer?.clearCommandBuffer()
            this.printer?.setReceiveEventListener(null)
            this.printer = null
        } catch (e: Exception) {
            Timber.e(e, "Error when finalize object")
        }
    }
    
    /**
     * Buffers commands only; nothing reaches the printer until printData sends them. Returns false
     * if any SDK call throws.
     */
    private fun createKitchenReceiptData(
        reprint: String,
        header: List<Pair<String, FontType>>,
        orderDetails: String,
        items: String,
        remark: String,
        fontSize: Int,
        merchantType: MerchantType
    ): Boolean {
        // For example, 300 gives size 1, 301 gives 2, and 302 or any other value gives 3.
        val heightWidth = when(fontSize) {
            300 -> 1
            301 -> 2
            else -> 3
        }
        try {
            printer?.addFeedLine(3)
            printer?.addTextFont(Printer.FONT_B)
            printer?.addTextAlign(Printer.ALIGN_LEFT)
            
            if (reprint.isNotEmpty()) {
                // Text size 2 by 1, and it stays in effect for a header entry whose font type
                // matches no branch below.
                printer?.addTextSize(2, 1)
                printer?.addText(reprint)
                printer?.addFeedLine(1)
            }
            
            // MASTER_MERCHANT prints each header entry in emphasized text at a size taken from its
            // FontType, while entries of other font types keep the size last set. NORMAL_MERCHANT
            // joins all header texts with no separator at 2 by 2. Other merchant types print no
            // header.
            when(merchantType){
                MerchantType.MASTER_MERCHANT -> {
                    printer?.addTextStyle(Printer.FALSE,Printer.FALSE,Printer.TRUE,Printer.COLOR_1)
                    header.forEach {
                        when (it.second) {
                            FontType.REGULAR_BOLD, FontType.MEDIUM_BOLD -> printer?.addTextSize(2,2)
                            FontType.LARGE_BOLD -> printer?.addTextSize(3,3)
                            else -> {}
                        }
                        printer?.addText(it.first)
                    }
                }
                MerchantType.NORMAL_MERCHANT -> {
                    val text = header.map { it.first }.fold("") { acc, s -> acc + s }
                    printer?.addTextSize(2,2)
                    printer?.addText(text)
                }
                else -> {}
            }
            
            // Turns emphasis off so the body text that follows is not printed in the header style.
            printer?.addTextStyle(Printer.FALSE,Printer.FALSE,Printer.FALSE,Printer.COLOR_1)
            
            // With 302, order details print at 2 by 2, while items and remark use heightWidth,
            // which is 3.
            if(fontSize == 302){
                val regularHeightWidth = 2
                printer?.addTextSize(regularHeightWidth,regularHeightWidth)
                printer?.addText(orderDetails)
            }else{
                printer?.addTextSize(heightWidth,heightWidth)
                printer?.addText(orderDetails)
            }
            
            printer?.addTextSize(heightWidth,heightWidth)
            printer?.addTextFont(Printer.FONT_B)
            printer?.addText(items)
            
            printer?.addTextSize(heightWidth,heightWidth)
            printer?.addText(remark)
            
            printer?.addTextSize(1,1)
            // terminalId and printerIp are read from the fields at build time.
            printer?.addText("\nPrinted by Epson M30 from $terminalId - $printerIp" + "\n")
            printer?.addText(getCurrentPrintingTime())
            printer?.addFeedLine(2)
            // Cuts after feeding, then sends a 500 ms pulse on the 2-pin drawer connector.
            printer?.addCut(Printer.CUT_FEED)
            printer?.addPulse(Printer.DRAWER_2PIN,Printer.PULSE_500)
        } catch (e: Exception) {
            Timber.e(e)
            return false
        }
        return true
    }
    
    /**
     * Same flow as the kitchen receipt, with a QR image between the header and the order details,
     * and footer is the job's remark. Returns false if an SDK call throws an Exception.
     */
    private fun createQrReceiptData(
        reprint: String,
        header: List<Pair<String, FontType>>,
        merchantType: MerchantType,
        qrString: String,
        orderDetails: String,
        footer: String
    ): Boolean {
        try {
            printer?.addFeedLine(3)
            printer?.addTextFont(Printer.FONT_B)
            printer?.addTextAlign(Printer.ALIGN_LEFT)
            
            if (reprint.isNotEmpty()) {
                printer?.addTextSize(2, 1)
                printer?.addText(reprint)
                printer?.addFeedLine(1)
            }
            when (merchantType) {
                MerchantType.MASTER_MERCHANT -> {
                    printer?.addTextStyle(Printer.FALSE, Printer.FALSE, Printer.TRUE, Printer.COLOR_1)
                    header.forEach {
                        when (it.second) {
                            FontType.REGULAR_BOLD, FontType.MEDIUM_BOLD -> printer?.addTextSize(2, 2)
                            FontType.LARGE_BOLD -> printer?.addTextSize(3, 3)
                            else -> {}
                        }
                        printer?.addText(it.first)
                    }
                }
                MerchantType.NORMAL_MERCHANT -> {
                    val text = header.map { it.first }.fold("") { acc, s -> acc + s }
                    printer?.addTextSize(2, 2)
                    printer?.addText(text)
                }
                else -> {
                }
            }
            //QR Image
            try{
                val widthQR = getQrCodeBitmap(qrString, 596)
                // The bitmap is added at its own width and height from the top-left corner, with
                // brightness 3.0 and SDK defaults for the other parameters.
                printer?.addImage(widthQR, 0, 0, widthQR.width, widthQR.height, Printer.PARAM_DEFAULT, Printer.PARAM_DEFAULT, Printer.PARAM_DEFAULT, 3.0, Printer.PARAM_DEFAULT)
            }catch (e:Error){
            
            }
            
            printer?.addTextAlign(Printer.ALIGN_LEFT)
            printer?.addTextStyle(Printer.FALSE, Printer.FALSE, Printer.FALSE, Printer.COLOR_1)
            printer?.addTextSize(2, 2)
            printer?.addText(orderDetails)
            printer?.addTextAlign(Printer.ALIGN_CENTER)
            
            printer?.addTextSize(2, 2)
            //Current Footer
            printer?.addText("\n$footer" + "\n")
            printer?.addTextAlign(Printer.ALIGN_LEFT)
            printer?.addTextSize(1, 1)
            printer?.addText("\nPrinted by Epson M30 from $terminalId - $printerIp" + "\n")
            printer?.addText(getCurrentPrintingTime())
            printer?.addFeedLine(2)
            printer?.addCut(Printer.CUT_FEED)
            printer?.addPulse(Printer.DRAWER_2PIN, Printer.PULSE_500)
            return true
        } catch (e: Exception) {
            Timber.e(e)
            return false
        }
    }
    

    /**
     * Unlike the other two builders, this one prints no reprint line. The size mapping is 300 to 1
     * and any other value to 2.
     */
    private fun createCustomerReceipt(
        header: List<Pair<String, FontType>>,
        orderDetails: String,
        items: String,
        remark: String,
        fontSize: Int,
        merchantType: MerchantType
    ): Boolean {
        val heightWidth = when(fontSize) {
            300 -> 1
            else -> 2
        }
        try {
            printer?.addFeedLine(3)
            printer?.addTextFont(Printer.FONT_B)
            printer?.addTextAlign(Printer.ALIGN_LEFT)
            
            when(merchantType){
                MerchantType.MASTER_MERCHANT -> {
                    printer?.addTextStyle(Printer.FALSE,Printer.FALSE,Printer.TRUE,Printer.COLOR_1)
                    header.forEach {
                        when (it.second) {
                            FontType.REGULAR_BOLD, FontType.MEDIUM_BOLD -> printer?.addTextSize(2,2)
                            FontType.LARGE_BOLD -> printer?.addTextSize(3,3)
                            else -> {}
                        }
                        printer?.addText(it.first)
                    }
                }
                MerchantType.NORMAL_MERCHANT -> {
                    val text = header.map { it.first }.fold("") { acc, s -> acc + s }
                    printer?.addTextSize(heightWidth,heightWidth)
                    printer?.addText(text)
                }
                else -> {}
            }
            
            printer?.addTextStyle(Printer.FALSE,Printer.FALSE,Printer.FALSE,Printer.COLOR_1)
            
            // Order details always print at 2 by 2, whatever fontSize is.
            printer?.addTextSize(2,2)
            printer?.addText(orderDetails)
            
            printer?.addTextSize(heightWidth,heightWidth)
            printer?.addTextFont(Printer.FONT_B)
            printer?.addText(items)
            
           
            // From here on the buffer uses LANG_MULTI, whatever language currentLanguage selected
            // at the start of the job.
            printer?.addTextLang(Printer.LANG_MULTI)
            printer?.addTextSize(heightWidth,heightWidth)
            printer?.addText(remark)
            
            printer?.addTextSize(1,1)
            printer?.addText("\nPrinted by EpsonM30 from $terminalId - $printerIp"+"\n")
            printer?.addText(getCurrentPrintingTime())
            printer?.addFeedLine(2)
            printer?.addCut(Printer.CUT_FEED)
            printer?.addPulse(Printer.DRAWER_2PIN,Printer.PULSE_500)
        } catch (e: Exception) {
            Timber.e(e)
            return false
        }
        return true
    }
    
    /**
     * Checks the live status before sending. A printer that is not printable is disconnected and
     * its status is mapped to a PaperPrintStatus, and an exception from sendData is reported as
     * UNKNOWN_ERROR. Completion of a successful send arrives later in onPtrReceive.
     */
    private fun printData(): PrintingStatus {
        val status = printer?.status
        
        if (isPrintable(status).not()) {
            try {
                printer?.disconnect()
            } catch (e: Exception) {
                Timber.e(e)
            }
            return PrintingStatus(false, getErrorMessage(status))
        }
        
        try {
            printer?.sendData(Printer.PARAM_DEFAULT)
        } catch (e: Exception) {
            try {
                printer?.disconnect()
            } catch (e: Exception) {
                Timber.e(e)
            }
            return PrintingStatus(false, PaperPrintStatus.UNKNOWN_ERROR)
        }
        return PrintingStatus(true)
    }
    
    /**
     * Returns true only when both connect and beginTransaction succeed. A connect failure ends the
     * printer and notifies onFailedToConnect; a beginTransaction failure only disconnects, without
     * that callback.
     */
    private fun connectPrinter(): Boolean {
        try {
            printer?.connect(this.printerIp, Printer.PARAM_DEFAULT)
        } catch (e: Epos2Exception) {
            isQueuePrinting = false
            Timber.e(e)
            this.endPrinter()
            listener.onFailedToConnect()
            return false
        }
        var isBeginTransaction = false
        try{
            printer?.beginTransaction()
            isBeginTransaction = true
        }catch (e: Exception) {
            Timber.e(e)
        }
        if (isBeginTransaction.not()) {
            try {
                this.printer?.disconnect()
            } catch (e: Epos2Exception) {
                Timber.e(e)
            }
            isQueuePrinting = false
            return false
        }
        return true
    }
    
    /**
     * Returns false for a missing status, a printer without connection, or one that is offline.
     */
    private fun isPrintable(status: PrinterStatusInfo?): Boolean {
        if (status == null) {
            return false
        }
        if (status.connection == Printer.FALSE) {
            return false
        } else if (status.online == Printer.FALSE) {
            return false
        }
        return true
    }
    
    /**
     * The null check makes a completion callback arriving after teardown a no-op.
     */
    private fun disconnectPrinter() {
        if (printer == null) return
        this.endPrinter()
    }
    
    /**
     * Each step has its own try, so a failing endTransaction does not stop the disconnect.
     * finalizeObject then clears the buffer, the flag and the field.
     */
    private fun endPrinter(){
        try {
            printer?.endTransaction()
        }catch (e: Exception){
            Timber.d("Test endTransaction : ${e.cause}")
        }
        try {
            printer?.disconnect()
        }catch (e: Exception){
            Timber.d("Test disconnect : $e")
        }
        printer?.setReceiveEventListener(null)
        finalizeObject()
    }
    
    /**
     * Called when a print job has finished; releases the printer and continues with the queue.
     */
    override fun onPtrReceive(
        printerObj: Printer,
        code: Int,
        status: PrinterStatusInfo?,
        printJobId: String?
    ) {
        // The callback's code and status are not inspected; every completion is handled the same
        // way. The work runs on a new thread, so printRunningQueue, which may block on the queue
        // lock, never runs on the SDK callback thread.
        synchronized(this){
            Thread {
                disconnectPrinter()
                listener.onDisconnect()
                // Cleared after the disconnect so that the following printRunningQueue call passes
                // its checks and starts the next job.
                isQueuePrinting = false
                printRunningQueue()
            }.start()
        }
    }
    
    /**
     * Checks run in a fixed order. For example, an offline printer with its cover open and no
     * paper reports COVER_OPEN. An offline printer matching none of the checks reports
     * PRINTER_OFFLINE, an online one without connection reports CONNECTION_ERROR, and any other
     * status gives SUCCESS.
     */
    private fun getErrorMessage(status: PrinterStatusInfo?): PaperPrintStatus {
        val message = PaperPrintStatus.SUCCESS
        
        if (status == null) {
            return PaperPrintStatus.CONNECTION_ERROR
        }
        if (status.online == Printer.FALSE) {
            if (status.coverOpen == Printer.TRUE) {
                return PaperPrintStatus.COVER_OPEN
            }
            if (status.paper == Printer.PAPER_EMPTY) {
                return PaperPrintStatus.OUT_OF_PAPER
            }
            if (status.paperFeed == Printer.TRUE || status.panelSwitch == Printer.TRUE) {
                return PaperPrintStatus.PAPER_ERROR
            }
            if (status.errorStatus == Printer.AUTORECOVER_ERR) {
                when (status.autoRecoverError) {
                    // Head, motor and battery overheating all map to OVER_HEAT; other auto-recover
                    // errors fall through to PRINTER_OFFLINE.
                    Printer.HEAD_OVERHEAT, Printer.MOTOR_OVERHEAT, Printer.BATTERY_OVERHEAT -> {
                        return PaperPrintStatus.OVER_HEAT
                    }
                    Printer.WRONG_PAPER -> {
                        return PaperPrintStatus.WRONG_PAPER
                    }
                }
            }
            return PaperPrintStatus.PRINTER_OFFLINE
        }
        if (status.connection == Printer.FALSE) {
            return PaperPrintStatus.CONNECTION_ERROR
        }
        
        return message
    }
    
    /**
     * Receives per-job results from printRunningQueue, connection teardown from onPtrReceive, and
     * connect failures from connectPrinter.
     */
    interface Listener {
        fun onEpsonPrinted(
            orderNo: String?,
            orderId: String?,
            printStatus: PrintingStatus,
            logViewParam: PrintLogViewParam?
        )
        
        fun onDisconnect()
        fun onFailedToConnect()
    }
    
    /**
     * Holds one queued job. printerIp is captured at enqueue time, fontSize.first drives kitchen
     * receipts and fontSize.second drives customer receipts.
     */
    data class EpsonPrintData(
        val reprint: String,
        val header: List<Pair<String, FontType>>,
        val orderDetails: String,
        val items: String,
        val remark: String,
        val orderNo: String?,
        val orderId: String?,
        val receiptType: ReceiptType,
        val printerIp: String,
        val fontSize: Pair<Int, Int>,
        val merchantType: MerchantType,
        val logViewParam: PrintLogViewParam?,
        val qrString: String
    )
}
