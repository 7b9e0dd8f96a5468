/*
 * Prints receipts on a Sunmi device through SunmiPrintHelper and reports results to a
 * PrintListener. setDataToPrint queues a job keyed by order number and receipt type, skipping one
 * already queued, then calls print at once. print reads the printer status first; only on a
 * success status does it send the receipt pieces to the helper in a fixed order, then drop the
 * matching queue entry. Each outcome of print (failed status, RemoteException or success) is
 * reported to the listener with logViewParam, whose printer and errorMessage fields are
 * overwritten each time. onPrint forwards a status callback and, while entries remain queued,
 * prints the head of the queue again.
 */
package com.zenmetec.tabsquareprinterconsole.util.printer.sunmi

import android.content.Context
import android.os.RemoteException

import com.zenmetec.tabsquareprinterconsole.util.FontType
import com.zenmetec.tabsquareprinterconsole.util.MerchantType
import com.zenmetec.tabsquareprinterconsole.util.ReceiptType
import com.zenmetec.tabsquareprinterconsole.util.printer.base.BasePrinter
import com.zenmetec.tabsquareprinterconsole.util.printer.base.PaperPrintStatus
import com.zenmetec.tabsquareprinterconsole.util.printer.base.PrintReceiptModel
import com.zenmetec.tabsquareprinterconsole.util.printer.base.PrintingStatus
import com.zenmetec.tabsquareprinterconsole.util.printer.sunmi.utils.SunmiPrintHelper
import com.zenmetec.tabsquareprinterconsole.util.printer.xprinter.PrintListener
import com.zenmetec.tabsquareprinterconsole.viewparam.PrintLogViewParam

import java.util.LinkedList

import timber.log.Timber

/**
 * Also implements SunmiListener; its onPrint below relays a status to the PrintListener and drives
 * the queue.
 */
