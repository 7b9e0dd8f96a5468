/*
 * Keeps one Socket.IO websocket connection to the backend for the current merchant and passes its
 * order updates, order-reload notices and terminal payment updates to callbacks supplied by the
 * caller. connect() checks the stored credentials and replaces any previous socket. It then
 * registers the connectivity handlers and the event handlers, and only then opens the link. Once
 * connected, a ping loop watches for traffic and tears the connection down when it goes silent,
 * while disconnect and connect-error events go through a single retry with a growing delay. Shared
 * mutable state (socket, retry counters, ping job, last-traffic time, registered event names) is
 * reset by disconnect(), and remote logging is throttled per key and can be muted by a feature
 * flag.
 */
package com.zenmetec.console.terminalsocket

import com.zenmetec.console.core.LaunchDarklyInstance
import com.zenmetec.console.core.constant.ZenmeTecURL
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.logger.datadog.LogErrorToDataDog
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.order.data.dto.response.detail.OrderDetailDto
import com.zenmetec.console.order.data.dto.response.detail.toDataNewOrderDetail
import com.zenmetec.console.terminalsocket.model.PaymentDetails
import com.zenmetec.console.terminalsocket.model.PaymentEventPayload
import com.zenmetec.console.terminalsocket.utils.PayloadParser
import io.socket.client.IO
import io.socket.client.Socket
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap

/**
 * The callbacks passed to connect() are captured by the socket listeners and by scheduleReconnect,
 * so a reconnect reuses the callbacks from the original call.
 */
