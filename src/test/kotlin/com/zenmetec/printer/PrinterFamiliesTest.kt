/*
 * Prints ReceiptSample's data through PrinterManager.printReceipt once per printer family, each
 * time with a real template. Each test then reads the text, cuts, jobs, images and address that
 * the family's PrinterDevice recorded. print() collects every response the call emits, and
 * assertCompleted() requires the last one to be a success with STATUS_COMPLETED_PRINT. Services
 * are bound through ConsoleDevice.bindServices when the instance is built, and resetDevices()
 * clears every device after each test, so no paper carries over.
 */
package com.zenmetec.printer

import android.app.Application
import android.os.Looper
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.core.constant.PrinterType
import com.zenmetec.printer.core.request.PrinterTarget
import com.zenmetec.printer.core.request.SunmiCloudModel
import com.zenmetec.printer.sample.ReceiptSample
import com.zenmetec.printer.templates.kitchen.DefaultKitchenReceiptTemplate
import com.zenmetec.printer.templates.label.DefaultLabelReceiptTemplate
import com.zenmetec.printer.templates.payment.TyroReceiptTemplate
import com.zenmetec.printer.templates.receipt.DefaultReceiptTemplate
import com.zenmetec.tabsquareprinterconsole.ConsoleDevice
import com.zenmetec.tabsquareprinterconsole.util.MerchantType
import com.zenmetec.tabsquareprinterconsole.util.ReceiptType
import com.zenmetec.tabsquareprinterconsole.util.printer.base.PrintingStatus
import com.zenmetec.tabsquareprinterconsole.util.printer.xprinter.BluetoothPrinter
import com.zenmetec.tabsquareprinterconsole.util.printer.xprinter.PrintListener
import com.zenmetec.tabsquareprinterconsole.viewparam.PrintLogViewParam
import com.zenmetec.printer.util.PrinterResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.printer.PrinterDevice

/**
 * Each driver family prints a receipt built by a real template through PrinterManager.printReceipt,
 * and the test reads what the stand-in device received.
 */
