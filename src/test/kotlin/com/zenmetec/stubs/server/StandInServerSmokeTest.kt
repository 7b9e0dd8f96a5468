package com.zenmetec.stubs.server

import io.socket.client.IO
import io.socket.client.Socket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test

/**
 * Smoke test of the stand-in back end as the app reaches it: by the app's own host names, through
 * the JVM's proxy and trust settings, over TLS; log in, refresh the token, and receive an order on
 * the socket.io feed.
 */
class StandInServerSmokeTest {
    @get:Rule
    val backend = StandInServerRule()

    private val client = OkHttpClient()
    private val json = "application/json".toMediaType()

    private fun post(url: String, body: String, token: String? = null): Pair<Int, JSONObject> {
        val request = Request.Builder().url(url).post(body.toRequestBody(json))
            .apply { if (token != null) header("Authorization", token) }.build()
        client.newCall(request).execute().use { return it.code to JSONObject(it.body!!.string()) }
    }

    @Test
    fun logsInRefreshesTheTokenAndPushesOrdersOnTheFeed() {
        val server = backend.server
        val login = "https://pc-backend.apac-console.example/mc/users/login"
        assertEquals(400, post(login, """{"email":"${server.loginEmail}","password":"wrong"}""").first)

        val (code, body) = post(login, """{"email":"${server.loginEmail}","password":"${server.loginPassword}"}""")
        assertEquals(200, code)
        val token = body.getJSONArray("data").getJSONObject(0).getString("userToken")

        val refreshed = post("https://pc-backend.apac-console.example/app/printerconsole/refresh", JSONObject.quote(token), token)
        assertEquals(200, refreshed.first)
        assertNotEquals("", refreshed.second.getJSONObject("data").getString("token"))

        val received = LinkedBlockingQueue<String>()
        val socket = IO.socket("wss://pc-backend-ws.apac-console.example", IO.Options().apply {
            forceNew = true
            transports = arrayOf("websocket")
            extraHeaders = mapOf("Authorization" to listOf("Bearer $token"))
        })
        socket.on(Socket.EVENT_CONNECT) { received.add("connected") }
        socket.on("orderUpdate") { args -> received.add(args[0].toString()) }
        socket.connect()
        try {
            assertEquals("connected", received.poll(10, TimeUnit.SECONDS))
            val order = server.placeOrder(JSONObject().put("tableNo", "T2"))
            val pushed = JSONObject(received.poll(10, TimeUnit.SECONDS)!!).getJSONObject("data")
            assertEquals(order.getInt("id"), pushed.getInt("id"))
        } finally {
            socket.close()
        }
    }
}
