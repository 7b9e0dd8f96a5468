package com.zenmetec.tabsquareprinterconsole

import android.content.Intent
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.zenmetec.console.ConsoleScreens
import com.zenmetec.console.ConsoleScreens.Companion.click
import com.zenmetec.console.core.data.healtcheck.ServiceHealthEntity
import com.zenmetec.console.printer.domain.enum_.PrintoutReceiptType
import com.zenmetec.console.qr.presentation.pages.createqr.CreateQRViewModel
import com.zenmetec.console.qr.presentation.pages.createqr.CreateQrActivity
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.OrderType
import com.zenmetec.stubs.server.StandInServerRule
import com.zenmetec.tabsquareprinterconsole.database.ZenmeTecDatabase
import com.zenmetec.tabsquareprinterconsole.ui.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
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
import com.google.android.material.R as MaterialR
import com.zenmetec.console.qr.presentation.R as QrR

/**
 * What MainActivity tells about printing: the printer-error banner of an order and its retry, and
 * the snackbar of a QR receipt's printing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZenmeTecApplication::class)
class ConsoleAlertsTest {
    @get:Rule
    val backend = StandInServerRule()

    private val device = ConsoleDevice()
    private val printer = PrinterDevice.get("epson")

    @After
    fun stopServices() = device.stopServices()

    /**
     * An onboarded terminal whose order service ran a moment ago: the launch starts it once (a
     * heartbeat older than two minutes makes MainActivity start it a second time, and two quick
     * starts open two order feeds, each queueing every order).
     */
    private fun launchRunningTerminal(): ActivityScenario<MainActivity> {
        device.onboard(backend.server)
        runBlocking {
            ZenmeTecDatabase.getInstance(device.app).getServiceHealthDao()
                .updateLastRunningService(ServiceHealthEntity(1, System.currentTimeMillis()))
        }
        return device.launch().also {
            device.await { backend.server.feedConnections() > 0 }
            device.settle(3000)
        }
    }

    /** The text of the snackbar the screen shows now, if any. */
    private fun ActivityScenario<MainActivity>.snackbarText(): String? {
        var text: String? = null
        onActivity { text = it.findViewById<TextView>(MaterialR.id.snackbar_text)?.text?.toString() }
        return text
    }

    /** The nodes MainActivity's QR print snackbars show now. */
    private fun ActivityScenario<MainActivity>.qrSnackbar(): List<SemanticsNode> {
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            nodes += node
            node.children.forEach(::walk)
        }
        onActivity { activity ->
            (activity.binding.composeSnackbar.getChildAt(0) as? ViewRootForTest)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        }
        return nodes
    }

    private fun List<SemanticsNode>.texts() = mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }

    /** The QR receipts the terminal queued for printing in the last hour. */
    private fun queuedQrs() = runBlocking { ZenmeTecDatabase.getInstance(device.app).getPrintingQueueDao().observeQrReceipts().first() }
        .count { it.receiptType == PrintoutReceiptType.QR_RECEIPT.value }

    /** Prints a dine-in QR for [table] from the QR tab: its list's add button, the create-QR page. */
    private fun ConsoleScreens.printQr(table: String) {
        openQrList().click(QrR.id.btnAddQr)
        val queued = queuedQrs()
        val opened = device.startedActivities().single { it.component?.className == CreateQrActivity::class.java.name }
        ActivityScenario.launch<CreateQrActivity>(Intent(opened)).use { page ->
            device.settle()
            page.onActivity { activity ->
                val model = ViewModelProvider(activity)[CreateQRViewModel::class.java]
                model.setMode(OrderType.DineIn)
                model.setTableNumber(table)
                model.usePredefinedPaxSize(2)
                model.createQrCodes()
            }
            device.await { queuedQrs() > queued }
        }
    }

    @Test
    fun aFailedPrintShowsTheErrorBannerAndItsRetryPrintsTheOrder() {
        launchRunningTerminal().use { scenario ->
            printer.setError(PrinterDevice.Error.OFFLINE)
            val orderId = backend.server.placeOrder(JSONObject().put("tableNo", "T9")
                .put("items", JSONArray().put(JSONObject().put("dishId", 1001).put("quantity", 1)))).getInt("id").toString()

            // the order service tries to connect three times before it gives up
            device.await(40000) { scenario.snackbarText() != null }
            assertEquals(device.app.getString(R.string.print_status_errorconnection), scenario.snackbarText())
            assertTrue(printer.text, !printer.text.contains("Order#$orderId"))

            // the printer is back; the banner's retry prints the order
            printer.setError(PrinterDevice.Error.NONE)
            scenario.onActivity { it.findViewById<TextView>(MaterialR.id.snackbar_action)!!.performClick() }
            device.await { printer.text.contains("Order#$orderId") }
        }
    }

    @Test
    fun aPrintedQrShowsItsSnackbarAndAFailedOneItsRetry() {
        launchRunningTerminal().use { scenario ->
            val main = ConsoleScreens(device, scenario)
            main.useTheEpsonForQrs()
            main.printQr("T2")
            device.await { printer.jobs == 1 }
            // the receipt names no table: the create page queues it without one
            val (before, after) = device.app.getString(R.string.qr_print_complete, "%s").split("%s")
            device.await { scenario.qrSnackbar().texts().any { it.startsWith(before) && it.endsWith(after) } }

            printer.setError(PrinterDevice.Error.OFFLINE)
            main.printQr("T3")
            // the order service tries the printer three times, then the snackbar offers a retry
            val failed = device.awaitValue(40000) { scenario.qrSnackbar().takeIf { nodes -> "Retry" in nodes.texts() } }
            assertTrue(failed.texts().toString(), device.app.getString(R.string.print_status_errorconnection) in failed.texts())

            // the printer is back; the snackbar's retry prints the QR
            printer.setError(PrinterDevice.Error.NONE)
            val label = failed.first { listOf(it).texts() == listOf("Retry") }
            val retry = generateSequence(label) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            scenario.onActivity { retry.config[SemanticsActions.OnClick].action!!.invoke() }
            device.await { printer.jobs == 2 }
            assertTrue(printer.text, printer.text.substringAfter("[cut]").contains("Table T3"))
        }
    }
}
