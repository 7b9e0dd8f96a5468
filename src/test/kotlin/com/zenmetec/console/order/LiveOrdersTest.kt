/*
 * Builds the live-order repositories and use cases by hand over the graph's data store, backend
 * Retrofit client and database, then runs them against the server the rule provides. Orders arrive
 * either through ManualFetchLiveOrders.run or through ConnectOrdersSocket over an OrdersSocket.
 * Both are handed the same liveOrders, ackNewOrders and print-status use cases, so a test reads
 * results back from that repository, from printingQueue and from the acknowledgements the server
 * records. signIn runs before each test, so the lazy fields are built only after sign-in, and each
 * socket test disconnects its socket in a finally block.
 */
package com.zenmetec.console.order

import com.launchdarkly.sdk.android.LDClient
import com.zenmetec.console.ConsoleGraph
import com.zenmetec.console.order.data.di.ApiModule
import com.zenmetec.console.order.data.di.ServiceApiModule
import com.zenmetec.console.order.data.repository.AcknowledgementRepositoryImpl
import com.zenmetec.console.order.data.repository.LiveOrderRepositoryImpl
import com.zenmetec.console.order.data.repository.OrderDisplayRepositoryImpl
import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus
import com.zenmetec.console.order.domain.usecase.liveorder.ManualFetchLiveOrders
import com.zenmetec.console.order.domain.usecase.liveorder.NewAckNewOrders
import com.zenmetec.console.order.domain.usecase.liveorder.NewEvaluatePrintStatusModifiedOrder
import com.zenmetec.console.order.domain.usecase.liveorder.NewEvaluatingPrintStatus
import com.zenmetec.console.order.domain.usecase.liveorder.NewFilterSmartConnectData
import com.zenmetec.console.order.domain.usecase.liveorder.NewLogFilterResultEvent
import com.zenmetec.console.order.domain.usecase.liveorder.NewLogNewLiveOrderEvent
import com.zenmetec.console.order.domain.usecase.liveorder.RingingAlert
import com.zenmetec.console.printer.data.repository.PrintingQueueRepositoryImpl
import com.zenmetec.console.printer.domain.enum_.PrintStatus
import com.zenmetec.console.printer.domain.usecase.AddToPrintingQueue
import com.zenmetec.console.run
import com.zenmetec.console.setting.domain.repository.SettingRepository
import com.zenmetec.console.terminalsocket.OrdersSocket
import com.zenmetec.console.terminalsocket.usecase.ConnectOrdersSocket
import com.zenmetec.console.terminalsocket.utils.PayloadParser
import com.zenmetec.router.SocketAddToPrintQueueRouterRouterImpl
import com.zenmetec.stubs.server.StandInServerRule
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Live orders through ManualFetchLiveOrders and ConnectOrdersSocket as the service
 * component wires them, against the stand-in back end and the in-memory database: new orders are
 * fetched, stored and acknowledged; an order pushed on the socket.io feed is stored and
 * acknowledged, and the feed's reload event hands back to the caller's fetch.
 */
@RunWith(RobolectricTestRunner::class)
class LiveOrdersTest {
    @get:Rule
    val backend = StandInServerRule()

