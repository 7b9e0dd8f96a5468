/*
 * Each test builds a fresh PrintingApp on the rule's server, places an order there, wraps it (or a
 * QR model) in a PrintingQueueModel, queues it through AddToPrintingQueue on the app's worker, and
 * takes the first row observePrintingQueue emits as the printed result. Assertions read what the
 * PrinterDevice registry recorded for the printer (text, cuts, jobs, images, address) and the
 * print acknowledgements the server received. Settings such as the default printer type, QR
 * pairing or the merge-receipt flag are put in place before the job is queued. Drivers are reset
 * before each app is built, and the database, devices and flags are cleared afterwards, so no test
 * sees another's state.
 */
package com.zenmetec.console.printer

import com.zenmetec.printer.resetPrinterDrivers
import androidx.test.core.app.ApplicationProvider
import com.launchdarkly.sdk.android.LDClient
import com.zenmetec.console.core.LaunchDarklyInstance
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.printer.domain.enum_.PrintStatus
import com.zenmetec.console.printer.domain.enum_.PrintoutReceiptType
import com.zenmetec.console.printer.domain.enum_.ReceiptSource
import com.zenmetec.console.printer.domain.extension.qrObjectToString
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.console.printer.domain.model.QrDataModel
import com.zenmetec.console.printer.domain.usecase.AddToPrintingQueue
import com.zenmetec.console.weblate.R
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterType as LibraryPrinterType
import com.zenmetec.tabsquareprinterconsole.domain.usecase.RetryErrorQueue
import com.zenmetec.stubs.server.StandInServerRule
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.printer.PrinterDevice

/**
 * Queued receipts (customer, kitchen, merge, label, QR, postpay, refund) are printed by
 * the queue processor on their printer, acknowledged, and a failed job prints when retried.
 */
@RunWith(RobolectricTestRunner::class)
class PrintingQueueTest {
    @get:Rule
    val backend = StandInServerRule()

    private lateinit var app: PrintingApp
    /**
     * A getter, not a stored value, so each access asks the registry again, including after
     * resetAll has run.
     */
    private val epson get() = PrinterDevice.get("epson")

    @Before
    fun setUp() {
        // Reset before PrintingApp is constructed, so the new app starts with fresh drivers rather
        // than the previous test's.
        resetPrinterDrivers()
        app = PrintingApp(backend.server)
    }

    @After
    fun tearDown() {
        app.db.close()
        PrinterDevice.resetAll()
        // Clears flags such as the merge-receipt one set by turnOnMergeReceipts, which would
        // otherwise reach later tests.
        LDClient.FLAGS.clear()
    }

    /**
     * Labels come from the same string resources the receipts use, so assertions follow the
     * current translations.
     */
    private fun string(id: Int) = ApplicationProvider.getApplicationContext<android.content.Context>().getString(id)

    /** Queues [model] as the app's screens do and returns the row the queue processor printed. */
    private fun print(model: PrintingQueueModel): PrintingQueueModel = app.onWorker {
        AddToPrintingQueue(app.queueRepository).execute(model)
        // first() suspends until the processor emits a row; withTimeout cancels after 60 seconds,
        // so a stuck queue fails the test instead of hanging it.
        withTimeout(60_000) { app.observePrintingQueue().first() }
    }

    /**
     * One item, dish 1001 at quantity 2, for table T7; the order JSON the server returns (id,
     * status, items) feeds queued().
     */
    private fun placeOrder() = backend.server.placeOrder(
        JSONObject().put("tableNo", "T7").put("customerName", "Ana")
            .put("items", JSONArray().put(JSONObject().put("dishId", 1001).put("quantity", 2)))
    )

    /**
     * Copies the order's id, its status and its whole JSON into data, so the receipt is built from
     * what the server returned.
     */
    private fun queued(order: JSONObject, type: PrintoutReceiptType) = PrintingQueueModel(
        orderId = order.getInt("id").toString(),
        receiptType = type.value,
        receiptSource = ReceiptSource.AUTOMATIC.value,
        tableNo = "T7",
        customerName = "Ana",
        orderStatus = order.getString("status"),
        data = order.toString(),
        orderUpdateDate = System.currentTimeMillis(),
    )

    private fun dishOf(order: JSONObject) = order.getJSONArray("orderItemDetails").getJSONObject(0).getString("dishName")

