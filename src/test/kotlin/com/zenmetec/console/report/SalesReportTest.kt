package com.zenmetec.console.report

import com.zenmetec.console.BackendClient
import com.zenmetec.console.report.data.di.MerchantReportModule
import com.zenmetec.console.report.data.repository.ReportRepositoryImpl
import com.zenmetec.console.report.domain.model.request.RequestBody
import com.zenmetec.console.report.domain.useCases.GetReportSummaryUseCase
import com.zenmetec.stubs.server.StandInServerRule
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sales report home reads its totals and breakdowns from the back end's orders. */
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

        val summary = GetReportSummaryUseCase(repository, app.store)
            .build(RequestBody("2000-01-01T00:00:00Z", "2100-01-01T00:00:00Z")).last()

        assertEquals(2, summary.sales?.totalOrder)
        assertEquals(paid.getDouble("totalAmount") + unpaid.getDouble("totalAmount"), summary.sales?.totalAmount!!, 0.001)
        assertEquals(mapOf("DINE_IN" to 1, "TAKE_AWAY" to 1), summary.orderType.associate { it.name to it.count })
        assertEquals(mapOf("CASH" to 1, "UNPAID" to 1), summary.paymentType.associate { it.payload to it.count })
        assertEquals(unpaid.getDouble("orderAmount"), summary.orderType.single { it.name == "TAKE_AWAY" }.total!!, 0.001)
    }
}