    /**
     * Every lazy field below is first touched inside a test body, so it is built after the Before
     * method has signed the graph in.
     */
    private val graph = ConsoleGraph()
    private val module = ApiModule()
    /**
     * Used both by the use cases to store orders and by the tests to read them back and to fetch
     * an order's detail from the server.
     */
    private val liveOrders by lazy {
        LiveOrderRepositoryImpl(graph.dataStore, module.provideNewOrderApi(graph.backendRetrofit), graph.database.getNewOrderTransactionDao())
    }
    private val orderDisplays by lazy { OrderDisplayRepositoryImpl(graph.database.getOrderDisplayDao()) }
    private val liveLogger by lazy { NewLogNewLiveOrderEvent(liveOrders, graph.logToDataDog) }
    /**
     * One queue repository feeds both print-status use cases and, in the print test, the router,
     * so everything they queue lands in the same DAO that the test reads.
     */
    private val printingQueue by lazy { PrintingQueueRepositoryImpl(graph.database.getPrintingQueueDao(), graph.logToDataDog, graph.logErrorToDataDog) }
    private val ackNewOrders by lazy {
        val service = ServiceApiModule()
        val acknowledgements = AcknowledgementRepositoryImpl(
            service.provideAcknowledgementDataSource(service.provideAcknowledgementApi(graph.backendRetrofit)), graph.dataStore
        )
        NewAckNewOrders(acknowledgements, graph.logErrorToDataDog, graph.logToDataDog)
    }
    private val filterSmartConnect by lazy { NewFilterSmartConnectData(graph.orderConfigRepository, liveLogger, NewLogFilterResultEvent(graph.logToDataDog)) }
    private val evaluatingPrintStatus by lazy {
        NewEvaluatingPrintStatus(graph.orderConfigRepository, liveLogger, printingQueue, graph.logToDataDog, graph.logErrorToDataDog)
    }
    private val evaluateModified by lazy { NewEvaluatePrintStatusModifiedOrder(liveOrders, graph.orderConfigRepository, printingQueue, graph.logToDataDog) }

