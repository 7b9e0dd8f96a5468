package com.zenmetec.console.onboarding

import com.zenmetec.console.ConsoleGraph
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.onboarding.domain.model.request.LoginRequest
import com.zenmetec.console.onboarding.domain.usecases.GetMerchantConfig
import com.zenmetec.console.run
import com.zenmetec.stubs.server.StandInServerRule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Logging in with email and password through DoLogin as the login screen runs it, against
 * the stand-in back end: a wrong password is refused and nothing is kept; the right one keeps the
 * session and the merchant configuration (name, printers, payment methods) the app then reads.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val backend = StandInServerRule()

    private val graph = ConsoleGraph()
    private val server get() = backend.server

    @Test
    fun aWrongPasswordIsRefused() = runBlocking {
        val result = graph.doLogin().run(LoginRequest(server.loginEmail, "not-the-password", "prod"))

        assertEquals("Invalid email or password", result.exceptionOrNull()?.message)
        assertEquals("", graph.dataStore.getValue(PrefKey.Device.keyAccessToken, ""))
    }

    @Test
    fun loggingInKeepsTheSessionAndTheMerchantConfiguration() = runBlocking {
        val config = graph.doLogin().run(LoginRequest(server.loginEmail, server.loginPassword, "prod")).getOrThrow()!!

        assertFalse(config.isVk)
        assertFalse(config.hasFoodCourt)
        assertEquals(server.merchantKey, graph.dataStore.getMerchantKey())
        assertTrue(graph.dataStore.getValue(PrefKey.Device.keyAccessToken, "").isNotEmpty())
        assertEquals("Harbour Noodles", graph.dataStore.getValue(PrefKey.Merchant.keyRestaurantName, ""))
        withContext(Dispatchers.IO) {
            assertEquals(listOf("Drinks Bar", "Hot Kitchen"), graph.database.getStorePrinterDao().getStorePrinters().map { it.name }.sorted())
            assertTrue(graph.database.getPaymentMethodDao().getPaymentMethods().isNotEmpty())
        }

        // the configuration can be loaded again on its own, with the session just kept
        val reloaded = GetMerchantConfig(graph.getMerchantConfiguration()).run(server.merchantKey).getOrThrow()!!
        assertEquals(config.isECMS, reloaded.isECMS)
    }

    @Test
    fun theLoginIsLoggedWithoutItsPasswordOrToken() = runBlocking {
        graph.doLogin().run(LoginRequest(server.loginEmail, server.loginPassword, "prod")).getOrThrow()
        val token = graph.dataStore.getValue(PrefKey.Device.keyAccessToken, "")

        // the login's request and response are logged to Datadog off the calling thread
        fun loginRecords() = synchronized(graph.datadogRecords) { graph.datadogRecords.filter { "users/login" in it } }
        val deadline = System.currentTimeMillis() + 10_000
        while (loginRecords().size < 2 && System.currentTimeMillis() < deadline) Thread.sleep(10)

        val records = loginRecords()
        assertTrue(records.any { server.loginEmail in it && "\"password\":\"██\"" in it })
        assertTrue(records.any { "\"userToken\":\"██\"" in it })
        assertTrue(records.none { server.loginPassword in it || token in it })
    }
}