    @Test
    fun theQueueProcessorPrintsBothReceiptsAndAcknowledges() {
        val order = placeOrder()

        val printed = app.onWorker {
            AddToPrintingQueue(app.queueRepository).execute(queued(order, PrintoutReceiptType.BOTH_RECEIPT))
            withTimeout(60_000) { app.observePrintingQueue().first() }
        }

        // The failure message carries the printed row and the server's log, to show why a job did
        // not succeed.
        assertEquals("$printed ${app.backend.logged}", PrintStatus.Success.code, printed.status)
        assertEquals("TCP:${PrintingApp.PRINTER_IP}", epson.address)
        assertTrue(epson.text, epson.text.contains(dishOf(order)))
        // Two cuts: the both-receipt job prints the customer and kitchen receipts as separate cut
        // printouts, unlike the single job of the merge test.
        assertEquals(epson.text, 2, epson.cuts)
        val acks = backend.server.printingAcks()
        // At least one acknowledgement must exist, since all() alone is true for an empty list,
        // and every one must name this order.
        assertTrue(acks.toString(), acks.isNotEmpty() && acks.all { it.getString("orderId") == printed.orderId })
        assertEquals("Success", acks.first().getString("printingStatus"))
        // Reads the stored row back, so the Success status was persisted and not only emitted.
        assertEquals(PrintStatus.Success.code, app.onWorker { app.queueRepository.getPrinterQueueById(printed.id, printed.orderId) }!!.status)
    }

    private fun turnOnMergeReceipts() {
        LDClient.FLAGS[LaunchDarklyInstance.LD_MERGE_RECEIPT_PRINTING] = true
        app.launchDarkly.init()
        // Polls every 10 ms until the client reports it is initiated, so the flag is in effect
        // before the job is queued.
        app.onWorker { while (!app.launchDarkly.isInitiated) delay(10) }
    }

    @Test
    fun mergeReceiptPrintsCustomerAndKitchenPartsAsOneJob() {
        turnOnMergeReceipts()
        val order = placeOrder()

        val printed = print(queued(order, PrintoutReceiptType.BOTH_RECEIPT))

        assertEquals(PrintStatus.Success.code, printed.status)
        assertEquals(epson.text, 1, epson.jobs)
        // Splitting on the dish name gives more than two parts only if the dish appears at least
        // twice, once in each part of the merged receipt.
        assertTrue(epson.text, epson.text.contains(string(R.string.printer_label_payment)) && epson.text.split(dishOf(order)).size > 2)
    }

    @Test
    fun mergeReceiptOfAnOrderWithoutQueueNumberAppTypeOrRemarkPrintsNoNull() {
        turnOnMergeReceipts()
        // Without queueNo and appType, and with an orderLogs entry holding only an id, the receipt
        // must not print a literal "null" for the absent fields.
        val order = placeOrder().apply {
            remove("queueNo")
            remove("appType")
            put("orderLogs", JSONArray().put(JSONObject().put("id", 1)))
        }

        val printed = print(queued(order, PrintoutReceiptType.BOTH_RECEIPT))

        assertEquals(PrintStatus.Success.code, printed.status)
        assertTrue(epson.text, epson.text.contains(dishOf(order)) && !epson.text.contains("null"))
    }

    @Test
    fun labelReceiptPrintsALabelPerItemOnTheSunmiLabelPrinter() {
        // setValue suspends, so runBlocking stores the default printer type before the job is
        // queued.
        runBlocking { app.store.setValue(PrefKey.Printer.keyDefaultPrinterType, PrinterType.SUNMI_FP.code) }
        val sunmi = PrinterDevice.get("sunmi").apply { setLabelMode(true) }
        val order = placeOrder()

        val printed = print(queued(order, PrintoutReceiptType.LABEL_RECEIPT))

        assertEquals(PrintStatus.Success.code, printed.status)
        // Three parts means the dish name appears exactly twice: the order's quantity of 2 gives
        // two labels.
        assertEquals(sunmi.text, 3, sunmi.text.split(dishOf(order)).size)
    }

    private fun pairQrPrinter() = runBlocking {
        app.store.setValue(PrefKey.QR.keyPairedQRPrinter, PrinterType.EPSON_TM_T82_TCP.code)
        // Pairs a QR printer type and IP, which the QR jobs use instead of PRINTER_IP.
        app.store.setValue(PrefKey.QR.keyQRPrinterDeviceIP, "192.0.2.30")
    }

    /** A table QR queued as the create-QR screen queues it. */
    private fun qrJob(table: String, pax: String) = QrDataModel(id = "qr-$table", header = "Scan to order", qrString = "QR-$table", tableNumber = table, pax = pax).let {
        // The QR id serves as the order id, and data holds the QR model serialised by
        // qrObjectToString.
        PrintingQueueModel(
            orderId = it.id, status = PrintStatus.Pending.code, receiptType = PrintoutReceiptType.QR_RECEIPT.value,
            receiptSource = ReceiptSource.MANUAL_REPRINT.value, data = qrObjectToString(it), queueAddTime = System.currentTimeMillis()
        )
    }

