package com.zenmetec.console.payment

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.console.BackendClient
import com.zenmetec.console.core.domain.base.PagingParam
import com.zenmetec.console.payment.data.di.ApiModule
import com.zenmetec.console.payment.data.repository.PaymentsRepositoryImpl
import com.zenmetec.console.payment.data.service.PaymentNotificationSource
import com.zenmetec.console.payment.domain.usecases.FetchPayments
import com.zenmetec.stubs.server.StandInServerRule
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Payment history lists the merchant's payments, newest first, a page at a time. */
@RunWith(RobolectricTestRunner::class)
class PaymentHistoryTest {
    @get:Rule
    val backend = StandInServerRule()

    @Test
    fun pagesThroughThePaymentsNewestFirst() = runBlocking {
        val app = BackendClient(backend.server)
        // The notification source takes the default Firebase instances only because the
        // constructor requires them; the test reads payments only through FetchPayments.
        val repository = PaymentsRepositoryImpl(
            app.config, app.store,
            PaymentNotificationSource(FirebaseFirestore.getInstance(), FirebaseAuth.getInstance(), app.logToDataDog, app.logErrorToDataDog),
            ApiModule().providesPaymentsBackendApi(app.backendRetrofit)
        )
        // Three orders, each with a VISA payment, so that pages of 2 split them 2 and 1.
        val orders = (1..3).map {
            backend.server.placeOrder(JSONObject().put("payment", JSONObject().put("paymentType", "VISA")))
        }
        val fetchPayments = FetchPayments(repository)

        // Pages count from 1: page 1 holds the two newest payments and page 2 the remaining one.
        val first = fetchPayments.execute(PagingParam(1, 2))
        val second = fetchPayments.execute(PagingParam(2, 2))

        assertEquals(2, first.size)
        assertEquals(1, second.size)
        // Newest first means the last placed order's transaction id comes first in the joined
        // pages.
        val newestFirst = orders.reversed().map { it.getJSONArray("orderPayments").getJSONObject(0).getString("transactionId") }
        assertEquals(newestFirst, (first + second).map { it.transactionId })
        // The first payment's amount must equal the newest order's orderAmount within 0.001.
        assertEquals(orders.last().getDouble("orderAmount"), first.first().amount, 0.001)
        // The status is uppercased before comparing, so the case the back end uses does not
        // matter.
        assertEquals("SUCCESS", first.first().status.uppercase())
    }
}
