/*
 * Exercises ZenmeTecHeaderInterceptor and TokenRepositoryImpl against a MockWebServer, with a real
 * ConfigDataStoreImpl holding the merchant key and tokens. API calls sent through client() carry
 * Require-Authentication and are checked for the Authorization and x-app-source headers. A 401 is
 * checked to publish on TokenExpiredEventBus and to set isTokenExpired in the store. The token
 * refresh path is checked for the request it sends, what it stores and how getToken maps an error
 * body. appClient() builds the app's full interceptor chain through NetworkModule.provideOkHttp,
 * to show that a timed-out POST and a cancelled call each reach the server exactly once.
 */
package com.zenmetec.console.core.networking.interceptor

import androidx.test.core.app.ApplicationProvider
import com.zenmetec.console.core.data.tokenize.TokenApi
import com.zenmetec.console.core.data.tokenize.impl.TokenRepositoryImpl
import com.zenmetec.console.core.di.NetworkModule
import com.zenmetec.console.core.di.ZenmeTecURLFactory
import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.networking.TokenExpiredEventBus
import com.zenmetec.console.core.util.datastore.ConfigDataStoreImpl
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.core.util.encryption.EncryptionManagerImpl
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class ZenmeTecHeaderInterceptorTest {
    /**
     * JUnit makes a new instance per test, so each test starts its own server here and tearDown
     * shuts it down.
     */
    private val server = MockWebServer().apply { start() }
    private val store = ConfigDataStoreImpl(ApplicationProvider.getApplicationContext(), EncryptionManagerImpl())
    /**
     * TokenApi points at the mock server's root, so refresh and token calls are answered from the
     * same queue as the API calls.
     */
    private val tokenApi = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(NetworkModule().provideMoshiConverterFactory()).build().create(TokenApi::class.java)
    private val repository = TokenRepositoryImpl(
        ZenmeTecURLFactory.createBy(0), ApiDataSource.Builder().build(tokenApi), store, tokenApi
    )

    @After
    fun tearDown() = server.shutdown()

    /**
     * Only the header interceptor is added, so the assertions see exactly what it writes to the
     * request.
     */
    private fun client(): OkHttpClient {
        val interceptor = ZenmeTecHeaderInterceptor(store).also { it.repository = repository }
        return OkHttpClient.Builder().addInterceptor(interceptor.getInterceptor()).build()
    }

    /** The app's client (NetworkModule.provideOkHttp): this interceptor, then the network logger, with a Datadog router that keeps nothing. */
    private fun appClient(readTimeoutMs: Long = 30_000): OkHttpClient {
        val router = object : LoggingRouter {
            override suspend fun logToDatadog(event: String, action: String, message: String, data: Map<String, Any?>) {}
            override suspend fun errorLogToDatadog(event: String, action: String, message: String, exception: Exception, data: Map<String, Any?>) {}
        }
        val header = ZenmeTecHeaderInterceptor(store).also { it.repository = repository }
        // newBuilder() copies the app's client and only the read timeout is replaced, leaving
        // every interceptor provideOkHttp installed.
        return NetworkModule().provideOkHttp(HttpLoggingInterceptor(), NetworkLoggerInterceptor(router), header, CrashlyticsReportingInterceptor())
            .newBuilder().readTimeout(readTimeoutMs, TimeUnit.MILLISECONDS).build()
    }

    /**
     * The response is closed at once; only the request the server recorded and the side effects in
     * the store are checked.
     */
    private fun call(client: OkHttpClient) = client.newCall(
        Request.Builder().url(server.url("/api/v1/orders")).header("Require-Authentication", "true").build()
    ).execute().close()

    @Test
    fun addsTheAuthHeadersAndReportsAnExpiredToken() = runBlocking {
        store.setValue(PrefKey.Merchant.keyMerchantKey, "M1")
        store.setValue(PrefKey.Device.keyAccessToken, "tok-1")
        server.enqueue(MockResponse().setBody("{}"))
        // Two responses are queued for two calls: the first succeeds so its headers can be read,
        // and the second returns 401 to trigger the expiry path.
        server.enqueue(MockResponse().setResponseCode(401))

        call(client())
        val sent = server.takeRequest()
        assertEquals("Bearer tok-1", sent.getHeader("Authorization"))
        assertEquals("pc", sent.getHeader("x-app-source"))

        // UNDISPATCHED starts collecting before the second call is made. With a default start,
        // runBlocking would not run the collector until expired.await(), after the 401 had already
        // been handled, so an event that is not replayed would be missed. withTimeout bounds the
        // wait to 5 s.
        val expired = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { TokenExpiredEventBus.tokenExpiredEvent.first() } }
        call(client())
        expired.await()
        assertTrue(store.getValue(PrefKey.Device.isTokenExpired, false))
    }

    @Test
    fun sendsNoTokenWithoutAMerchantKey() = runBlocking {
        // The token is stored but no merchant key is, so the request must go out without
        // Authorization while x-app-source is still set.
        store.setValue(PrefKey.Device.keyAccessToken, "tok-1")
        server.enqueue(MockResponse().setBody("{}"))

        call(client())
        val sent = server.takeRequest()
        assertNull(sent.getHeader("Authorization"))
        assertEquals("pc", sent.getHeader("x-app-source"))
    }

    @Test
    fun refreshesTheTokenThroughTheBackendAndMapsItsErrors() = runBlocking {
        store.setValue(PrefKey.Device.keyAccessToken, "old")
        // The refresh reply carries the new token under data.token inside a status/message
        // envelope.
        server.enqueue(MockResponse().setBody("""{"status":200,"message":"ok","data":{"token":"new"}}"""))
        repository.refreshAndScheduleNextTokenRefresh()

        val sent = server.takeRequest()
        assertEquals("/app/printerconsole/refresh", sent.path)
        // The refresh request sends the stored token as the raw Authorization value, without the
        // Bearer prefix that API calls get.
        assertEquals("old", sent.getHeader("Authorization"))
        assertEquals("new", store.getValue(PrefKey.Device.keyAccessToken, ""))
        assertTrue(store.getValue(PrefKey.Device.lastTokenRefreshTime, 0L) > 0L)

        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"status":400,"message":"Token revoked"}"""))
        // A 400 whose body has status and message becomes DataResult.Failed with that code and
        // message instead of throwing.
        assertEquals(DataResult.Failed<String>(400, "Token revoked"), repository.getToken())
    }

    @Test
    fun aPostWhoseReplyTimesOutIsSentOnce() {
        // Every queued response leaves the request unanswered, so a retry would reach the server
        // too; a request count of 1 shows the POST was sent once. The 300 ms read timeout keeps
        // the IOException quick.
        repeat(4) { server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE)) }
        val post = Request.Builder().url(server.url("/api/v1/orders")).post("{}".toRequestBody()).build()

        assertThrows(IOException::class.java) { appClient(readTimeoutMs = 300).newCall(post).execute() }
        assertEquals(1, server.requestCount)
    }

    @Test
    fun aCancelledCallEndsAtOnce() {
        repeat(4) { server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE)) }
        val call = appClient().newCall(Request.Builder().url(server.url("/api/v1/orders")).build())
        // The thread waits until the request has reached the server and only then cancels, so the
        // cancel hits a call that is waiting for its reply.
        thread { server.takeRequest(); call.cancel() }

        val started = System.currentTimeMillis()
        assertThrows(IOException::class.java) { call.execute() }
        // With the 30 s read timeout, ending in under a second can only come from the cancel, and
        // a count of 1 shows the call was not retried afterwards.
        assertTrue(System.currentTimeMillis() - started < 1_000)
        assertEquals(1, server.requestCount)
    }
}