@RunWith(RobolectricTestRunner::class)
class PrinterFamiliesTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val manager = newPrinterManager()

    init {
        // Runs when the instance is built, so the services are bound before a test prints.
        ConsoleDevice.bindServices(context)
    }

    @After
    fun resetDevices() = PrinterDevice.resetAll()

    /**
     * Collects every response the print emits into a list; cloud is null for families that take no
     * cloud settings.
     */
    private fun print(type: PrinterType, address: String, template: com.zenmetec.printer.core.CoreTemplate, cloud: SunmiCloudModel? = null) =
        manager.printReceipt(context, ReceiptSample.getSampleData(), PrinterTarget(type, address, cloud), template).collectAll()

    private fun assertKitchenTicket(device: String) {
        val paper = PrinterDevice.get(device).text
        // A kitchen ticket carries the order number, type, items and nested options.
        assertTrue(paper, paper.contains("Order #: Q#12345") && paper.contains("Order Type: DINE IN"))
        assertTrue(paper, paper.contains("1 Item 2") && paper.contains("-- 1 * Nested Option 3"))
        // It shows no prices, so no dollar sign appears.
        assertTrue(paper, !paper.contains("$"))
        // One cut ends the ticket.
        assertEquals(paper, 1, PrinterDevice.get(device).cuts)
    }

    private fun assertCompleted(responses: List<PrinterResponse>) {
        val last = responses.last()
        // On failure, the message lists all the described responses.
        assertTrue(responses.describe().toString(), last is PrinterResponse.Success && last.status == PrinterStatus.STATUS_COMPLETED_PRINT)
    }

    @Test
    fun epsonPrintsTheCustomerReceipt() {
        val responses = print(PrinterType.EPSON_TM_M30_TCP, "192.0.2.10", DefaultReceiptTemplate())

        assertCompleted(responses)
        val epson = PrinterDevice.get("epson")
        // The Epson device records the target with a TCP: prefix.
        assertEquals("TCP:192.0.2.10", epson.address)
        val paper = epson.text
        assertTrue(paper, paper.contains("TS Cafe"))
        assertTrue(paper, paper.contains("Q#12345"))
        assertTrue(paper, paper.contains("1 Item 1"))
        assertTrue(paper, paper.contains("-- 1 * Option 1"))
        // The regex allows any run of spaces between the label and the amount.
        assertTrue(paper, Regex("DINE IN Total +\\$350\\.00").containsMatchIn(paper))
        assertEquals(1, epson.cuts)
    }

    @Test
    fun sunmiBuiltInPrintersPrintTheirReceipts() {
        // Built-in printers are given an empty address.
        assertCompleted(print(PrinterType.SUNMI, "", DefaultKitchenReceiptTemplate()))
        assertKitchenTicket("sunmi")

        assertCompleted(print(PrinterType.SUNMI_AIDL_PRINTER, "", DefaultReceiptTemplate()))
        val aidl = PrinterDevice.get("sunmi-aidl").text
        assertTrue(aidl, aidl.contains("TS Cafe") && aidl.contains("1 Item 2"))

        // TyroReceiptTemplate prints a payment slip, so approval and transaction lines are checked
        // instead of items.
        assertCompleted(print(PrinterType.SUNMI_X_PRINTER, "", TyroReceiptTemplate()))
        val slip = PrinterDevice.get("sunmi-x").text
        assertTrue(slip, slip.contains("TS Cafe") && slip.contains("APPROVED") && slip.contains("Transaction ID:") && slip.contains("1234567890"))
        assertEquals(1, PrinterDevice.get("sunmi-x").cuts)
    }

    @Test
    fun sunmiCloudPrinterIsFoundAndPrintsOnCommit() {
        // 2000: a LAN printer reached directly at its address
        val cloud = SunmiCloudModel(autoSearch = true, printerSource = "192.0.2.50", searchMethod = 2000)
        // The cloud model gives the printer's address, and the target address stays empty.
        assertCompleted(print(PrinterType.SUNMI_CLOUD_LAN, "", DefaultKitchenReceiptTemplate(), cloud))
        assertKitchenTicket("sunmi-cloud")
        assertEquals("192.0.2.50", PrinterDevice.get("sunmi-cloud").address)
        // The whole receipt reaches the cloud printer as one job.
        assertEquals(1, PrinterDevice.get("sunmi-cloud").jobs)
    }

    /**
     * The timeout bounds a print that has no printer to find.
     */
    @Test(timeout = 30_000)
    fun sunmiCloudPrinterWithoutItsSettingsEndsWithAnError() {
        // Without a SunmiCloudModel, the cloud printer is never reached.
        val responses = print(PrinterType.SUNMI_CLOUD_LAN, "", DefaultKitchenReceiptTemplate())

        // The last response, as described, must be ERROR_DISCONNECTED.
        assertEquals(responses.describe().toString(), "ERROR_DISCONNECTED", responses.describe().last())
        // Nothing is printed.
        assertEquals("", PrinterDevice.get("sunmi-cloud").text)
    }

    @Test
    fun escPosNetworkPrintersPrintFromTheirCommandBytes() {
        // This address gives the port before the host.
        assertCompleted(print(PrinterType.SAM4S_TCP, "9100:192.0.2.20", DefaultReceiptTemplate()))
        val sam4s = PrinterDevice.get("sam4s").text
        assertTrue(sam4s, sam4s.contains("TS Cafe") && sam4s.contains("1 Item 1") && Regex("Subtotal +\\$300\\.00").containsMatchIn(sam4s))
        assertEquals(1, PrinterDevice.get("sam4s").cuts)

        // RONGTA_TCP takes a plain host address.
        assertCompleted(print(PrinterType.RONGTA_TCP, "192.0.2.21", DefaultKitchenReceiptTemplate()))
        assertKitchenTicket("rongta")
    }

    @Test
    fun xprinterPrintsThroughItsBoundPortService() {
        assertCompleted(print(PrinterType.XPRINTER_TCP, "192.0.2.30", DefaultReceiptTemplate()))
        val paper = PrinterDevice.get("xprinter").text
        // The Xprinter paper is checked for the item count and the total line.
        assertTrue(paper, paper.contains("TS Cafe") && paper.contains("Item Sold: 2") && paper.contains("DINE IN Total"))
        assertEquals(1, PrinterDevice.get("xprinter").cuts)
    }

    @Test
    fun consoleBluetoothXprinterReportsAJobThePrinterRefusesWithoutResendingItEndlessly() {
        // The Xprinter device reports an empty paper roll for every job.
        PrinterDevice.get("xprinter").setError(PrinterDevice.Error.PAPER_EMPTY)
        val results = mutableListOf<Boolean>()
        // Records each status the listener receives, in order.
        val printer = BluetoothPrinter(context, object : PrintListener {
            override fun onPrint(orderNo: String?, orderId: String?, printingStatus: PrintingStatus, logViewParam: PrintLogViewParam?) {
                results += printingStatus.status
            }
        })

        printer.selectPrinter("", emptyList(), "Order #: Q#1", "1 Item 1", "", "Q#1", "order-1", "BT:00:11:22:33:44:55",
            ReceiptType.KITCHEN_RECEIPT, Pair(301, 300), MerchantType.NORMAL_MERCHANT, null, "")
        // Runs the main looper's queued tasks, so the printer's posted callbacks reach the
        // listener before results are read.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly two false results and no job reached the device: the refused job is reported as
        // failed and not sent again and again.
        assertEquals(listOf(false, false), results)
        assertEquals(0, PrinterDevice.get("xprinter").jobs)
    }

    @Test
    fun tscPrintsOneLabelPerItem() {
        assertCompleted(print(PrinterType.TSC_LABEL_TCP, "192.0.2.40", DefaultLabelReceiptTemplate()))
        val labels = PrinterDevice.get("tsc")
        // A label is printed for each of the two items, each numbered out of 2 with the queue
        // number.
        assertTrue(labels.text, labels.text.contains("Item 1 of 2") && labels.text.contains("Item 2 of 2") && labels.text.contains("Queue Number - Q#12345"))
        // Two cuts, one per label.
        assertEquals(2, labels.cuts)
    }

    @Test
    fun gcPrinterPrintsItsDrawnLines() {
        assertCompleted(print(PrinterType.GT90, "", DefaultKitchenReceiptTemplate()))
        val paper = PrinterDevice.get("gc").text
        assertTrue(paper, paper.contains("Order #: Q#12345") && paper.contains("1 Item 1"))
    }

    @Test
    fun usbPrintersPrintOnceTheirDeviceIsPlugged() {
        // Attaches USB devices with the ids given, so each USB family below finds its device.
        attachUsbDevice(context, 1155)
        attachUsbDevice(context, 3540)
        attachUsbDevice(context, 5455)
        assertCompleted(print(PrinterType.NUTECH, "", DefaultKitchenReceiptTemplate()))
        assertKitchenTicket("nutech")
        assertCompleted(print(PrinterType.CUSTOM, "", DefaultReceiptTemplate()))
        val custom = PrinterDevice.get("custom").text
        assertTrue(custom, custom.contains("TS Cafe") && custom.contains("DINE IN Total"))
        // SNBC prints the payment slip; its reference lines are checked.
        assertCompleted(print(PrinterType.SNBC, "", TyroReceiptTemplate()))
        val snbc = PrinterDevice.get("snbc").text
        assertTrue(snbc, snbc.contains("Transaction Ref:") && snbc.contains("REF-123"))
    }
}
