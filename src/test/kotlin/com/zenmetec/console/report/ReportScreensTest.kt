package com.zenmetec.console.report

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
import java.io.File
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The sales report (jobs RP1-RP5), opened from Settings › Report on an onboarded terminal, against
 * the stand-in back end: the Compose home page is read through the activity's SalesReportViewModel,
 * as the page shows it.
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

    @Test
    fun theReportHomeShowsTheDaysFigures() {
        val paid = backend.server.placeOrder(JSONObject().put("payment", JSONObject().put("paymentType", "CASH")))
        val unpaid = backend.server.placeOrder(JSONObject().put("orderType", "TAKE_AWAY"))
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
    fun theReportPdfIsDownloadedAndQueuedForPrinting() {
        backend.server.placeOrder(JSONObject().put("payment", JSONObject().put("paymentType", "CASH")))
        device.onboard(backend.server)
        device.launch().use {
            val (model, _) = ConsoleScreens(device, it).openReport()
            val download = model.shown(model.downloadState)
            // the download sheet's print button (permissions are granted)
            it.onActivity { model.downloadSalesReport(isPrintingRequired = true) }

            val done = device.awaitValue { download() as? ReportDownloadState.Completed }
            // the report lands in Download/Console (Robolectric's media store adds a number to the name)
            val pdf = File(done.filePath).parentFile!!.listFiles()!!.single().readText(Charsets.ISO_8859_1)
            assertTrue(pdf.startsWith("%PDF") && "Orders: 1" in pdf)
            // the print button queues the report for the printer (rendering it needs pdfium's native library)
            device.await { model.isPrintingQueueAdded.value == true }
        }
    }

    @Test
    fun theFilterNarrowsTheReportToItsOrdersAndOfflinePayments() {
        backend.server.placeOrder(JSONObject().put("payment", JSONObject().put("paymentType", "CASH")))
        val takeAway = backend.server.placeOrder(JSONObject().put("orderType", "TAKE_AWAY")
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