    @Test
    fun qrReceiptPrintsOnThePairedQrPrinter() {
        pairQrPrinter()

        val printed = print(qrJob("T7", "2"))

        assertEquals(PrintStatus.Success.code, printed.status)
        assertEquals("TCP:192.0.2.30", epson.address)
        // The QR itself is printed as one image beside the header and the table text.
        assertTrue(epson.text, epson.text.contains("Scan to order") && epson.text.contains("T7") && epson.images == 1)
    }

    @Test
    fun aReceiptThatCannotBeBuiltFailsAndThePrinterPrintsTheNextOne() {
        pairQrPrinter()

        // This job differs from the next only in pax "two" instead of "2", and it ends Failed; the
        // next job still succeeds on the same printer.
        assertEquals(PrintStatus.Failed.code, print(qrJob("T7", "two")).status)
        assertEquals(PrintStatus.Success.code, print(qrJob("T8", "2")).status)
        // Nothing of the failed T7 job reached the paper.
        assertTrue(epson.text, epson.text.contains("T8") && !epson.text.contains("T7"))
    }

    @Test
    fun postpayReceiptPrintsTheTableBillAsUnpaid() {
        val order = placeOrder()

        // A postpay reprint is keyed by the table, so orderId becomes "T7".
        val printed = print(
            queued(order, PrintoutReceiptType.POSTPAY_RECEIPT)
                .copy(orderId = "T7", receiptSource = ReceiptSource.MANUAL_REPRINT.value, paymentOption = "CASHAC")
        )

        assertEquals(PrintStatus.Success.code, printed.status)
        listOf("${string(R.string.printer_label_table)} T7", dishOf(order), string(R.string.printer_unpaid_note))
            .forEach { assertTrue(it, epson.text.contains(it)) }
    }

    @Test
    fun refundReceiptPrintsTheRefundedAmount() {
        val order = placeOrder()

        // The refunded 3.5 is expected on paper as "3.50", next to the payment code.
        val printed = print(
            queued(order, PrintoutReceiptType.REFUND_RECEIPT)
                .copy(receiptSource = ReceiptSource.MANUAL_REPRINT.value, refundedAmount = 3.5, paymentCode = "PAY-88")
        )

        assertEquals(PrintStatus.Success.code, printed.status)
        listOf(string(R.string.refund_receipt_success), "3.50", "PAY-88").forEach { assertTrue(it, epson.text.contains(it)) }
    }

    @Test
    fun aFailedPrintIsAcknowledgedAsFailedWithThePrinterError() {
        // The printer reports paper empty, so the job fails and its acknowledgement carries that
        // error.
        epson.setError(PrinterDevice.Error.PAPER_EMPTY)
        val order = placeOrder()

        val printed = print(queued(order, PrintoutReceiptType.CUSTOMER_RECEIPT))

        assertEquals(PrintStatus.Failed.code, printed.status)
        val ack = backend.server.printingAcks().last()
        // The last acknowledgement's fields, in order: the order id, Failed, the library's
        // paper-empty message as remark and the library printer type's display name as model.
        assertEquals(listOf(printed.orderId, "Failed", PrinterError.ERROR_PAPER_EMPTY.message, LibraryPrinterType.EPSON_TM_M30_TCP.displayName),
            listOf("orderId", "printingStatus", "remark", "printerModel").map { ack.getString(it) })
    }

    @Test
    fun aFailedJobPrintsWhenRetriedAfterThePrinterIsFixed() {
        epson.setError(PrinterDevice.Error.OFFLINE)
        val order = placeOrder()
        val failed = print(queued(order, PrintoutReceiptType.CUSTOMER_RECEIPT))
        assertEquals(PrintStatus.Failed.code, failed.status)

        // Clearing the error lets the same job print on retry; RetryErrorQueue takes the row's id
        // and order id, and the next emitted row is the retried one.
        epson.setError(PrinterDevice.Error.NONE)
        val retried = app.onWorker {
            RetryErrorQueue(app.queueRepository).execute(failed.id, failed.orderId)
            withTimeout(60_000) { app.observePrintingQueue().first() }
        }

        assertEquals(PrintStatus.Success.code, retried.status)
        assertTrue(epson.text, epson.text.contains(dishOf(order)))
    }
}
