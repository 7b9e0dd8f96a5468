package com.zenmetec.console.report

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zenmetec.console.ConsoleScreens
import com.zenmetec.console.report.domain.model.ReportDownloadState
import androidx.navigation.fragment.findNavController
import com.zenmetec.console.core.model.OrderType
import com.zenmetec.console.report.presentation.adapter.TransactionOrdersItems
import com.zenmetec.console.report.presentation.ui.MerchantReportFragment
import com.zenmetec.console.report.presentation.ui.MerchantReportFragmentDirections
import com.zenmetec.console.report.presentation.ui.OfflineSummaryFragment
import com.zenmetec.console.report.presentation.ui.ReportDetailFragment
import com.zenmetec.console.report.presentation.ui.viewobjects.ReportDetailQuery
import com.zenmetec.console.report.presentation.ui.viewobjects.ReportContent
import com.zenmetec.console.report.presentation.util.ReportString
import com.zenmetec.console.report.presentation.viewModels.SalesReportViewModel
import com.zenmetec.console.setting.presentation.viewobject.MenuType
import com.zenmetec.stubs.server.StandInServerRule
import com.zenmetec.tabsquareprinterconsole.ConsoleDevice
import com.zenmetec.tabsquareprinterconsole.ZenmeTecApplication
import org.apache.pdfbox.Loader
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.printer.PrinterDevice
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The sales report, opened from Settings › Report on an onboarded terminal, against
 * the stand-in back end: the Compose home page is read through the activity's SalesReportViewModel,
 * as the page shows it, and tapped through its semantics, as a finger does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZenmeTecApplication::class)
class ReportScreensTest {
    @get:Rule
    val backend = StandInServerRule()

    private val device = ConsoleDevice()

    @After
    fun stopServices() {
        ShadowChoreographer.setPaused(false)
        device.stopServices()
    }

    /**
     * An order placed now, or at the nearest time of the day the report opens on: the device's today, read in
     * the merchant's zone (from 16:00 UTC the test JVM's date is a day behind the merchant's).
     */
    private fun placeToday(spec: JSONObject): JSONObject {
        val zone = backend.server.state.run { ZoneId.of(config(merchant(backend.server.merchantKey)!!).getString("timeZone")) }
        val day = LocalDate.now().atStartOfDay(zone)
        val at = Instant.now().coerceIn(day.toInstant(), day.plusDays(1).minusMinutes(1).toInstant())
        return backend.server.placeOrder(spec.put("createdDate", at.truncatedTo(ChronoUnit.SECONDS).toString()))
    }

    /** Settings › Report, and the report home's content once its figures are in. */
    private fun ConsoleScreens.openReport(): Pair<SalesReportViewModel, List<ReportContent>> {
        // the page's endless loading animation: its frames come only as the clock moves
        ShadowChoreographer.setPaused(true)
        openSetting(MenuType.Report)
        val page = awaitPage<MerchantReportFragment>()
        val model = ViewModelProvider(page.requireActivity())[SalesReportViewModel::class.java]
        val content = model.shown(model.reportContent)
        return model to device.awaitValue { content().takeIf { c -> c.any { it is ReportContent.OrderSourceItem } } }
    }

    /** What a flow of [model] shows, collected as the Compose page collects it. */
    private fun <T> ViewModel.shown(flow: StateFlow<T>): () -> T {
        var latest = flow.value
        viewModelScope.launch { flow.collect { latest = it } }
        return { latest }
    }

