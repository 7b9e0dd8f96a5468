/*
 * Drives a PrinterManagerImp built by newPrinterManager through its non-receipt jobs and checks
 * the results in two places: the named PrinterDevice records (text, images, cuts, jobs, address)
 * and response lists reduced to names by describe. Print flows are drained with collectAll, which
 * idles the main looper while a worker thread collects. Status calls go through runBlocking
 * directly. Errors set with setError persist on a device until resetDevices clears every device
 * after each test. The journal test installs its own WorkManager delegate and a MockWebServer, and
 * removes both in finally.
 */
package com.zenmetec.printer

import android.app.Application
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkQuery
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.core.constant.PrinterType
import com.zenmetec.printer.core.constant.ReceiptCopyType
import com.zenmetec.printer.core.request.AppConfigFlag
import com.zenmetec.printer.core.request.OrderCategory
import com.zenmetec.printer.core.request.PrinterTarget
import com.zenmetec.printer.core.request.ReceiptCopy
import com.zenmetec.printer.core.request.TakeAwayInfo
import com.zenmetec.printer.devices.rt.rongata.RongataUsbPrinter
import com.zenmetec.printer.sample.ReceiptSample
import com.zenmetec.printer.templates.nothing.NoTemplate
import com.zenmetec.printer.templates.receipt.DefaultReceiptTemplate
import com.zenmetec.printer.util.PrinterResponse
import com.zenmetec.printer.worker.PrinterWorkerFactory
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.printer.PrinterDevice

/**
 * The printer manager's other jobs: connectivity status, PDF printing, the sample receipts from
 * settings, receipt copies, and the errors the drivers map from the device.
 */
@RunWith(RobolectricTestRunner::class)
class PrinterManagerJobsTest {
    /**
     * The Robolectric application context; its cacheDir holds the PDFs written below.
     */
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new instance per test, so each test gets its own manager.
     */
    private val manager = newPrinterManager()

    /**
     * PrinterDevice.get reaches devices by name outside the test instance, so errors and printed
     * text would otherwise carry into the next test.
     */
    @After
    fun resetDevices() = PrinterDevice.resetAll()

    /**
     * The empty default address serves the types reached without one, such as the USB and built-in
     * printers.
     */
    private fun status(type: PrinterType, address: String = "") =
        runBlocking { manager.getPrinterConnectivityStatus(context, PrinterTarget(type, address)) }.describe()

    /**
     * Reuses the list form: a Success becomes its status name and an Error its status class's
     * simple name, which is where strings like "ERROR_DISCONNECTED" come from.
     */
    private fun PrinterResponse.describe() = listOf(this).describe().single()

    @Test
    fun connectivityStatusFollowsTheDevice() {
        assertEquals(PrinterStatus.STATUS_CONNECTED.name, status(PrinterType.RONGTA_TCP, "192.0.2.21"))
        PrinterDevice.get("rongta").setError(PrinterDevice.Error.OFFLINE)
        assertEquals("ERROR_DISCONNECTED", status(PrinterType.RONGTA_TCP, "192.0.2.21"))

        // No USB device is attached yet, so NUTECH is not found; once attachUsbDevice grants
        // permission it reports available, not connected.
        assertEquals("ERROR_NOT_FOUND", status(PrinterType.NUTECH))
        attachUsbDevice(context, 1155)
        assertEquals(PrinterStatus.STATUS_AVAILABLE.name, status(PrinterType.NUTECH))
    }

    @Test
    fun networkPrinterMovedToANewAddressIsReachedThere() {
        // Each type is reached at one address and then at another; the asserts require the device
        // to hold the later one.
        status(PrinterType.RONGTA_TCP, "192.0.2.21")
        status(PrinterType.SAM4S_TCP, "9100:192.0.2.20")
        status(PrinterType.RONGTA_TCP, "192.0.2.31")
        status(PrinterType.SAM4S_TCP, "9100:192.0.2.30")

        // The Rongta target names no port yet is recorded with 9100; the SAM4S target puts the
        // port first yet is recorded host then port.
        assertEquals("192.0.2.31:9100", PrinterDevice.get("rongta").address)
        assertEquals("192.0.2.30:9100", PrinterDevice.get("sam4s").address)
    }

    @Test
    fun rongtaPdfWithNoPageIsAFailure() {
        // A well-formed PDF whose page tree has no Kids and Count 0, so there is no page to
        // render.
        val pdf = File(context.cacheDir, "empty.pdf").apply {
            writeText("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n2 0 obj << /Type /Pages /Kids [] /Count 0 >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n")
        }
        // Calls the Rongta USB driver directly, not through the manager.
        val response = runBlocking { RongataUsbPrinter(NoTemplate()).printPdf(context, pdf, 0) }

        assertEquals("ERROR_FAILURE", response.describe())
    }

