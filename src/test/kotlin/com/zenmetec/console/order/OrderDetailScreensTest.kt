package com.zenmetec.console.order

import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.constant.ReceiptType
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.stubs.server.StandInServerRule
import com.zenmetec.tabsquareprinterconsole.ConsoleDevice
import com.zenmetec.tabsquareprinterconsole.ZenmeTecApplication
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.printer.PrinterDevice
import com.zenmetec.console.weblate.R as WeblateR

/**
 * The order detail sheet opened from a live order's card: it shows the order, and its
 * buttons reprint the customer, kitchen, label and refund receipts on the terminal's (stand-in) printers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZenmeTecApplication::class, qualifiers = TABLET)
class OrderDetailScreensTest {
    @get:Rule
    val backend = StandInServerRule()

    private val device = ConsoleDevice()

    @After
    fun stopServices() = device.stopServices()

    private val paper get() = PrinterDevice.get("epson")

    private fun order(id: String) = backend.server.order(id)!!

    /** An order (with [payment], if given) placed and printed on arrival; its detail sheet opened from its card. */
    private fun OrderScreens.openDetail(payment: JSONObject? = null): String {
        val orderId = backend.server.placeOrder(JSONObject().put("tableNo", "T4").put("customerName", "Ann").put("specialRequest", "No peanuts")
            .put("items", org.json.JSONArray().put(JSONObject().put("dishId", 1002).put("quantity", 2))).putOpt("payment", payment)).getInt("id").toString()
        awaitText("#$orderId")
        device.await { backend.server.printingAcks().any { it.getString("orderId") == orderId } }
        device.settle()
        tap("#$orderId")
        awaitText("Dan Dan Noodles")
        return orderId
    }

    /** Taps [button] of the detail sheet and returns what the printer printed for it. */
    private fun OrderScreens.reprint(button: String): String {
        val jobs = paper.jobs
        val printed = paper.text.length
        tap(button)
        device.await { paper.jobs > jobs }
        device.settle()
        return paper.text.substring(printed)
    }

    @Test
    fun theCustomerAndKitchenReceiptsAreReprinted() = device.onOrdersTab(backend.server) { screens ->
        val orderId = screens.openDetail()
        assertTrue(screens.shows("Queue no."))

        val customer = screens.reprint("Bottom sheet label customer")
        assertTrue(customer, customer.contains("Order ID: $orderId") && customer.contains("Dan Dan Noodles"))
        // the subtotal is the items' (2 x 10.00), the order's amount adds the service charge and GST; only the order's note is a special request
        assertTrue(customer, Regex("Subtotal +\\$ 20\\.00").containsMatchIn(customer) && Regex("DINE IN +\\$ 23\\.98").containsMatchIn(customer))
        assertEquals(customer, listOf("Special request: No peanuts"), Regex("Special request: .*").findAll(customer).map { it.value.trim() }.toList())

        screens.openDetailAgain(orderId)
        val kitchen = screens.reprint("Kitchen")
        assertTrue(kitchen, kitchen.contains("Dan Dan Noodles"))
    }

    @Test
    fun aRefundedOrdersRefundReceiptIsPrinted() = device.onOrdersTab(backend.server) { screens ->
        val orderId = screens.openDetail()
        screens.tap("Close sheet")
        backend.server.changeOrderStatus(orderId, "STATUS_REFUNDED")
        screens.awaitText("Refund")

        screens.openDetailAgain(orderId)
        val refund = screens.reprint("Refund receipt")
        assertTrue(refund, refund.contains("Order ID: $orderId") && refund.contains("REFUND SUCCESSFUL"))
    }

    @Test
    fun theLabelReceiptIsReprintedOnTheLabelPrinter() = device.onOrdersTab(backend.server, {
        // the printer settings: label receipts, on the terminal's built-in Sunmi, loaded with label paper
        setValue(PrefKey.Printer.keyDefaultPrinterType, PrinterType.SUNMI_FP.code)
        setValue(PrefKey.Receipt.keyDefaultReceiptType, ReceiptType.LABEL.code)
    }) { screens ->
        val labels = PrinterDevice.get("sunmi").apply { setLabelMode(true) }
        screens.openDetail()

        val printed = labels.text.length
        screens.tap("Bottom sheet label label receipt")
        // one label per dish ordered
        val label = { labels.text.substring(printed) }
        device.await { label().contains("Item 2 of 2") }
        assertTrue(label(), label().contains("Dan Dan Noodles") && label().contains("Item 1 of 2"))
    }

    @Test
    fun aCashOrderIsPaidOnThePairedTerminalAndItsReceiptPrinted() = device.onOrdersTab(backend.server, {
        // the back end's terminal TERM-01 paired, as the console features page stores it
        setValue(PrefKey.SmartPay.isTerminalEnabled, true)
        setValue(PrefKey.SmartPay.connectedTerminalId, "TERM-01")
    }) { screens ->
        // an order to be paid at the counter
        val orderId = screens.openDetail(JSONObject().put("paymentType", "CASHAC").put("paid", false))

        screens.awaitText("Collect cash")
        screens.tap(screens.texts().first { it.startsWith("Collect cash") })
        screens.tap("Label smartpay terminal payment")
        device.await { order(orderId).getJSONArray("orderPayments").length() == 2 }
        val payment = order(orderId).getJSONArray("orderPayments").getJSONObject(1)
        assertEquals("CARD", payment.getString("paymentType"))
        assertEquals(23.98, payment.getDouble("amount"), 0.001)

        // the success sheet's Print receipt prints the customer receipt and closes the detail sheet
        val printed = paper.text.length
        screens.tap("Print receipt")
        device.await { paper.text.substring(printed).contains("Order ID: $orderId") }
        device.await { !screens.shows("Dan Dan Noodles") }
    }

    @Test
    fun anOrderTheBackEndNoLongerHasOpensAnEmptySheetWhoseRefreshButtonClosesIt() = device.onOrdersTab(backend.server) { screens ->
        val orderId = backend.server.placeOrder(JSONObject().put("tableNo", "T4")
            .put("items", org.json.JSONArray().put(JSONObject().put("dishId", 1002).put("quantity", 1)))).getInt("id").toString()
        screens.awaitText("#$orderId")
        device.await { backend.server.printingAcks().any { it.getString("orderId") == orderId } }
        device.settle()
        // the back end no longer has the order when its detail is asked for
        backend.server.state.run { synchronized(this) { orders.removeIf { it.getInt("id").toString() == orderId } } }
        screens.tap("#$orderId")
        val empty = device.app.getString(WeblateR.string.no_order_details)
        screens.awaitText(empty)
        screens.tap("Refresh orders")
        device.await { !screens.shows(empty) }
    }

    private fun OrderScreens.openDetailAgain(orderId: String) {
        tap("#$orderId")
        awaitText("Dan Dan Noodles")
    }
}
