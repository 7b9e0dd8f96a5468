package com.zenmetec.stubs.server

import io.socket.engineio.server.EngineIoServer
import io.socket.engineio.server.EngineIoServerOptions
import io.socket.engineio.server.EngineIoWebSocket
import io.socket.socketio.server.SocketIoServer
import io.socket.socketio.server.SocketIoSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.DefaultSSLWebSocketServerFactory
import org.java_websocket.server.WebSocketServer
import org.json.JSONObject

/**
 * Stand-in for the socket.io order feed (wss://pc-backend-ws.*): a served socket.io server
 * (io.socket:socket.io-server, protocol of socket.io-client 2.x) on a TLS WebSocket server. A
 * client is admitted with a valid "Authorization: Bearer" token and joins its merchant's room;
 * the server pushes "orderUpdate" ({data: order}), "invalidOrderUpdate" and
 * "ts-payment-update-{merchantKey}-{terminalId}" ({id, data: payment}) to that room.
 */
internal class OrderFeed(sslContext: SSLContext, private val tokens: Tokens) {
    private val engineIo = EngineIoServer(EngineIoServerOptions.newFromDefault().setCorsHandlingDisabled(true))
    private val socketIo = SocketIoServer(engineIo)
    private val namespace = socketIo.namespace("/")
    private val started = CountDownLatch(1)

    /** Sockets connected now, by merchant key (for tests waiting for the app to connect). */
    val connected: MutableMap<String, MutableSet<SocketIoSocket>> = java.util.concurrent.ConcurrentHashMap()

    private val server = object : WebSocketServer(InetSocketAddress(InetAddress.getLoopbackAddress(), 0)) {
        override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
            val headers = mutableMapOf<String, List<String>>()
            handshake.iterateHttpFields().forEach { headers[it] = listOf(handshake.getFieldValue(it)) }
            val query = HttpApi.parseQuery(handshake.resourceDescriptor.substringAfter('?', "")).mapValues { it.value.first() }
            val socket = Transport(conn, query, headers)
            conn.setAttachment(socket)
            engineIo.handleWebSocket(socket)
        }
        override fun onMessage(conn: WebSocket, message: String) { conn.getAttachment<Transport>()?.emit("message", message) }
        override fun onMessage(conn: WebSocket, message: ByteBuffer) {
            conn.getAttachment<Transport>()?.emit("message", ByteArray(message.remaining()).also { message.get(it) })
        }
        override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
            conn.getAttachment<Transport>()?.emit("close", code, reason)
        }
        override fun onError(conn: WebSocket?, ex: Exception) { conn?.getAttachment<Transport>()?.emit("error", "write error", ex.message) }
        override fun onStart() = started.countDown()
    }

    /** engine.io's view of one WebSocket connection. */
    private class Transport(
        private val conn: WebSocket,
        private val query: Map<String, String>,
        private val headers: Map<String, List<String>>,
    ) : EngineIoWebSocket() {
        override fun getQuery() = query
        override fun getConnectionHeaders() = headers
        override fun write(message: String) = conn.send(message)
        override fun write(message: ByteArray) = conn.send(message)
        override fun close() = conn.close()
    }

    init {
        namespace.on("connection") { args ->
            val socket = args[0] as SocketIoSocket
            val auth = socket.initialHeaders.entries.firstOrNull { it.key.equals("Authorization", true) }?.value?.firstOrNull()
            val merchantKey = tokens.verify(auth.orEmpty().removePrefix("Bearer").trim())?.optString("merchantKey")
            if (merchantKey == null) {
                socket.disconnect(true)
                return@on
            }
            socket.joinRoom(merchantKey)
            connected.getOrPut(merchantKey) { java.util.concurrent.ConcurrentHashMap.newKeySet() }.add(socket)
            socket.on("disconnect") { connected[merchantKey]?.remove(socket) }
        }
        server.setWebSocketFactory(DefaultSSLWebSocketServerFactory(sslContext))
        server.isReuseAddr = true
        server.start()
        started.await(10, TimeUnit.SECONDS)
    }

    val port: Int get() = server.port

    fun emitOrderUpdate(merchantKey: String, order: JSONObject) =
        namespace.broadcast(merchantKey, "orderUpdate", JSONObject().put("data", order))

    fun emitInvalidOrderUpdate(merchantKey: String, message: String) =
        namespace.broadcast(merchantKey, "invalidOrderUpdate", message)

    fun emitPaymentUpdate(merchantKey: String, terminalId: String, payment: JSONObject) =
        namespace.broadcast(merchantKey, "ts-payment-update-$merchantKey-$terminalId",
            JSONObject().put("id", payment.opt("paymentCode")).put("data", payment))

    fun stop() {
        engineIo.shutdown()
        // the selector can close while stop() is closing a connection: the server is down either way
        try { server.stop(1000) } catch (_: java.nio.channels.ClosedSelectorException) {}
    }
}
