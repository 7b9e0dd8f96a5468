package com.zenmetec.stubs.server

import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyStore
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import org.json.JSONObject

/**
 * Stand-in for all of the app's back ends (PC backend, ECMS API, SmartWeb, token service, the
 * socket.io order feed, the Sunmi IoT cloud): one working server on loopback, doing the real work
 * on in-memory state seeded from seed.json beside this file.
 *
 * Entry point: `val server = StandInServer.start()` ... `server.stop()` (tests: StandInServerRule).
 * How the app reaches it without any change to its code path: start() sets the JVM's proxy
 * settings (https.proxyHost/https.proxyPort, read by OkHttp's default ProxySelector on every
 * connection) to a loopback CONNECT proxy that tunnels every https/wss host the app names to this
 * server. The surefire argLine sets the JVM's trust store (javax.net.ssl.trustStore) to the
 * server's self-signed certificate (standin-trust.p12; its names cover the app's back-end hosts)
 * and -Djdk.net.hosts.file to the hosts file here, so the back ends' names resolve to loopback
 * only. stop() restores the previous settings. All ports are chosen free at start.
 */
class StandInServer private constructor(seed: JSONObject) {
    internal val state = BackendState(seed)
    private val sslContext = sslContext()
    private val api = HttpApi(state).also { it.registerRoutes(state) }
    private val executor: ExecutorService = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-http").apply { isDaemon = true } }
    private val https = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        httpsConfigurator = HttpsConfigurator(sslContext)
        executor = this@StandInServer.executor
        createContext("/", api)
        start()
    }
    private val feed = OrderFeed(sslContext, state.tokens).also { state.feed = it }
    private val proxy = TunnelProxy { host -> if (host.startsWith("pc-backend-ws.")) feed.port else https.address.port }
    private val savedProperties = PROPERTIES.associateWith { System.getProperty(it) }

    /** Loopback port of the REST server (TLS); callers normally go through [proxyPort]. */
    val httpsPort: Int get() = https.address.port
    /** Loopback port of the socket.io server (TLS WebSocket). */
    val feedPort: Int get() = feed.port
    /** Loopback port of the CONNECT proxy that the JVM's https.proxyPort names while running. */
    val proxyPort: Int get() = proxy.port

    /** The seeded login. */
    val loginEmail: String get() = state.users.first().getString("email")
    val loginPassword: String get() = state.users.first().getString("password")
    val merchantKey: String get() = state.users.first().getString("merchantKey")

    /** Every REST call the app made, in order. */
    val requests: List<RecordedCall> get() = synchronized(api.recorded) { api.recorded.toList() }

    init {
        System.setProperty("https.proxyHost", InetAddress.getLoopbackAddress().hostAddress)
        System.setProperty("https.proxyPort", proxy.port.toString())
        // Test runs set the trust store on the JVM's command line (surefire argLine), so clients built
        // before start() trust the server too; elsewhere it is set here, for clients built later.
        if (System.getProperty("javax.net.ssl.trustStore") == null) {
            val trust = File.createTempFile("standin-trust", ".p12").apply { deleteOnExit() }
            javaClass.getResourceAsStream("standin-trust.p12")!!.use { input -> trust.outputStream().use { input.copyTo(it) } }
            System.setProperty("javax.net.ssl.trustStore", trust.absolutePath)
            System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        }
    }

    /** A token for the seeded login, as the app holds after logging in. */
    fun issueToken(lifetimeSeconds: Long = 86400): String = state.tokens.issue(loginEmail, merchantKey, lifetimeSeconds)

    /** What the simulated card terminal answers next: "SUCCESS" (default), "FAILED" or "CANCELLED". */
    var terminalOutcome: String
        get() = state.terminalOutcome
        set(value) { state.terminalOutcome = value }

    /** Moves the server's clock (tokens expire by it). */
    fun advanceClock(seconds: Long) { state.tokens.clockSkewSeconds += seconds }

    /**
     * A customer's order arrives (see [BackendState.placeOrder] for the spec's fields) and is
     * pushed to the app over the feed. Returns the order as the app reads it (order-detail JSON).
     */
    fun placeOrder(spec: JSONObject = JSONObject()): JSONObject = synchronized(state) { state.placeOrder(spec) }

    /** The stored order with this id or order number. */
    fun order(orderId: String): JSONObject? = synchronized(state) { state.order(null, orderId) }

    /** A change made outside the app (e.g. the customer cancels), pushed over the feed. */
    fun changeOrderStatus(orderId: String, status: String) = synchronized(state) {
        state.changeStatus(state.order(null, orderId)!!, status, "Changed to $status", push = true)
    }

    /** Tells connected consoles their order list is stale ("invalidOrderUpdate"). */
    fun sendInvalidOrderUpdate(merchantKey: String = this.merchantKey, message: String = "reload") =
        feed.emitInvalidOrderUpdate(merchantKey, message)

    /** The feed ends the app's sockets for this merchant, as a back end that restarts does. */
    fun dropFeedConnections(merchantKey: String = this.merchantKey) = feed.connected[merchantKey]?.toList()?.forEach { it.disconnect(false) }

    /** Number of order-feed sockets the app has connected for this merchant. */
    fun feedConnections(merchantKey: String = this.merchantKey): Int = feed.connected[merchantKey]?.size ?: 0

    /** Acknowledgements the app sent (order received / printed) and jobs sent to the Sunmi cloud. */
    fun orderAcks(): List<JSONObject> = synchronized(state) { state.orderAcks.toList() }
    fun printingAcks(): List<JSONObject> = synchronized(state) { state.printingAcks.toList() }
    fun cloudPrintJobs(): List<JSONObject> = synchronized(state) { state.cloudPrintJobs.values.toList() }
    fun devices(): List<JSONObject> = synchronized(state) { state.devices.values.toList() }

    fun stop() {
        proxy.close()
        feed.stop()
        state.scheduler.shutdownNow()
        https.stop(0)
        executor.shutdownNow()
        executor.awaitTermination(2, TimeUnit.SECONDS)
        savedProperties.forEach { (k, v) -> if (v == null) System.clearProperty(k) else System.setProperty(k, v) }
    }

    private fun sslContext(): SSLContext {
        val keyStore = KeyStore.getInstance("PKCS12")
        javaClass.getResourceAsStream("standin-server.p12")!!.use { keyStore.load(it, PASSWORD.toCharArray()) }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        kmf.init(keyStore, PASSWORD.toCharArray())
        return SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
    }

    companion object {
        private const val PASSWORD = "standin"
        private val PROPERTIES = listOf("https.proxyHost", "https.proxyPort", "javax.net.ssl.trustStore",
            "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")

        /** Starts a server with a fresh state from seed.json (or the given seed). */
        @JvmStatic
        @JvmOverloads
        fun start(seed: JSONObject = defaultSeed()): StandInServer = StandInServer(seed)

        fun defaultSeed(): JSONObject =
            JSONObject(StandInServer::class.java.getResourceAsStream("seed.json")!!.bufferedReader().readText())
    }
}
