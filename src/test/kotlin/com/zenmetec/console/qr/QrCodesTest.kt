/*
 * The QR repository and the postpay implementation are built by hand from ApiModule over the
 * graph's backend Retrofit, config and data store, and the use cases run against them once the
 * graph has signed in to the rule's server. The first test loads the config, creates a T1 QR, and
 * follows its token from the active list into the history after deactivation. The second creates a
 * T2 QR, places two orders on T2 and checks the table, its pax and its combined bill.
 */
package com.zenmetec.console.qr

import com.zenmetec.console.ConsoleGraph
import com.zenmetec.console.core.domain.base.PagingParam
import com.zenmetec.console.core.model.QrType
import com.zenmetec.console.payment.domain.model.QrTableType
import com.zenmetec.console.qr.data.di.ApiModule
import com.zenmetec.console.qr.data.repository.PostpayImpl
import com.zenmetec.console.qr.data.repository.QrRepositoryImpl
import com.zenmetec.console.qr.domain.model.request.DeleteQrRequestData
import com.zenmetec.console.qr.domain.model.request.GetOrdersRequest
import com.zenmetec.console.qr.domain.model.request.QrDataRequest
import com.zenmetec.console.qr.domain.model.request.QrRequest
import com.zenmetec.console.qr.domain.usecase.CreateQrCodes
import com.zenmetec.console.qr.domain.usecase.DeleteQrCode
import com.zenmetec.console.qr.domain.usecase.GetPagedActiveQrList
import com.zenmetec.console.qr.domain.usecase.GetPagedHistoryQr
import com.zenmetec.console.qr.domain.usecase.GetPagedTableListPostpay
import com.zenmetec.console.qr.domain.usecase.GetQrTables
import com.zenmetec.console.qr.domain.usecase.GetQrType
import com.zenmetec.console.qr.domain.usecase.LoadQrConfig
import com.zenmetec.console.qr.domain.usecase.OrdersOnTable
import com.zenmetec.console.run
import com.zenmetec.stubs.server.StandInServerRule
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Table QR codes and post-pay table sessions through the QR use cases as the component
 * wires them, against the stand-in back end: the merchant's QR configuration is loaded, a QR is
 * created for a table, listed, and deactivated into the history; the table it opens shows its
 * session, and the orders placed on it make up its bill.
 */
@RunWith(RobolectricTestRunner::class)
class QrCodesTest {
    @get:Rule
    val backend = StandInServerRule()

    private val graph = ConsoleGraph()
    private val module = ApiModule()
    /**
     * Lazy, so both repositories are built on first use inside a test, after signIn has run.
     */
    private val qrRepository by lazy {
        QrRepositoryImpl(module.provideApiDataSource(module.getQrApi(graph.backendRetrofit)), graph.printerConsoleConfig, graph.dataStore)
    }
    private val postpay by lazy {
        PostpayImpl(module.getPcBackendService(graph.backendRetrofit), graph.printerConsoleConfig, graph.dataStore)
    }

    @Before
    fun signIn() = graph.signIn(backend.server)

    /**
     * Page offset 1 with limit 20 holds every token these tests create; only the tokens are
     * compared.
     */
    private fun activeTokens() = runBlocking { GetPagedActiveQrList(qrRepository).execute(PagingParam(offset = 1, limit = 20)) }.map { it.token }

    @Test
    fun aTableQrIsCreatedListedAndDeactivated() {
        LoadQrConfig(qrRepository).run(Unit).getOrThrow()
        assertEquals(QrType.PostPay, GetQrType(qrRepository).run(Unit).getOrThrow())

        // single() fails unless exactly one QR comes back for the one request.
        val created = CreateQrCodes(qrRepository).run(
            QrRequest(listOf(QrDataRequest(orderType = "DINE_IN", tableNumber = "T1", pax = "2", uuid = "device-1", priceTier = 1)))
        ).getOrThrow().single()
        assertEquals("T1", created.tableNo)
        assertEquals(listOf(created.token), activeTokens())

        // Deactivating moves the token out of the active list and into the history.
        DeleteQrCode(qrRepository).run(DeleteQrRequestData(created.token)).getOrThrow()
        assertTrue(activeTokens().isEmpty())
        val history = runBlocking { GetPagedHistoryQr(qrRepository).execute(PagingParam(offset = 1, limit = 20)) }
        assertEquals(listOf(created.token), history.map { it.token })
    }

    @Test
    fun aPostPayTableCollectsItsOrdersIntoOneBill() {
        LoadQrConfig(qrRepository).run(Unit).getOrThrow()
        CreateQrCodes(qrRepository).run(
            QrRequest(listOf(QrDataRequest(orderType = "DINE_IN", tableNumber = "T2", pax = "3", uuid = "device-1", priceTier = 1)))
        ).getOrThrow()
        val first = backend.server.placeOrder(JSONObject().put("tableNo", "T2"))
        val second = backend.server.placeOrder(JSONObject().put("tableNo", "T2"))

        // The orders on T2 make its table not vacant.
        assertFalse(GetQrTables(qrRepository).run(QrTableType.SMARTWEB).getOrThrow().single { it.tableNumber == "T2" }.isVacant)
        val table = runBlocking { GetPagedTableListPostpay(postpay).execute(PagingParam(offset = 1, limit = 20)) }.single { it.tableNumber == "T2" }
        // Pax 3 comes from the QR created for T2.
        assertEquals(3, table.pax)

        val bill = OrdersOnTable(postpay, graph.launchDarkly).run(GetOrdersRequest("T2", table.posSessionId!!)).getOrThrow()!!
        // The grand total must equal the sum of both orders' totalAmount, within 0.001 for
        // floating-point rounding, and both orders must be listed.
        assertEquals(first.getDouble("totalAmount") + second.getDouble("totalAmount"), bill.orderDetails!!.grandTotal, 0.001)
        assertEquals(2, bill.orderDetails!!.orders!!.size)
    }
}
