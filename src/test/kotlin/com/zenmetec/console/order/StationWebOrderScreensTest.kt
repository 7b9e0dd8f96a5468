package com.zenmetec.console.order

import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.webkit.WebView
import androidx.test.core.app.ActivityScenario
import com.zenmetec.console.core.model.AppMode
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.core.util.encryption.AESDecryptor
import com.zenmetec.stubs.server.StandInServerRule
import com.zenmetec.tabsquareprinterconsole.ConsoleDevice
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.ZenmeTecApplication
import com.zenmetec.tabsquareprinterconsole.ui.main.MainActivity
import com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.QSROrderFragment
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.printer.PrinterDevice

/**
 * The orders tab's top bar, against the stand-in back end: a kitchen display
 * chooses its kitchen station, and the web ordering page hands a confirmed order back to Orders.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZenmeTecApplication::class, qualifiers = TABLET)
class StationWebOrderScreensTest {
    @get:Rule
    val backend = StandInServerRule()

    private val device = ConsoleDevice()

    @After
    fun stopServices() = device.stopServices()

    @Test
    fun aKitchenDisplayChoosesItsStation() = device.onOrdersTab(backend.server, {
        // the app mode chosen on onboarding's app mode page
        setValue(PrefKey.Device.keyAppMode, AppMode.KDS.alias)
    }) { screens ->
        // no station yet: the selector opens by itself with the back end's stations
        screens.awaitText("Select kitchen station")
        screens.awaitText("KITCHEN")
        screens.tap("BAR")
        screens.tap("Confirm")

        screens.awaitText("BAR")
        assertTrue(!screens.shows("Select kitchen station"))
        // an order for both stations: this display prints the bar's item alone
        val items = JSONArray().put(JSONObject().put("dishId", 1001)).put(JSONObject().put("dishId", 2001))
        val orderId = backend.server.placeOrder(JSONObject().put("tableNo", "T3").put("items", items)).getInt("id").toString()
        val paper = PrinterDevice.get("epson")
        device.await { paper.text.contains("Jasmine Tea") }
        device.settle()
        assertTrue(paper.text, paper.text.contains(orderId) && !paper.text.contains("Beef Noodle Soup"))
    }

    @Test
    fun theWebOrderingPageHandsAConfirmedOrderBackToOrders() {
        lateinit var back: Intent
        device.onOrdersTab(backend.server, {
            // Settings > Console features: web ordering switched on
            setValue(PrefKey.Merchant.keyIsQSREnabled, true)
        }) { screens ->
            screens.awaitText("Live Orders")
            screens.tap("QSR")
            val page = device.awaitValue { screens.fragment<QSROrderFragment>()?.view?.findViewById<WebView>(R.id.qsr_web) }
            assertEquals("https://clientapi.apac-console.example/qsr/HQ10001", shadowOf(page).lastLoadedUrl)

            // the page places an order and goes to its confirmation address
            val orderId = backend.server.placeOrder(JSONObject().put("tableNo", "T2")
                .put("items", JSONArray().put(JSONObject().put("dishId", 1002).put("quantity", 1)))).getInt("id").toString()
            val confirm = Uri.parse("https://clientapi.apac-console.example/qsr/HQ10001/confirm").buildUpon()
                .appendQueryParameter("orderStatus", encrypt("success", Base64.NO_WRAP))
                .appendQueryParameter("orderId", encrypt(orderId, Base64.NO_WRAP or Base64.NO_PADDING)).build().toString()
            screens.onActivity { page.webViewClient.doUpdateVisitedHistory(page, confirm, false) }
            device.settle(500)

            assertTrue(screens.onActivity { it.isFinishing })
            back = device.startedActivities().single { it.component?.className == MainActivity::class.java.name }
            assertEquals(orderId, back.getStringExtra("extras.new.qsr.order"))
        }
        // Orders opens again, on the new order's detail (frames run as on a start)
        ShadowChoreographer.setPaused(false)
        device.settle(100)
        ActivityScenario.launch<MainActivity>(back).use {
            ShadowChoreographer.setPaused(true)
            OrderScreens(device, it).awaitText("Dan Dan Noodles")
        }
    }

    /** [text] encrypted as the web ordering page does, under the key the app's decryptor holds. */
    private fun encrypt(text: String, flags: Int): String {
        fun constant(name: String) = AESDecryptor::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null) as String
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(constant("KEY").toByteArray(), "AES"), IvParameterSpec(constant("IV").toByteArray()))
        return Base64.encodeToString(cipher.doFinal(text.toByteArray()), flags)
    }
}