    @Test
    fun pdfReportPrintsOneImagePerPageThenCuts() {
        // The two pages differ in size; the asserts expect one image per page but a single cut for
        // the whole job.
        val pdf = writeTwoPagePdf(File(context.cacheDir, "report.pdf"))
        val responses = manager.printPdf(context, ReceiptSample.emptyPrinterRequest(), PrinterTarget(PrinterType.EPSON_TM_M30_TCP, "192.0.2.10"), NoTemplate(), pdf).collectAll()

        // Only the last response is checked, since earlier ones may be progress statuses.
        assertEquals(PrinterStatus.STATUS_COMPLETED_PRINT.name, responses.describe().last())
        assertEquals(2, PrinterDevice.get("epson").images)
        assertEquals(1, PrinterDevice.get("epson").cuts)
    }

    @Test
    fun sampleReceiptsFromSettingsPrint() {
        val target = PrinterTarget(PrinterType.EPSON_TM_M30_TCP, "192.0.2.10")
        // Each sample call is a suspend function returning a flow, hence runBlocking before
        // collectAll; customer first, so the first cut separates the two.
        runBlocking { manager.printSampleCustomerReceipt(context, ReceiptSample.getSampleData(), target) }.collectAll()
        runBlocking { manager.printSampleKitchenReceipt(context, ReceiptSample.getSampleData(), target) }.collectAll()

        val paper = PrinterDevice.get("epson").text
        val customer = paper.substringBefore("[cut]")
        val kitchen = paper.substringAfter("[cut]")
        assertTrue(customer, customer.contains("TS Cafe") && customer.contains("Item Sold: 2"))
        // The kitchen ticket carries the order number but not the shop name the customer receipt
        // prints.
        assertTrue(kitchen, kitchen.contains("Order #: Q#12345") && !kitchen.contains("TS Cafe"))
        assertEquals(2, PrinterDevice.get("epson").jobs)
    }

    @Test
    fun alwaysCopyPrintsMerchantThenCustomerCopy() {
        val request = ReceiptSample.getSampleData().copy(copyStrategy = ReceiptCopy(ReceiptCopyType.ALWAYS_COPY, 2))
        val responses = manager.printReceipt(context, request, PrinterTarget(PrinterType.SUNMI, ""), DefaultReceiptTemplate()).collectAll()

        assertEquals(PrinterStatus.STATUS_COMPLETED_PRINT.name, responses.describe().last())
        val paper = PrinterDevice.get("sunmi").text
        // Requires the merchant marker at index 0 or more and before the customer marker; a
        // missing customer marker gives -1, an empty range, and fails.
        assertTrue(paper, paper.indexOf("-- Merchant Copy --") in 0 until paper.indexOf("-- Customer Copy --"))
        // One cut per copy, two copies.
        assertEquals(2, PrinterDevice.get("sunmi").cuts)
    }

    @Test
    fun offlineOrOutOfPaperPrintersReportTheErrorAndPrintNothing() {
        PrinterDevice.get("epson").setError(PrinterDevice.Error.PAPER_EMPTY)
        PrinterDevice.get("sunmi").setError(PrinterDevice.Error.OFFLINE)
        PrinterDevice.get("sam4s").setError(PrinterDevice.Error.PAPER_EMPTY)
        val request = ReceiptSample.getSampleData()

        val epson = manager.printReceipt(context, request, PrinterTarget(PrinterType.EPSON_TM_M30_TCP, "192.0.2.10"), DefaultReceiptTemplate()).collectAll().describe()
        val sunmi = manager.printReceipt(context, request, PrinterTarget(PrinterType.SUNMI, ""), DefaultReceiptTemplate()).collectAll().describe()
        val sam4s = manager.printReceipt(context, request, PrinterTarget(PrinterType.SAM4S_TCP, "9100:192.0.2.20"), DefaultReceiptTemplate()).collectAll().describe()

        // Takes the expected name from the error object's class, the same way describe names
        // errors.
        assertTrue(epson.toString(), PrinterError.ERROR_PAPER_EMPTY.javaClass.simpleName in epson)
        // An offline SUNMI reports a connect error, where an offline Rongta reports a disconnect.
        assertTrue(sunmi.toString(), "ERROR_CONNECT" in sunmi)
        assertTrue(sam4s.toString(), "ERROR_PAPER_EMPTY" in sam4s)
        listOf(epson, sunmi, sam4s).forEach { assertFalse(it.toString(), PrinterStatus.STATUS_COMPLETED_PRINT.name in it) }
        // Empty text on every device means each driver stopped before sending any receipt content.
        listOf("epson", "sunmi", "sam4s").forEach { assertEquals(it, "", PrinterDevice.get(it).text) }
    }