class OrdersSocket @Inject constructor(
    private val dataStore: ConfigDataStore,
    private val zenmetecURL: ZenmeTecURL,
    private val payloadParser: PayloadParser,
    private val logToDataDog: LogToDataDog,
    private val errorLogToDataDog: LogErrorToDataDog,
    private val launchDarklyInstance: LaunchDarklyInstance,
) {

    companion object {
        private const val TAG = "OrdersSocket"
        /**
         * With a value of 1, scheduleReconnect makes one retry, and the next failure before a
         * successful connect hands over to onMaxDisconnectReached.
         */
        private const val MAX_RECONNECT_ATTEMPTS = 1
        /**
         * Used both as the socket library's own reconnection delay and as the per-attempt
         * multiplier in scheduleReconnect.
         */
        private const val BASE_RECONNECT_DELAY_MS = 1000L
        /**
         * Minimum gap per key between remote info logs, with the keys tracked in lastLogTimeMap.
         */
        private const val LOG_THROTTLE_INTERVAL_MS = 10_000L
        private const val ERROR_THROTTLE_INTERVAL_MS = 10_000L
    }

    /**
     * Counts the retries made by scheduleReconnect since the last successful connect; both
     * EVENT_CONNECT and disconnect() reset it.
     */
    private var reconnectAttempts = 0
    /**
     * Guards scheduleReconnect so that overlapping disconnect and connect-error events schedule
     * one retry; once the retry limit is hit it stays true until a connect event or disconnect()
     * clears it, so later failures schedule nothing.
     */
    private var isReconnecting = false
    private var pingJob: Job? = null
    private var socket: Socket? = null
    /**
     * Per-key time of the last info log that actually reached the remote logger.
     */
    private val lastLogTimeMap = ConcurrentHashMap<String, Long>()
    /**
     * Per-key time of the last error log, written as soon as the send is launched.
     */
    private val errorLogThrottlingMap = ConcurrentHashMap<String, Long>()
    /**
     * Time of the last observed traffic, which the ping loop compares with the clock to detect
     * silence.
     */
    private var lastPongTime: Long = System.currentTimeMillis()
    /**
     * Shared IO-dispatcher scope for the ping loop, the info-log sends and the reconnect waits.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + Job())
    /**
     * Names of the events registered through addEventListener, kept so disconnect() can remove
     * them one by one.
     */
    private val eventListeners = mutableSetOf<String>()

    suspend fun connect(
        onConnected: () -> Unit,
        onDisconnected: () -> Unit,
        onMaxDisconnectReached: () -> Unit,
        onOrderEventReceived: (OrderDetailDto?) -> Unit,
        onPaymentEventReceived: (PaymentDetails?) -> Unit
    ) {
        val merchantKey = dataStore.getMerchantKey()
        // The terminal id defaults to an empty string, in which case the payment event name ends
        // in a trailing dash.
        val terminalId = dataStore.getValue(PrefKey.SmartPay.connectedTerminalId, "")
        val hasOnboarded = dataStore.getValue(PrefKey.Device.keyHasOnboarded, false)

        Timber.tag(TAG).w("Merchant key: $merchantKey | hasOnboard: $hasOnboarded")

        // Without a merchant key or completed onboarding, no socket is created and no callback is
        // invoked.
        if (merchantKey.isEmpty() || !hasOnboarded) {
            Timber.tag(TAG).w("Merchant key is missing or device not onboarded")
            return
        }

        val token = dataStore.getValue(PrefKey.Device.keyAccessToken, "")
        if (token.isEmpty()) {
            Timber.tag(TAG).w("Access token is invalid or expired")
            return
        }
        // Prevents a second socket while one is live; a socket that exists but is not connected
        // falls through and is replaced below.
        if (socket?.connected() == true) {
            logThrottled("socket_connected_already", "Socket is already connected")
            return
        }

        logThrottled("socket_try_connect", "Attempting to connect to the socket")

        // forceNew gives this socket its own manager, so the headers carrying the current token
        // apply to it; the library's own reconnection stays on with unlimited attempts, alongside
        // the manual retry in scheduleReconnect.
        val options = IO.Options().apply {
            forceNew = true
            transports = arrayOf("websocket")
            extraHeaders = mapOf(
                "Authorization" to listOf("Bearer $token"),
                "x-app-source" to listOf("pc")
            )
            reconnection = true
            reconnectionAttempts = Int.MAX_VALUE
            reconnectionDelay = BASE_RECONNECT_DELAY_MS
            timeout = 10_000L
        }

        val socketIoUrl = zenmetecURL.backendWebSocket
        Timber.tag(TAG).d("WebSocket URL: $socketIoUrl")

        try {
            // Listeners are detached from the old socket before it is disconnected, so its
            // disconnect event cannot reach the handlers and schedule another retry.
            socket?.off()
            socket?.disconnect()
            socket = IO.socket(socketIoUrl, options)
            // Both registration steps go through the socket field, so they must follow the
            // assignment above and come before connect() below, or the handlers miss the first
            // events.
            setConnectivityListeners(
                onConnected,
                onDisconnected,
                onMaxDisconnectReached,
                onOrderEventReceived,
                onPaymentEventReceived
            )
            subscribeToEvents(
                merchantKey,
                terminalId,
                socketIoUrl,
                onOrderEventReceived,
                onPaymentEventReceived,
                onDisconnected
            )
            socket?.connect()
        } catch (e: Exception) {
            // Failures while building or opening the socket are only logged: no callback is
            // invoked and no retry is scheduled.
            logErrorThrottled(
                "socket_exception",
                "Error connecting to socket",
                e,
                mapOf("socketUrl" to socketIoUrl)
            )
        }
    }

    private fun startPingPong(onMaxDisconnectReached: () -> Unit) {
        // Cancelling any existing loop first keeps one ping job per connection, since a connect
        // event can fire again after a reconnect.
        stopPingPong()

        // These listeners sit on the manager rather than on the socket, and any ping or pong
        // refreshes the last-traffic time.
        socket?.io()?.on("pong") {
            lastPongTime = System.currentTimeMillis()
        }

        socket?.io()?.on("ping") {
            lastPongTime = System.currentTimeMillis()
        }

        // The extra any-event hooks are added only when a debug tree is planted; incoming events
        // then also count as traffic, and outgoing ones are logged.
        if (Timber.forest().any { it is Timber.DebugTree }) {
            socket?.onAnyIncoming {
                lastPongTime = System.currentTimeMillis()
            }
            socket?.onAnyOutgoing {
                Timber.tag(TAG).d("\uD83D\uDCE4 Sending event: ${it.joinToString()}")
            }
        }

        pingJob = coroutineScope.launch {
            try {
                // Ping every 2 seconds; without any traffic for 5 seconds the connection is treated as lost
                while (isActive) {
                    socket?.io()?.emit("ping", "{}")
                    delay(2000)
                    // Example: if traffic was last seen at t=0 and nothing refreshes it, the
                    // checks near 2 s and 4 s pass, and the one near 6 s exceeds 5000 ms and ends
                    // the loop.
                    if (System.currentTimeMillis() - lastPongTime > 5000L) {
                        handlePingTimeout(onMaxDisconnectReached)
                        return@launch
                    }
                }
            } catch (e: Exception) {
                logErrorThrottled("ping_timeout", "Error in ping-pong loop", e)
            }
        }
    }

    private fun stopPingPong() {
        pingJob?.cancel()
        pingJob = null
        socket?.io()?.off("pong")
        socket?.io()?.off("ping")
    }

    private fun handlePingTimeout(onMaxDisconnectReached: () -> Unit) {
        // The exception is created here only so it can be attached to the error log.
        val exception = Exception("Ping timeout detected. Forcing reconnection.")
        logErrorThrottled(
            "ping_timeout",
            "Ping timeout detected. Forcing reconnection.",
            exception
        )
        // disconnect() queues its teardown on the main dispatcher, so onMaxDisconnectReached may
        // run before the socket is released.
        disconnect()
        onMaxDisconnectReached.invoke()
    }

    private fun subscribeToEvents(
        merchantKey: String,
        terminalId: String,
        socketIoUrl: String,
        onOrderEventReceived: (OrderDetailDto?) -> Unit,
        onPaymentEventReceived: (PaymentDetails?) -> Unit,
        onDisconnected: () -> Unit
    ) {
        val ordersEvent = "orderUpdate"
        val reloadEvent = "invalidOrderUpdate"
        // Each event is detached before it is added again, so repeated connects do not stack
        // handlers.
        removeEventListener(ordersEvent)
        removeEventListener(reloadEvent)
        addEventListener(ordersEvent) { args ->
            val orderData = args.getOrNull(0)?.toString() ?: ""
            try {
                // Parsing happens inside the try, so a malformed payload is logged instead of
                // escaping into the socket thread; a throw from the callback is caught the same
                // way.
                val parsed = orderData.toDataNewOrderDetail()
                parsed?.data?.let {
                    onOrderEventReceived(it)
                    // The throttle key is the order id, so a new id logs at once while repeats of
                    // the same id within 10 s are dropped.
                    logThrottled(
                        (it.id ?: "unknown_order").toString(),
                        "Order received: ${it.id} | ${it.status}",
                        mapOf("ordersEvent" to ordersEvent, "orderData" to orderData, "socketUrl" to socketIoUrl, "orderIds" to (it.id ?: "unknown_order").toString())
                    )
                } ?: logThrottled("null_order_message", "Received null order detail")
            } catch (e: Exception) {
                logErrorThrottled(
                    "order_parse_error",
                    "Failed to parse order detail",
                    e,
                    mapOf("socketMessage" to args.joinToString(), "socketUrl" to socketIoUrl)
                )
            }
        }

        addEventListener(reloadEvent) { args ->
            val reloadData = args.getOrNull(0)?.toString() ?: ""
            Timber.tag(TAG).d("Reload Message: $reloadData")
            // A reload notice reaches the consumer through onDisconnected, which the log message
            // describes as triggering a manual fetch; the socket itself stays connected.
            onDisconnected()
            logThrottled(
                reloadEvent,
                "Received reload message: $reloadData, triggering manual fetch",
                mapOf("ordersEvent" to reloadEvent, "orderData" to reloadData, "socketUrl" to socketIoUrl)
            )
        }

        // Example: merchant key m1 and terminal t9 give ts-payment-update-m1-t9, so payment
        // updates are scoped to one merchant and terminal pair.
        val paymentEvent = "ts-payment-update-$merchantKey-$terminalId"
        removeEventListener(paymentEvent)
        addEventListener(paymentEvent) { args ->
            val paymentData = args.getOrNull(0)?.toString() ?: ""
            // An empty or missing first argument is logged and dropped without calling
            // onPaymentEventReceived.
            if (paymentData.isEmpty()) {
                logErrorThrottled(
                    "payment_data_empty",
                    "Received empty payment data string",
                    IllegalArgumentException("Payment data was null or empty"),
                    mapOf("paymentEvent" to paymentEvent)
                )
                return@addEventListener
            }
            try {
                val response = payloadParser.fromJson(paymentData, PaymentEventPayload::class.java)?.data
                // The unparsed string is kept in rawStringJson. If the payload has no data, the callback
                // receives null.
                onPaymentEventReceived(response?.copy(rawStringJson = paymentData))
                logThrottled(
                    paymentEvent,
                    "Payment update received",
                    mapOf("paymentEvent" to paymentEvent, "paymentData" to paymentData, "socketUrl" to socketIoUrl)
                )
            } catch (e: Exception) {
                logErrorThrottled(
                    "payment_parse_error",
                    "Failed to parse payment details JSON with Moshi",
                    e,
                    mapOf("paymentEvent" to paymentEvent, "rawData" to paymentData)
                )
                // A parse failure still notifies the caller, with null, matching the case where
                // the payload has no data.
                onPaymentEventReceived(null)
            }
        }
    }

    private fun addEventListener(event: String, listener: (Array<out Any>) -> Unit) {
        // Calling off() before on() leaves one handler per event name; the name is recorded only
        // when a socket exists, because the null-aware chain yields null otherwise.
        socket?.off(event)?.on(event) {  data ->
            listener(data)
        }?.apply {
            eventListeners.add(event)
        }
    }

    private fun removeEventListener(event: String) {
        // Removes every handler for that name on the socket, including handlers not added through
        // addEventListener.
        socket?.off(event)
        eventListeners.remove(event)
    }

    private fun logThrottled(
        key: String,
        message: String,
        attributes: Map<String, Any> = emptyMap()
    ) {
        val currentTime = System.currentTimeMillis()
        // A key seen for the first time starts at 0, so its first message passes the interval
        // check.
        val lastLogTime = lastLogTimeMap.getOrPut(key) { 0L }
        if (currentTime - lastLogTime >= LOG_THROTTLE_INTERVAL_MS) {
            // The flag lookup blocks the calling thread, which may be a socket event thread.
            if (isHideWssLogDebug().not()) {
                coroutineScope.launch {
                    try {
                        logToDataDog.execute(
                            LoggerData(
                                event = "pc_wss_service",
                                action = key,
                                message = message,
                                data = attributes
                            )
                        )
                        // The timestamp is written only after a successful send, so a failed send
                        // or a muted flag leaves the key unthrottled, and calls that arrive before
                        // the send finishes are not held back.
                        lastLogTimeMap[key] = currentTime
                    } catch (e: Exception) {
                        Timber.tag(TAG).e(e, "Failed to log to DataDog")
                    }
                }
            }
        }
    }

    private fun logErrorThrottled(
        key: String,
        message: String,
        exception: Exception,
        attributes: Map<String, Any> = emptyMap()
    ) {
        val currentTime = System.currentTimeMillis()
        // Example: an error key logged at t=0 is suppressed at t=4000 and sent again at t=10000,
        // since the check uses >=.
        val lastLogTime = errorLogThrottlingMap[key] ?: 0L
        if (currentTime - lastLogTime >= ERROR_THROTTLE_INTERVAL_MS) {
            if (isHideWssLogDebug().not()) {
                // The send runs in a standalone scope, not in coroutineScope, with no catch around
                // it.
                CoroutineScope(Dispatchers.IO).launch {
                    errorLogToDataDog.execute(
                        LoggerErrorData(
                            event = "pc_wss_service",
                            action = key,
                            message = message,
                            data = attributes,
                            exception = exception
                        )
                    )
                }
                // Unlike in logThrottled, the time is recorded once the send is launched, whether
                // or not it succeeds.
                errorLogThrottlingMap[key] = currentTime
            }
        }
    }

    private fun setConnectivityListeners(
        onConnected: () -> Unit,
        onDisconnected: () -> Unit,
        onMaxDisconnectReached: () -> Unit,
        onOrderEventReceived: (OrderDetailDto?) -> Unit,
        onPaymentEventReceived: (PaymentDetails?) -> Unit
    ) {
        socket?.on(Socket.EVENT_CONNECT) {
            // These are reset first, so a later drop starts with a fresh retry budget.
            reconnectAttempts = 0
            isReconnecting = false
            // Ping loop startup and onConnected run in an IO coroutine, off the socket's event
            // thread.
            CoroutineScope(Dispatchers.IO).launch {
                logThrottled("socket_connected", "Socket is connected")
                startPingPong(onMaxDisconnectReached)
                onConnected()
            }
            // Resetting here gives the ping loop a fresh baseline, so time spent disconnected does
            // not count as silence.
            lastPongTime = System.currentTimeMillis()
            Timber.tag(TAG).d("\u2705 Socket connected")
        }?.on(Socket.EVENT_DISCONNECT) { data ->
            val reason = data.getOrNull(0)?.toString() ?: "Unknown reason"
            Timber.tag(TAG).w("disconnect | $reason")
            // The reason string is wrapped in an Exception so it can pass through the error
            // logger.
            logErrorThrottled(
                "socket_disconnected",
                "Socket disconnected: $reason",
                Exception(reason)
            )
            // The caller learns of the drop before a retry is scheduled, and connect errors below
            // follow the same path.
            onDisconnected()
            scheduleReconnect(
                onConnected,
                onDisconnected,
                onMaxDisconnectReached,
                onOrderEventReceived,
                onPaymentEventReceived
            )
        }?.on(Socket.EVENT_CONNECT_ERROR) { data ->
            val error = data.getOrNull(0)?.toString() ?: "Unknown error"
            logErrorThrottled("socket_error_connect", "Socket connect error: $error", Exception(error))
            onDisconnected()
            scheduleReconnect(
                onConnected,
                onDisconnected,
                onMaxDisconnectReached,
                onOrderEventReceived,
                onPaymentEventReceived
            )
        }
    }

    private fun scheduleReconnect(
        onConnected: () -> Unit,
        onDisconnected: () -> Unit,
        onMaxDisconnectReached: () -> Unit,
        onOrderEventReceived: (OrderDetailDto?) -> Unit,
        onPaymentEventReceived: (PaymentDetails?) -> Unit
    ) {
        // A retry that is already pending absorbs any further triggers.
        if (isReconnecting) return
        isReconnecting = true
        coroutineScope.launch {
            try {
                // Example with the limit of 1: the first failure finds 0 attempts, raises the
                // count to 1 and waits 1000 ms; a second failure before a connect event finds 1
                // and gives up.
                if (reconnectAttempts >= MAX_RECONNECT_ATTEMPTS) {
                    logThrottled("reconnect_failed", "Max reconnect attempts reached.")
                    onDisconnected()
                    onMaxDisconnectReached()
                    return@launch
                }
                // The delay grows linearly with the attempt number, so attempt n waits n times
                // 1000 ms.
                val delayTime = BASE_RECONNECT_DELAY_MS * ++reconnectAttempts
                logThrottled(
                    "reconnect_scheduled",
                    "Reconnecting in $delayTime ms (Attempt $reconnectAttempts)"
                )
                delay(delayTime)
                // Cleared before connect() so that a failure on the new socket can schedule the
                // next step.
                isReconnecting = false
                // connect() rechecks the credentials and the live-socket case, and may return
                // without opening a new socket.
                connect(
                    onConnected = onConnected,
                    onDisconnected = onDisconnected,
                    onMaxDisconnectReached = onMaxDisconnectReached,
                    onOrderEventReceived = onOrderEventReceived,
                    onPaymentEventReceived = onPaymentEventReceived
                )
            } catch (e: Exception) {
                logErrorThrottled(
                    "reconnect_failed",
                    "Error during reconnection attempt",
                    e
                )
                isReconnecting = false
                onDisconnected()
            }
        }
    }

    fun disconnect() {
        // Teardown runs on the main dispatcher, at once if the caller is already on the main
        // thread and queued otherwise, so the socket may still exist when this returns.
        coroutineScope.launch(Dispatchers.Main.immediate) {
            stopPingPong()
            // Remove all listeners first
            eventListeners.forEach { event ->
                try {
                    // A failure removing one listener is logged and does not stop the rest.
                    socket?.off(event)
                } catch (e: Exception) {
                    Timber.e(e, "Error removing event listener for $event")
                }
            }
            eventListeners.clear()
            // Disconnect and nullify socket
            try {
                socket?.disconnect()
                // Calling off() after disconnect() also clears the connectivity handlers, which
                // eventListeners does not track.
                socket?.off() // remove all listeners
                socket = null
            } catch (e: Exception) {
                Timber.e(e, "Error during socket disconnect")
            }
            isReconnecting = false
            reconnectAttempts = 0
            // Clearing the throttle maps lets the first logs of the next session go out at once.
            lastLogTimeMap.clear()
            errorLogThrottlingMap.clear()
        }
    }

    private fun isHideWssLogDebug(): Boolean {
        // runBlocking turns the flag check into a blocking call on whichever thread is logging,
        // and a true result mutes both log helpers.
        return runBlocking {
            launchDarklyInstance.isFeatureEnabled("hide-websocket-debug-log")
        }
    }
}
