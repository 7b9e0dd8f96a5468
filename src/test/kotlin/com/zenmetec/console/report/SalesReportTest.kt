package com.zenmetec.console.report

import androidx.paging.PagingSource
import com.zenmetec.console.BackendClient
import com.zenmetec.console.core.domain.base.PagingParam
import com.zenmetec.console.report.data.di.MerchantReportModule
import com.zenmetec.console.report.data.repository.ReportRepositoryImpl
import com.zenmetec.console.report.data.repository.TransactionDetailsRepositoryImpl
import com.zenmetec.console.report.domain.model.request.RequestBody
import com.zenmetec.console.report.domain.useCases.GetReportOfflineOrderListUseCase
import com.zenmetec.console.report.domain.useCases.GetReportOrderListUseCase
import com.zenmetec.console.report.domain.useCases.GetReportSummaryUseCase
import com.zenmetec.console.report.presentation.adapter.TransactionOrdersItems
import com.zenmetec.console.report.presentation.viewModels.ReportDetailPagingSource
import com.zenmetec.stubs.server.StandInServerRule
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The type each load result is cast to; a load that returns an error or invalid result fails the
 * test with a ClassCastException.
 */
private typealias Page = PagingSource.LoadResult.Page<PagingParam<RequestBody>, TransactionOrdersItems>

/** The sales report home reads its totals and breakdowns from the back end's orders, and its order list pages through them. */
@RunWith(RobolectricTestRunner::class)
class SalesReportTest {
    @get:Rule
    val backend = StandInServerRule()

    @Test
    fun sumsTheMerchantsOrdersByTypeAndPayment() = runBlocking {
        val app = BackendClient(backend.server)
        val module = MerchantReportModule()
        val repository = ReportRepositoryImpl(
            module.provideReportBackendService(module.provideReportBackendApi(app.backendRetrofit)), app.config, app.store
        )
        val paid = backend.server.placeOrder(JSONObject().put("payment", JSONObject().put("paymentType", "CASH")))
        val unpaid = backend.server.placeOrder(JSONObject().put("orderType", "TAKE_AWAY"))

        // last() collects the flow until it completes and keeps only its final emission, so
        // earlier emissions are never asserted on.
        val summary = GetReportSummaryUseCase(repository, app.store)
            .build(RequestBody("2000-01-01T00:00:00Z", "2100-01-01T00:00:00Z")).last()

        assertEquals(2, summary.sales?.totalOrder)
        assertEquals(paid.getDouble("totalAmount") + unpaid.getDouble("totalAmount"), summary.sales?.totalAmount!!, 0.001)
        assertEquals(mapOf("DINE_IN" to 1, "TAKE_AWAY" to 1), summary.orderType.associate { it.name to it.count })
        // The second order has no payment and is counted under "UNPAID".
        assertEquals(mapOf("CASH" to 1, "UNPAID" to 1), summary.paymentType.associate { it.payload to it.count })
        // The per-type total is compared with the order's orderAmount, not its totalAmount.
        assertEquals(unpaid.getDouble("orderAmount"), summary.orderType.single { it.name == "TAKE_AWAY" }.total!!, 0.001)
    }

    @Test
    fun theOrderListIsPagedThroughOnceAndEnds() = runBlocking {
        val app = BackendClient(backend.server)
        val module = MerchantReportModule()
        val repository = TransactionDetailsRepositoryImpl(
            module.provideReportBackendService(module.provideReportBackendApi(app.backendRetrofit)), app.store
        )
        // With the page size of 20 used below, 25 orders take two full or partial pages.
        val orders = (1..25).map { backend.server.placeOrder().getInt("id") }
        val source = ReportDetailPagingSource(
            GetReportOrderListUseCase(repository, app.store), GetReportOfflineOrderListUseCase(repository, app.store),
            RequestBody("2000-01-01T00:00:00Z", "2100-01-01T00:00:00Z"), false
        ) {}

        // the list as the pager loads it, page after page until a page has no next key (at most 5 pages)
        val pages = mutableListOf(source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as Page)
        // The five-page cap stops the loop if the source never returns a null nextKey.
        while (pages.size < 5 && pages.last().nextKey != null) {
            pages += source.load(PagingSource.LoadParams.Append(pages.last().nextKey!!, 20, false)) as Page
        }

        assertEquals(null, pages.last().nextKey)
        // For 25 orders: 20, then 5, then a third page that is empty and has a null nextKey, so
        // the list ends only after an empty page.
        assertEquals(listOf(20, 5, 0), pages.map { it.data.size })
        // The page sizes add up to 25 and the ids equal the 25 placed, so every order is listed
        // exactly once.
        assertEquals(orders.toSet(), pages.flatMap { it.data }.map { (it as TransactionOrdersItems.Transactions).orderId }.toSet())
    }
}