    @Test
    fun offlineRongtaPrinterReportsTheConnectErrorAndNoCompletedPrint() {
        PrinterDevice.get("rongta").setError(PrinterDevice.Error.OFFLINE)
        val responses = manager.printReceipt(context, ReceiptSample.getSampleData(), PrinterTarget(PrinterType.RONGTA_TCP, "192.0.2.21"), DefaultReceiptTemplate()).collectAll().describe()

        // The disconnect must be the final response, so nothing is reported after it.
        assertEquals(responses.toString(), "ERROR_DISCONNECTED", responses.last())
        assertFalse(responses.toString(), PrinterStatus.STATUS_COMPLETED_PRINT.name in responses)
        assertEquals("", PrinterDevice.get("rongta").text)
    }

    @Test
    fun receiptWithoutOrderTypeOrCategoryNamePrintsNoNull() {
        // Mutates the sample in place: no order type, categories carrying only an id, a food-court
        // flag, and a take-away charge of 4.0 that is not printed as an item.
        val request = ReceiptSample.getSampleData().apply {
            orderHeader?.orderType = null
            orderItems.forEach { it.orderCategory = OrderCategory(categoryId = 1) }
            appConfigFlag = AppConfigFlag(null, isFoodCourt = true)
            takeAwayInfo = TakeAwayInfo(asItem = false, takeAwayAmount = 4.0)
        }
        manager.printReceipt(context, request, PrinterTarget(PrinterType.SUNMI, ""), DefaultReceiptTemplate()).collectAll()

        val paper = PrinterDevice.get("sunmi").text
        // Multiline anchors require each amount to sit on its own line after the label and spaces;
        // the doubled backslash leaves an escaped dollar for the regex.
        assertTrue(paper, listOf("^Charge +\\$4\\.00", "^Total +\\$350\\.00").all { Regex(it, RegexOption.MULTILINE).containsMatchIn(paper) })
        // Case-insensitive, so "NULL" or "Null" from an empty field also fails.
        assertFalse(paper, paper.contains("null", ignoreCase = true))
    }

    @Test
    fun journalOverTenKilobytesIsUploadedWhole() {
        // A single queued response, so the server answers exactly one request, with an empty JSON
        // object.
        val journal = MockWebServer().apply { enqueue(MockResponse().setBody("{}")) }
        val retrofit = Retrofit.Builder().baseUrl(journal.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        // The worker factory gets the Retrofit aimed at the mock server, so the upload worker's
        // calls land there.
        val configuration = Configuration.Builder().setWorkerFactory(PrinterWorkerFactory(retrofit)).build()
        val workManager = WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor))
        // Makes this instance the one WorkManager.getInstance returns until it is cleared in
        // finally.
        WorkManagerImpl.setDelegate(workManager)
        try {
            // 800 copies of a 26-character paragraph give about 20,800 characters, well over ten
            // kilobytes; ${'$'} writes a literal dollar sign.
            val html = "<html><body>" + "<p>Nasi Lemak x1 ${'$'}4.00</p>".repeat(800) + "</body></html>"
            manager.sendReceiptToJournal(context, ReceiptSample.getSampleData(), journal.url("/ejournal/").toString(), html)

            // the network is up: the upload runs now
            val work = workManager.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get().single()
            // Starts generation 0 of the enqueued work at once instead of waiting for a scheduler.
            workManager.startWork(StartStopToken(WorkGenerationalId(work.id.toString(), 0)))
            // Polls for up to 15 seconds, idling the main looper each pass so main-thread
            // callbacks run; on timeout the next assert reports the unfinished state.
            val end = System.currentTimeMillis() + 15000
            while (!workManager.getWorkInfoById(work.id).get().state.isFinished && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }

            assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(work.id).get().state)
            val upload = journal.takeRequest()
            // The worker posts to reports under the base URL given to sendReceiptToJournal.
            assertEquals("/ejournal/reports", upload.path)
            // The whole page must arrive unchanged in the JSON body's html field, neither cut nor
            // split by its size.
            assertEquals(html, JSONObject(upload.body.readUtf8()).getString("html"))
        } finally {
            // Runs even when an assert fails, so no other test gets this delegate.
            WorkManagerImpl.setDelegate(null)
            journal.shutdown()
        }
    }
}
