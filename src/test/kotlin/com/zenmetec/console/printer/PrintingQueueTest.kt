package com.zenmetec.console.printer

import com.zenmetec.console.printer.domain.enum_.PrintStatus
import com.zenmetec.console.printer.domain.enum_.PrintoutReceiptType
import com.zenmetec.console.printer.domain.enum_.ReceiptSource
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.console.printer.domain.usecase.AddToPrintingQueue
import com.zenmetec.stubs.server.StandInServerRule
import kotlinx.coroutines.flow.first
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

/** B5/PA1-PA3: queued orders are printed by the queue processor on the default printer and acknowledged. */
@RunWith(RobolectricTestRunner::class)
class PrintingQueueTest {
    @get:Rule
    val backend = StandInServerRule()

    private lateinit var app: PrintingApp
    private val epson get() = PrinterDevice.get("epson")

    @Before
    fun setUp() {
        app = PrintingApp(backend.server)
    }

    @After
    fun tearDown() {
        app.db.close()
        PrinterDevice.resetAll()
    }

    private fun placeOrder() = backend.server.placeOrder(
        JSONObject().put("tableNo", "T7").put("customerName", "Ana")
            .put("items", JSONArray().put(JSONObject().put("dishId", 1001).put("quantity", 2)))
    )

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

        assertEquals("$printed ${app.backend.logged}", PrintStatus.Success.code, printed.status)
        assertEquals("TCP:${PrintingApp.PRINTER_IP}", epson.address)
        assertTrue(epson.text, epson.text.contains(dishOf(order)))
        assertEquals(epson.text, 2, epson.cuts)
        val acks = backend.server.printingAcks()
        assertTrue(acks.toString(), acks.isNotEmpty() && acks.all { it.getString("orderId") == printed.orderId })
        assertEquals("Success", acks.first().getString("printingStatus"))
        assertEquals(PrintStatus.Success.code, app.onWorker { app.queueRepository.getPrinterQueueById(printed.id, printed.orderId) }!!.status)
    }
}