    /**
     * The alert sound settings come from the start part's SettingRepositoryImpl, which is not in the
     * build yet; here every sound is off.
     */
    private val ringingAlert by lazy {
        // Only these three methods are answered; any other call, including toString, hashCode and
        // equals, which Proxy also routes to this handler, throws, so an unexpected use of the
        // settings fails the test.
        val soundsOff = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SettingRepository::class.java)) { _, method, _ ->
            when (method.name) {
                "isNewOrderSoundEnabled", "isPendingOrderSoundEnabled" -> false
                "getSoundDuration" -> 0
                else -> throw UnsupportedOperationException(method.name)
            }
        } as SettingRepository
        RingingAlert(soundsOff, graph.logToDataDog, graph.logErrorToDataDog, graph.app)
    }

    @Before
    fun signIn() = graph.signIn(backend.server)

    /**
     * FLAGS is reached through the class rather than an instance, so the flag set in one test is
     * cleared before the next test runs.
     */
    @After
    fun clearFlags() = LDClient.FLAGS.clear()

    /**
     * Wraps the suspend lookup; gives null while the order is not stored.
     */
    private fun stored(orderId: String) = runBlocking { liveOrders.getNewLocalOrder(orderId) }

    /**
     * The server's acknowledgement log in arrival order; a repeated acknowledgement shows up as a
     * second entry.
     */
    private fun ackedOrderIds() = backend.server.orderAcks().map { it.getString("orderId") }

    @Test
    fun newOrdersAreFetchedStoredAndAcknowledged() {
        val first = backend.server.placeOrder(JSONObject().put("tableNo", "T1")).getInt("id").toString()
        val second = backend.server.placeOrder(JSONObject().put("tableNo", "T3")).getInt("id").toString()
        val fetch = ManualFetchLiveOrders(
            liveOrders, orderDisplays, filterSmartConnect, evaluatingPrintStatus, evaluateModified, ackNewOrders,
            liveLogger, graph.logToDataDog, graph.dataStore, graph.logErrorToDataDog, ringingAlert, graph.launchDarkly
        )

        fetch.run(Unit).getOrThrow()

        // The first order is stored with the Confirmed status.
        assertEquals(OrderStatus.Confirmed, stored(first)!!.info.status)
        assertEquals("T3", stored(second)!!.number.table)
        // Compared as a set, so order and repeats are ignored here; the size check after the
        // second fetch catches repeats.
        assertEquals(setOf(first, second), ackedOrderIds().toSet())

        // a second fetch finds nothing changed: nothing is acknowledged again
        fetch.run(Unit).getOrThrow()
        // Still two entries: had the second fetch acknowledged either order again, the list would
        // hold three or four.
        assertEquals(2, ackedOrderIds().size)
    }

    @Test
    fun anOrderPushedOnTheFeedIsStoredAndAcknowledged() {
        val socket = OrdersSocket(graph.dataStore, graph.url, PayloadParser(), graph.logToDataDog, graph.logErrorToDataDog, graph.launchDarkly)
        val feed = ConnectOrdersSocket(
            socket, liveOrders, filterSmartConnect, liveLogger, graph.dataStore, graph.logToDataDog, graph.logErrorToDataDog,
            ackNewOrders, evaluatingPrintStatus, evaluateModified, graph.orderConfigRepository, orderDisplays, ringingAlert, graph.launchDarkly
        )
        // Released by onConnected once the socket is up, so no order is placed before the feed can
        // receive it.
        val connected = CountDownLatch(1)
        // Counted down by onDisconnected, the callback this test expects after the invalid update.
        val reloadAsked = CountDownLatch(1)
        // execute is run on an IO coroutine so the test thread is free to wait on the latches.
        CoroutineScope(Dispatchers.IO).launch {
            feed.execute(onConnected = { connected.countDown() }, onDisconnected = { reloadAsked.countDown() }, onMaxDisconnectReached = {})
        }
        try {
            assertTrue("feed connected", connected.await(10, TimeUnit.SECONDS))

            val orderId = backend.server.placeOrder(JSONObject().put("tableNo", "T2")).getInt("id").toString()
            val deadline = System.currentTimeMillis() + 10_000
            // Polls every 50 ms for up to 10 seconds until the order is both stored and
            // acknowledged; the assertions that follow then show which of the two did not happen.
            while ((stored(orderId) == null || orderId !in ackedOrderIds()) && System.currentTimeMillis() < deadline) Thread.sleep(50)
            assertEquals("T2", stored(orderId)?.number?.table)
            assertTrue(orderId in ackedOrderIds())

            // An update the feed cannot use should end in the disconnect callback, which asks the
            // caller to fetch again.
            backend.server.sendInvalidOrderUpdate()
            assertTrue("reload hands back to the caller's fetch", reloadAsked.await(10, TimeUnit.SECONDS))
        } finally {
            // Disconnecting stops the socket from reconnecting after the test has finished.
            socket.disconnect()
        }
    }

    @Test
    fun aFeedTheServerDropsReconnectsAndTellsTheCaller() {
        val socket = OrdersSocket(graph.dataStore, graph.url, PayloadParser(), graph.logToDataDog, graph.logErrorToDataDog, graph.launchDarkly)
        // A semaphore rather than a latch, because onConnected fires on the first connect and
        // again on the reconnect, and each tryAcquire takes one release.
        val connected = Semaphore(0)
        val dropped = CountDownLatch(1)
        CoroutineScope(Dispatchers.IO).launch {
            socket.connect({ connected.release() }, { dropped.countDown() }, {}, {}, {})
        }
        try {
            assertTrue("feed connected", connected.tryAcquire(10, TimeUnit.SECONDS))
            // The server closes its feed connections, so the socket's second callback fires and it
            // then connects again on its own.
            backend.server.dropFeedConnections()
            assertTrue("feed dropped", dropped.await(10, TimeUnit.SECONDS))
            assertTrue("feed connected again", connected.tryAcquire(10, TimeUnit.SECONDS))
        } finally {
            socket.disconnect()
        }
    }

    @Test
    fun anOrderAlreadyPrintedIsNotQueuedAgainWhenItArrivesAsNewOnceMore() {
        // the console queues new orders for print itself (automatic print is on by default)
        LDClient.FLAGS["direct-add-to-print-queue"] = true
        // Init runs after the flag is set, so the client starts with it.
        graph.launchDarkly.init()
        // Polls every 10 ms; withTimeout throws if the client is not ready within 10 seconds.
        runBlocking { withTimeout(10_000) { while (!graph.launchDarkly.isInitiated) delay(10) } }
        // The one router is given to both the fetch and the feed, so both paths queue through the
        // same AddToPrintingQueue over printingQueue.
        val router = SocketAddToPrintQueueRouterRouterImpl(graph.orderConfigRepository, AddToPrintingQueue(printingQueue), graph.logErrorToDataDog)
        val fetch = ManualFetchLiveOrders(
            liveOrders, orderDisplays, filterSmartConnect, evaluatingPrintStatus, evaluateModified, ackNewOrders,
            liveLogger, graph.logToDataDog, graph.dataStore, graph.logErrorToDataDog, ringingAlert, graph.launchDarkly
        ).also { it.router = router }
        val feed = ConnectOrdersSocket(
            OrdersSocket(graph.dataStore, graph.url, PayloadParser(), graph.logToDataDog, graph.logErrorToDataDog, graph.launchDarkly),
            liveOrders, filterSmartConnect, liveLogger, graph.dataStore, graph.logToDataDog, graph.logErrorToDataDog,
            ackNewOrders, evaluatingPrintStatus, evaluateModified, graph.orderConfigRepository, orderDisplays, ringingAlert, graph.launchDarkly
        ).also { it.router = router }
        val orderId = backend.server.placeOrder(JSONObject().put("tableNo", "T1")).getInt("id").toString()

        // the fetch queues the new order and the printer prints it
        fetch.run(Unit).getOrThrow()
        runBlocking(Dispatchers.IO) {
            // The fetch must have queued a pending entry for the order; !! fails the test if it
            // did not.
            val queued = printingQueue.getPendingPrinterQueue(PrintStatus.Pending)!!
            assertEquals(orderId, queued.orderId)
            // Marking the entry with the Success code plays the part of the printer having printed
            // it.
            printingQueue.updatePrinterQueue(queued.copy(status = PrintStatus.Success.code))
        }

        // the feed's push of the same order, looked up before the fetch stored it, is handled as new
        runBlocking(Dispatchers.IO) { feed.proceedForNewTransaction(listOf(liveOrders.getOrderDetailFor(orderId, false).get()!!)) }

        // nothing is queued to print again
        assertEquals(emptyList<String>(), runBlocking(Dispatchers.IO) { printingQueue.getAllActivePrintQueues() }.map { it.orderId })
    }

    /** An order with no vouchers, as a transaction holds it by default, is saved and read back. */
    @Test
    fun anOrderSavedWithoutVouchersIsReadBack() {
        val orderId = backend.server.placeOrder(JSONObject().put("tableNo", "T4")).getInt("id").toString()
        // Fetches the order's detail from the server without storing it.
        val order = runBlocking(Dispatchers.IO) { liveOrders.getOrderDetailFor(orderId, false).get()!! }

        // vouchers is set to null before saving, and the read-back below must hold null too.
        runBlocking(Dispatchers.IO) { liveOrders.saveAllNewTransaction(listOf(order.copy(vouchers = null))) }

        assertEquals("T4", stored(orderId)!!.number.table)
        assertEquals(null, stored(orderId)!!.vouchers)
    }

    /** An order with no creation time, as its info holds it when the feed gives none, is saved and read back. */
    @Test
    fun anOrderSavedWithoutACreationTimeIsReadBack() {
        val orderId = backend.server.placeOrder(JSONObject().put("tableNo", "T5")).getInt("id").toString()
        val order = runBlocking(Dispatchers.IO) { liveOrders.getOrderDetailFor(orderId, false).get()!! }

        // Only createdAt is cleared inside info; the stored table number shows the rest of the
        // order was saved.
        runBlocking(Dispatchers.IO) { liveOrders.saveAllNewTransaction(listOf(order.copy(info = order.info.copy(createdAt = null)))) }

        assertEquals("T5", stored(orderId)!!.number.table)
        assertEquals(null, stored(orderId)!!.info.createdAt)
    }
}
