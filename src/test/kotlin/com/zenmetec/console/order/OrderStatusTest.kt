package com.zenmetec.console.order

import com.zenmetec.console.ConsoleGraph
import com.zenmetec.console.order.data.di.ApiModule
import com.zenmetec.console.order.data.repository.LiveOrderRepositoryImpl
import com.zenmetec.console.order.data.repository.UpdateOrderRepositoryImpl
import com.zenmetec.console.order.domain.model.CancelOrderData
import com.zenmetec.console.order.domain.model.UpdateOrderData
import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus
import com.zenmetec.console.order.domain.usecase.order.CancelOrder
import com.zenmetec.console.order.domain.usecase.order.UpdateOrderStatus
import com.zenmetec.console.run
import com.zenmetec.stubs.server.StandInServerRule
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Moving an order's status on and cancelling one through UpdateOrderStatus and
 * CancelOrder as the component wires them, against the stand-in back end and the in-memory
 * database holding the live order.
 */
@RunWith(RobolectricTestRunner::class)
class OrderStatusTest {
    @get:Rule
    val backend = StandInServerRule()

    private val graph = ConsoleGraph()
    private val module = ApiModule()
    /**
     * Fetches live orders over the back end client; being lazy, it is only built inside a test,
     * after signIn has run.
     */
    private val liveOrders by lazy {
        LiveOrderRepositoryImpl(graph.dataStore, module.provideNewOrderApi(graph.backendRetrofit), graph.database.getNewOrderTransactionDao())
    }
    /**
     * Sends status and cancel calls over the ecms client, and writes the local status through the
     * same DAO the live order repository reads.
     */
    private val updateOrders by lazy {
        UpdateOrderRepositoryImpl(
            module.provideDataSourceOrderApi(module.provideOrdersApi(graph.ecmsRetrofit)),
            graph.database.getNewOrderTransactionDao(), graph.dataStore
        )
    }

    @Before
    fun signIn() = graph.signIn(backend.server)

    /** An order placed on the back end and stored locally, as the live order fetch keeps it. */
    private fun liveOrder(): Pair<String, String> = runBlocking {
        val placed = backend.server.placeOrder(JSONObject().put("tableNo", "T2"))
        // The id is the back end's number as a string; a fetch that yields no transaction fails
        // the test here on the null check.
        val transaction = liveOrders.getOrderDetailFor(placed.getInt("id").toString(), false).get()!!
        // Without this saved row, localStatus finds no order and fails on its null check.
        liveOrders.saveAllNewTransaction(listOf(transaction))
        transaction.orderId to transaction.orderNo
    }

    private fun localStatus(orderId: String) = runBlocking { liveOrders.getNewOrder(orderId)!!.info.status }

    @Test
    fun anOrderMovesToReadyAndThenFulfilled() {
        val (orderId, orderNo) = liveOrder()
        val update = UpdateOrderStatus(updateOrders)

        update.run(UpdateOrderData(orderId, orderNo, OrderStatus.ReadyForPickUp)).getOrThrow()
        // The domain status ReadyForPickUp reaches the back end as STATUS_READY; below, Fulfilled
        // becomes STATUS_CLOSED.
        assertEquals("STATUS_READY", backend.server.order(orderId)!!.getString("status"))
        assertEquals(OrderStatus.ReadyForPickUp, localStatus(orderId))

        update.run(UpdateOrderData(orderId, orderNo, OrderStatus.Fulfilled)).getOrThrow()
        assertEquals("STATUS_CLOSED", backend.server.order(orderId)!!.getString("status"))

        // a closed order takes no further status, and the local copy keeps its last one
        assertTrue(update.run(UpdateOrderData(orderId, orderNo, OrderStatus.ReadyForPickUp)).isFailure)
        assertEquals(OrderStatus.Fulfilled, localStatus(orderId))
    }

    @Test
    fun aCancelledOrderIsRejectedAndRefunded() {
        val (orderId, orderNo) = liveOrder()
        // The cancel is given the back end's own order amount, so the first refund checked below
        // must match it within 0.001.
        val total = backend.server.order(orderId)!!.getDouble("orderAmount")

        CancelOrder(updateOrders).run(CancelOrderData(orderId, orderNo, total)).getOrThrow()

        val order = backend.server.order(orderId)!!
        assertEquals("STATUS_REFUNDED", order.getString("status"))
        assertEquals(total, order.getJSONArray("orderRefunds").getJSONObject(0).getDouble("amount"), 0.001)
    }
}