class SunmiPrinter(
    private val context: Context,
    private val listener: PrintListener
) : BasePrinter(), SunmiListener {

    /**
     * Order number and id of the job most recently sent to the helper; onPrint reports against
     * these, so they keep the last job's values after it ends.
     */
    private var currentOrderNumber = ""
    private var currentOrderId = ""
    /**
     * Shared log record: setDataToPrint replaces it with the job's own, and print and onPrint
     * write the printer name and error message into whatever it holds.
     */
    private var logViewParam: PrintLogViewParam? = null
    /**
     * Jobs as (order number, receipt model), at most one per order number and receipt type because
     * setDataToPrint skips a match. Entries leave only after a successful print, so a failed job
     * stays queued and resubmitting it returns success at once without printing.
     */
    private val pendingPrint = LinkedList<Pair<String, PrintReceiptModel>>()
    /**
     * Point sizes used until setFontSize is called.
     */
    private var defaultKitchenFont = 20.0f
    private var defaultCustomerFont = 20.0f

    /**
     * Copy of the last job accepted by setDataToPrint; print works from its own parameters rather
     * than these.
     */
    private var reprint = ""
    private var header: List<Pair<String, FontType>> = emptyList()
    private var orderDetails = ""
    private var items = ""
    private var remark = ""
    private var orderNo = ""
    private var orderId = ""
    private var receiptType = ReceiptType.KITCHEN_RECEIPT
    private var merchantType: MerchantType = MerchantType.NORMAL_MERCHANT


    init {
        // The service is set up at construction, ahead of any status query or print call.
        SunmiPrintHelper.getInstance().initSunmiPrinterService(context)
    }

    /**
     * Picks 27 points for a value of exactly 300 and 32 points for anything else; first sets the
     * kitchen size, second the customer size. Example: Pair(300, 250) gives kitchen 27 and
     * customer 32.
     */
    fun setFontSize(fontSize: Pair<Int, Int>) {
        defaultKitchenFont = if (fontSize.first == 300) {
            27.0f
        } else {
            32.0f
        }

        defaultCustomerFont = if (fontSize.second == 300) {
            27.0f
        } else {
            32.0f
        }
    }

    fun setDataToPrint(orderNo: String?, data: PrintReceiptModel): PrintingStatus {
        // The lock covers the duplicate check, the add and the whole print call, so a second
        // caller waits until the first print returns.
        synchronized(pendingPrint) {
            Timber.d("SUNMI PRINTER NEW ORDER NO $orderNo ")
            val pair = Pair(orderNo.orEmpty(), data)
            // A null order number compares as empty, so two null-numbered jobs of the same receipt
            // type count as duplicates.
            val isExist = pendingPrint.any { item ->
                item.first == orderNo.orEmpty() && item.second.receiptType == data.receiptType
            }

            if (!isExist) {
                // The entry stays queued until a successful print of it removes it.
                pendingPrint.add(pair)
                this.reprint = data.reprint
                this.header = data.header
                this.orderDetails = data.orderInfo
                this.items = data.items
                this.remark = data.remark
                this.orderNo = orderNo.orEmpty()
                this.orderId = orderId
                this.receiptType = data.receiptType
                this.merchantType = data.merchantType
                logViewParam = data.logViewParam
                // fontSize is passed as (0, 0); the size actually used comes from the values set
                // by setFontSize.
                return print(
                    reprint = data.reprint,
                    header = data.header,
                    orderDetails = data.orderInfo,
                    items = data.items,
                    remark = data.remark,
                    orderNo = orderNo,
                    receiptType = data.receiptType,
                    fontSize = Pair(0, 0),
                    merchantType = data.merchantType,
                    logViewParam = logViewParam,
                    terminalId = data.logViewParam?.terminalId.orEmpty(),
                    printerIpAdress = data.logViewParam?.printerIp.orEmpty(),
                    qrString = data.qrString
                )
            } else {
                // A duplicate is reported as success without printing and without notifying the
                // listener.
                return PrintingStatus(true, PaperPrintStatus.SUCCESS)
            }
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
        val paperStatus = SunmiPrintHelper.getInstance().showPaperPrinterStatus(context)
        // Map the Sunmi status code to a paper print status; unknown codes count as success
        val sunmiStatus = when {
            paperStatus == 2 || paperStatus == 3 -> {
                PaperPrintStatus.CONNECTION_ERROR
            }
            //printer normal
            paperStatus == 1 -> {
                PaperPrintStatus.SUCCESS
            }
            //printer overheated
            paperStatus == 5 -> {
                PaperPrintStatus.OVER_HEAT
            }
            paperStatus == 7 || paperStatus == 9 -> {
                PaperPrintStatus.UNKNOWN_ERROR
            }
            //the printer cover is open
            paperStatus == 6 -> {
                PaperPrintStatus.COVER_OPEN
            }
            //The printer has no paper and needs to be loaded with paper
            paperStatus == 4 -> {
                PaperPrintStatus.OUT_OF_PAPER
            }
            505 == paperStatus -> {
                PaperPrintStatus.PRINTER_OFFLINE
            }
            else -> {
                PaperPrintStatus.SUCCESS
            }
        }


        // Any status other than SUCCESS ends here: the listener gets a failed PrintingStatus
        // carrying that status, nothing is printed, and the queue entry stays.
        if (sunmiStatus!=PaperPrintStatus.SUCCESS) {
            logViewParam?.run {
                printer = "SUNMIPRINTER"
                errorMessage = sunmiStatus.name
            }
            listener.onPrint(
                orderNo,
                orderId,
                status = PrintingStatus(
                    false,
                    sunmiStatus,
                ),
                logViewParam
            )
        } else {
            // Kitchen and QR receipts use the kitchen size; every other receipt type uses the
            // customer size.
            val printSize = if (
                receiptType == ReceiptType.KITCHEN_RECEIPT ||
                receiptType == ReceiptType.QR_RECEIPT
            ) {
                this.defaultKitchenFont
            } else {
                this.defaultCustomerFont
            }

            // Recorded before printing so onPrint reports against this job.
            currentOrderNumber = orderNo.orEmpty()
            currentOrderId = orderId.orEmpty()
            try {
                // The reprint line comes first, with both flags false.
                SunmiPrintHelper.getInstance().printText(reprint, printSize, false, false, "")

                // Merchant types other than the two handled below print no header.
                when (merchantType) {
                    MerchantType.NORMAL_MERCHANT -> {
                        // Header pieces are joined with no separator, so each must carry its own
                        // line breaks; font types are ignored for this merchant type.
                        var normalText = ""
                        header.forEach {
                            normalText = normalText.plus(it.first)
                        }
                        SunmiPrintHelper.getInstance().printText(
                            normalText, printSize, true, false, ""
                        )
                    }

                    MerchantType.MASTER_MERCHANT -> {
                        // Each header piece prints separately: LARGE_BOLD at a fixed 32 points,
                        // REGULAR_BOLD and MEDIUM_BOLD at the receipt size, and any other font
                        // type is dropped.
                        header.forEach {
                            when (it.second) {
                                FontType.LARGE_BOLD -> SunmiPrintHelper.getInstance()
                                    .printText(it.first, 32.0f, true, false, "")

                                FontType.REGULAR_BOLD -> SunmiPrintHelper.getInstance()
                                    .printText(it.first, printSize, true, false, "")

                                FontType.MEDIUM_BOLD -> SunmiPrintHelper.getInstance()
                                    .printText(it.first, printSize, true, false, "")

                                else -> {}
                            }
                        }
                    }
                    else -> {}
                }
                // The QR code goes between the header and the order details, and only on QR
                // receipts.
                if (receiptType == ReceiptType.QR_RECEIPT) {
                    SunmiPrintHelper.getInstance().printQr(qrString, 10, 0)
                }
                SunmiPrintHelper.getInstance()
                    .printText(
                        orderDetails,
                        printSize,
                        true,
                        false,
                        ""
                    )

                SunmiPrintHelper.getInstance().printText(items, printSize, true, false, "")

                SunmiPrintHelper.getInstance().printText(remark, printSize, true, false, "")
                // Footer of device tag, terminal id and print time at a fixed 23 points, whatever
                // the receipt size.
                SunmiPrintHelper.getInstance()
                    .printText(
                        "\n${"SUNMI | $terminalId"} | ${getCurrentPrintingTime()}",
                        23.0f,
                        false,
                        false,
                        ""
                    )
                SunmiPrintHelper.getInstance().print3Line()
            } catch (ex: RemoteException) {
                // A RemoteException from any helper call skips the remaining lines; the listener
                // and the return value get a false flag paired with the status mapped above, which
                // is SUCCESS on this path, and the queue entry is kept.
                logViewParam?.run {
                    printer = "SUNMIPRINTER"
                    errorMessage = ex.localizedMessage.toString()
                }
                listener.onPrint(
                    orderNo,
                    orderId,
                    status = PrintingStatus(false, sunmiStatus),
                    logViewParam
                )
                return PrintingStatus(false, sunmiStatus)
            }
            // This removes the queued entry matching the order number and receipt just printed.
            pendingPrint.firstOrNull {
                // A null order number matches as empty here too, as in setDataToPrint, so the same
                // entry is found.
                it.first == orderNo.orEmpty() && it.second.receiptType == receiptType
            }?.let { pendingPrint.remove(it) }
            logViewParam?.run {
                printer = "SUNMIPRINTER"
                errorMessage = "success"
            }
            listener.onPrint(
                orderNo,
                orderId,
                status = PrintingStatus(true, sunmiStatus),
                logViewParam
            )
        }
        // True only on the success path; a failed status returns here after the listener call
        // above.
        return PrintingStatus(sunmiStatus == PaperPrintStatus.SUCCESS, sunmiStatus)
    }


    /**
     * Always forwards printStatus to the listener under the last printed order number and id; when
     * jobs remain, it then prints the oldest one still queued, using its receipt model's fields.
     */
    override fun onPrint(printStatus: PrintingStatus) {
        logViewParam?.run {
            printer = "SUNMIPRINTER"
            errorMessage = printStatus.message.toString()
        }
        if (pendingPrint.isEmpty()) {
            listener.onPrint(currentOrderNumber, currentOrderId, printStatus, logViewParam)
        } else {
            listener.onPrint(currentOrderNumber, currentOrderId, printStatus, logViewParam)

            val data = pendingPrint.first()
            // This call runs outside the pendingPrint lock, and its result reaches only the
            // listener, through print.
            print(
                reprint = data.second.reprint,
                header = data.second.header,
                orderDetails = data.second.orderInfo,
                items = data.second.items,
                remark = data.second.remark,
                orderNo = data.first,
                receiptType = data.second.receiptType,
                fontSize = Pair(0, 0),
                merchantType = data.second.merchantType,
                logViewParam = logViewParam,
                qrString = data.second.qrString

            )
        }
    }

    companion object {
        const val MAX_CHAR_PER_LINE_FONT = 25
        const val MAX_CHAR_PER_LINE_MEDIUM_FONT = 23
        const val MAX_CHAR_PER_LINE_LARGE_FONT = 15
    }
}
