package com.zenmetec.console.menu

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zenmetec.console.ConsoleScreens
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.stubs.server.StandInServerRule
import com.zenmetec.tabsquareprinterconsole.ConsoleDevice
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.ZenmeTecApplication
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The menu tab of a virtual-kitchen terminal: the outlet picker and the chosen outlet's
 * menu, against the stand-in back end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZenmeTecApplication::class)
class MenuOutletTest {
    @get:Rule
    val backend = StandInServerRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val device = ConsoleDevice()

    @After
    fun stopServices() = device.stopServices()

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aVirtualKitchenChoosesTheOutletWhoseMenuItManages() {
        device.onboard(backend.server)
        // the terminal is signed in as one of the merchant's virtual kitchens (written off the main thread, which
        // keeps running meanwhile: the app's own writes queued before this one run on it)
        val saved = CompletableFuture.runAsync { runBlocking { device.app.configDataStore.setValue(PrefKey.Merchant.keyMerchantKey, "VK10001") } }
        device.await { saved.isDone }
        saved.get()
        device.launch().use {
            ConsoleScreens(device, it).openTab(R.id.nav_graph_menus)
            // no outlet chosen yet: the menu opens the outlet picker
            device.await { shown("Harbour Noodles Kitchen A") && shown("Harbour Noodles Kitchen B") }
            val before = backend.server.requests.size
            compose.onNodeWithText("Harbour Noodles Kitchen B").performClick()
            // the picker closes and the app bar names the outlet; its menu is asked for
            device.await { !shown("Harbour Noodles Kitchen A") && shown("Harbour Noodles Kitchen B") }
            val headers = device.awaitValue {
                backend.server.requests.drop(before).firstOrNull { call -> call.path.endsWith("/categories/header") }
            }
            assertEquals(200, headers.code)
            assertTrue(headers.query.orEmpty(), headers.query.orEmpty().contains("merchantId=VK10002"))
        }
    }
}