    /** The semantics nodes of every window shown, the topmost window's first (a sheet's, then the page's). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(): List<SemanticsNode> {
        fun roots(view: View): List<ViewRootForTest> = when {
            view is ViewRootForTest -> listOf(view)
            view is ViewGroup && view.isShown -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        val windows = WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.map { wm.getRootView(it) } }
        return windows.reversed().flatMap(::roots).flatMap { root ->
            root.measureAndLayoutForTest()
            generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
        }
    }

    /** Taps the clickable holder of the shown [text], in the topmost window that shows it. */
    private fun tap(text: String) {
        val node = device.awaitValue { nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } } }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        device.settle(500)
    }

    @Test
    fun theReportHomeShowsTheDaysFigures() {
        val paid = placeToday(JSONObject().put("payment", JSONObject().put("paymentType", "CASH")))
        val unpaid = placeToday(JSONObject().put("orderType", "TAKE_AWAY"))
        device.onboard(backend.server)
        device.launch().use {
            val (_, content) = ConsoleScreens(device, it).openReport()

            val total = paid.getDouble("totalAmount") + unpaid.getDouble("totalAmount")
            assertEquals(total, content.filterIsInstance<ReportContent.GrandItem>().single().value, 0.001)
            val figures = content.filterIsInstance<ReportContent.Item>().associate { it.title to it.value }
            assertEquals(2.0, figures[ReportString.Orders]!!, 0.0)
            assertEquals(mapOf("DineIn" to 1, "TakeAway" to 1),
                content.filterIsInstance<ReportContent.OrderTypeItem>().associate { it.type.name to it.count })
            assertEquals(mapOf("CASH" to 1, "UNPAID" to 1),
                content.filterIsInstance<ReportContent.PaymentMethodItem>().associate { it.originalRawString to it.count })
            assertTrue(ReportContent.DownloadButton in content)
        }
    }

    @Test
    fun theReportPdfIsDownloadedAndPrinted() {
        placeToday(JSONObject().put("payment", JSONObject().put("paymentType", "CASH")))
        device.onboard(backend.server)
        device.launch().use {
            val (model, content) = ConsoleScreens(device, it).openReport()
            val download = model.shown(model.downloadState)
            // the report's last card opens the download sheet; its print button (permissions are granted)
            val grid = device.awaitValue { nodes().firstOrNull { n -> SemanticsActions.ScrollToIndex in n.config } }
            grid.config[SemanticsActions.ScrollToIndex].action!!.invoke(content.indexOf(ReportContent.DownloadButton))
            device.settle(500)
            tap("Print or download the report")
            tap("Print")

            val done = device.awaitValue { download() as? ReportDownloadState.Completed }
            // the report lands in Download/Console
            val file = File(done.filePath)
            val pdf = file.readText(Charsets.ISO_8859_1)
            assertTrue(pdf.startsWith("%PDF") && "Orders: 1" in pdf)
            // and its pages print on the terminal's printer, one image a page
            val pages = Loader.loadPDF(file).use { d -> d.numberOfPages }
            val printer = PrinterDevice.get("epson")
            device.await { printer.images == pages && printer.cuts == 1 }
        }
    }

    @Test
    fun theFilterNarrowsTheReportToItsOrdersAndOfflinePayments() {
        placeToday(JSONObject().put("payment", JSONObject().put("paymentType", "CASH")))
        val takeAway = placeToday(JSONObject().put("orderType", "TAKE_AWAY")
            .put("payment", JSONObject().put("paymentType", "NETS").put("isOffline", true)))
        device.onboard(backend.server)
        device.launch().use {
            val screens = ConsoleScreens(device, it)
            val (model, _) = screens.openReport()
            val content = model.shown(model.reportContent)
            // the filter sheet: dine-in unticked, then Apply
            it.onActivity {
                model.filter.selectOrderType(OrderType.DineIn.rawString, false)
                model.loadReport(isNewSession = true)
            }
            device.await { content().filterIsInstance<ReportContent.OrderTypeItem>().map { o -> o.type } == listOf(OrderType.TakeAway) }
            assertEquals(takeAway.getDouble("totalAmount"), content().filterIsInstance<ReportContent.GrandItem>().single().value, 0.001)

            // "See all transactions": the order list of the filtered report
            val page = screens.awaitPage<MerchantReportFragment>()
            val orders = model.shown(model.reportDetail.orderList)
            it.onActivity {
                model.reportDetail.selectDetailQueries(mapOf(ReportDetailQuery.All to ""))
                page.findNavController().navigate(MerchantReportFragmentDirections.actionMerchantReportFragmentToReportDetail("All", "$", false))
            }
            screens.awaitPage<ReportDetailFragment>()
            val listed = device.awaitValue { orders().filterIsInstance<TransactionOrdersItems.Transactions>().takeIf { l -> l.isNotEmpty() } }
            assertEquals(listOf(takeAway.getInt("id")), listed.map { o -> o.orderId })
            assertEquals(OrderType.TakeAway.rawString, listed.single().orderType)

            // back, then the manual (offline) payments' summary
            val offline = model.shown(model.reportDetail.offlineSummary)
            it.onActivity { screens.page()!!.findNavController().popBackStack() }
            val home = screens.awaitPage<MerchantReportFragment>()
            it.onActivity { home.findNavController().navigate(MerchantReportFragmentDirections.actionMerchantReportFragmentToOfflineSummary()) }
            screens.awaitPage<OfflineSummaryFragment>()
            val summary = device.awaitValue { offline().singleOrNull() }
            assertEquals("NETS" to 1, summary.paymentName to summary.totalOrders)
        }
    }
}
