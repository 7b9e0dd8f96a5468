package com.zenmetec.console.onboarding

import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.zenmetec.console.onboarding.presentation.OnBoardingActivity
import com.zenmetec.console.onboarding.presentation.R
import com.zenmetec.console.onboarding.presentation.bottom_sheets.LanguageSelectorSheet
import com.zenmetec.console.onboarding.presentation.pages.appmodesetup.KitchenUnavailableBottomSheet
import com.zenmetec.console.onboarding.presentation.pages.appmodesetup.OnBoardingAppModeFragment
import com.zenmetec.console.onboarding.presentation.pages.getstarted.GetStartedFragment
import com.zenmetec.console.onboarding.presentation.pages.login.LoginEmailFragment
import com.zenmetec.console.onboarding.presentation.pages.login.LoginMerchantKeyFragment
import com.zenmetec.console.onboarding.presentation.pages.login.OnBoardingLoginFragment
import com.zenmetec.console.onboarding.presentation.pages.login.RateLimitingWarningBottomSheet
import com.zenmetec.console.onboarding.presentation.pages.printersetup.OnBoardingPrinterSetupFragment
import com.zenmetec.console.onboarding.presentation.pages.receiptsetup.OnBoardingReceiptSetupFragment
import com.zenmetec.stubs.server.StandInServerRule
import com.zenmetec.tabsquareprinterconsole.ConsoleDevice
import com.zenmetec.tabsquareprinterconsole.ZenmeTecApplication
import com.zenmetec.tabsquareprinterconsole.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import com.zenmetec.console.weblate.R as WeblateR

/**
 * The onboarding screens in OnBoardingActivity, opened as the launcher opens it, driven through
 * their views against the stand-in back end: get started and language, login by email (a wrong
 * password refused, the rate limit), app mode, printer and receipt setup; a rooted terminal stopped
 * at the notice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZenmeTecApplication::class)
class OnboardingScreensTest {
    @get:Rule
    val backend = StandInServerRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val device = ConsoleDevice()
    /**
     * A getter, so each use reads the rule's server at that moment rather than when the test
     * object is built.
     */
    private val server get() = backend.server

    @After
    fun stopServices() = device.stopServices()

    private fun open(intent: android.content.Intent? = null): ActivityScenario<OnBoardingActivity> {
        // With no intent given, the launcher is run and closed first, and the onboarding intent it
        // started is reused; first throws if it started none.
        val opened = intent ?: run {
            device.launch().close()
            device.startedActivities().first { it.action == OnBoardingActivity.actionIntent }
        }
        // settle lets the first page's pending work finish before the scenario is handed back.
        return ActivityScenario.launch<OnBoardingActivity>(opened).also { device.settle() }
    }

    /** The page the onboarding graph shows. */
    private fun ActivityScenario<OnBoardingActivity>.page(): Fragment? {
        // onActivity runs its block on the main thread, so the fragment is carried out through
        // this local; it stays null while the nav host or its primary fragment is missing.
        var page: Fragment? = null
        onActivity { page = it.supportFragmentManager.findFragmentById(R.id.onboarding_nav_host)?.childFragmentManager?.primaryNavigationFragment }
        return page
    }

    /**
     * awaitValue keeps polling while the safe cast gives null, so this returns only once the shown
     * page is a T.
     */
    private inline fun <reified T : Fragment> ActivityScenario<OnBoardingActivity>.awaitPage(): T =
        device.awaitValue { page() as? T }

    /**
     * A child counts only once it has a view, or a dialog if it is a DialogFragment, so callers
     * can use its binding or dialog at once.
     */
    private inline fun <reified T : Fragment> Fragment.child(): T =
        device.awaitValue { childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null || (it as? DialogFragment)?.dialog != null } }

    /** Get started, then continue to the login page. */
    private fun loginPage(scenario: ActivityScenario<OnBoardingActivity>): OnBoardingLoginFragment {
        // The return type fixes T, so this awaitPage waits for the login fragment that Get started
        // leads to.
        scenario.awaitPage<GetStartedFragment>().binding!!.btnConfirm.performClick()
        return scenario.awaitPage()
    }

    private fun OnBoardingLoginFragment.signIn(email: String, password: String) {
        // The fields belong to the email tab's child fragment, not to the login page itself.
        child<LoginEmailFragment>().binding!!.apply {
            emailText.setText(email)
            passwordText.setText(password)
        }
        // The settle gives the page time to react to the text; the assertion then fails early if
        // the confirm button was never enabled.
        device.settle(200)
        assertTrue(binding!!.btnConfirm.isEnabled)
        binding!!.btnConfirm.performClick()
    }

    /**
     * Counts login requests whether refused or accepted; tests compare the count with attempt
     * numbers.
     */
    private fun logins() = server.requests.count { it.path.endsWith("users/login") }

    @Test
    fun getStartedChoosesALanguageAndContinuesToLogin() {
        open().use { scenario ->
            val getStarted = scenario.awaitPage<GetStartedFragment>()
            assertEquals("ENG", getStarted.binding!!.tvSelectedLanguage.text.toString())
            getStarted.binding!!.languageSelectorLayout.performClick()
            val sheet = getStarted.child<LanguageSelectorSheet>()
            val list = sheet.requireDialog().findViewById<RecyclerView>(R.id.rv_languages)
            // Position 1 of the language list is picked, then the update button saves the choice
            // and the activity is restarted.
            list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            sheet.requireDialog().findViewById<View>(R.id.btn_update_language).performClick()
            device.settle()
        }
        // the screens are rebuilt in the language chosen, which is kept
        val restarted = device.startedActivities().single()
        assertEquals("中文", restarted.getStringExtra("language"))
        open(restarted).use { scenario ->
            assertEquals("中文", scenario.awaitPage<GetStartedFragment>().binding!!.tvSelectedLanguage.text.toString())
            val login = loginPage(scenario)
            // ifEmpty maps an empty label to null, so awaitValue waits until the login page has
            // filled in its language.
            assertEquals("中文", device.awaitValue { login.binding!!.tvSelectedLanguage.text.toString().ifEmpty { null } })
        }
    }

    @Test
    fun aRootedTerminalIsStoppedAtTheRootedDeviceNotice() {
        // the terminal's PATH (the test JVM's environment) holds an su
        val bin = java.nio.file.Files.createTempDirectory("rooted").toFile().apply { resolve("su").createNewFile() }
        // The environment is an unmodifiable view; the field read by reflection is cast to a
        // mutable map so PATH can be changed in place for this JVM.
        @Suppress("UNCHECKED_CAST")
        val env = System.getenv().let { m -> m.javaClass.getDeclaredField("m").apply { isAccessible = true }.get(m) } as MutableMap<String, String>
        // put returns the old PATH, kept for the finally block; the !! fails the test if PATH had
        // no value.
        val path = env.put("PATH", "$bin:${env["PATH"]}")!!
        try {
            open().use { scenario ->
                val getStarted = scenario.awaitPage<GetStartedFragment>().binding!!
                assertEquals(View.VISIBLE, getStarted.rootedScreen.visibility)
                // a finger on Get started lands on the notice, which covers the whole screen
                val at = IntArray(2).also { getStarted.btnConfirm.getLocationInWindow(it) }
                val x = at[0] + getStarted.btnConfirm.width / 2f
                val y = at[1] + getStarted.btnConfirm.height / 2f
                scenario.onActivity { activity ->
                    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
                    }
                }
                device.settle()
                // Staying on GetStartedFragment shows the touch never reached the button, and
                // equal heights show the notice covers the whole root.
                assertTrue(scenario.page() is GetStartedFragment)
                assertEquals(getStarted.root.height, getStarted.rootedScreen.height)
            }
        } finally {
            // Restores PATH even if an assertion failed, so later tests in the same JVM see the
            // old value.
            env["PATH"] = path
        }
    }

    @Test
    fun loggingInByEmailOpensTheAppModePage() {
        open().use { scenario ->
            loginPage(scenario).signIn(server.loginEmail, server.loginPassword)
            // the seeded merchant is an ECMS one without a food court: its QR configuration is
            // loaded and the app mode is asked next
            scenario.awaitPage<OnBoardingAppModeFragment>()
            // One login call and one device registered; a qrconfigs request answered 200 shows the
            // QR configuration was loaded.
            assertEquals(1, logins())
            assertEquals(1, server.devices().size)
            assertTrue(server.requests.any { it.path.endsWith("/qrconfigs") && it.code == 200 })
        }
    }

    @Test
    fun aWrongPasswordIsRefusedOnTheScreenAndRepeatedFailuresAreRateLimited() {
        open().use { scenario ->
            val login = loginPage(scenario)
            repeat(5) { attempt ->
                login.signIn(server.loginEmail, "not-the-password")
                // Each attempt waits for one more login request and a toast; the reset below keeps
                // the next attempt's wait from passing on this toast.
                device.await { logins() == attempt + 1 && ShadowToast.getTextOfLatestToast() != null }
                assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast())
                ShadowToast.reset()
                // After each refusal the progress bar is gone again, so the page is ready for the
                // next attempt.
                assertEquals(View.GONE, login.binding!!.progressBar.visibility)
            }
            assertTrue(scenario.page() is OnBoardingLoginFragment)
            // a sixth try is not sent: the sign-in is blocked and the user is warned
            login.binding!!.btnConfirm.performClick()
            // After five refusals a sixth click brings up the warning sheet; after a 500 ms settle
            // the count is still 5, so no sixth request went out.
            login.child<RateLimitingWarningBottomSheet>()
            device.settle(500)
            assertEquals(5, logins())
        }
    }

    @Test
    fun choosingTheAppModeThenPrinterAndReceiptOpensTheConsole() {
        open().use { scenario ->
            loginPage(scenario).signIn(server.loginEmail, server.loginPassword)
            val appMode = scenario.awaitPage<OnBoardingAppModeFragment>()
            val modes = appMode.binding.appModeList
            // Waits for both modes and a bound first row, since clicking needs a view holder.
            device.await { modes.adapter?.itemCount == 2 && modes.findViewHolderForAdapterPosition(0) != null }
            modes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

            // printer setup: an Epson on the network
            val printer = scenario.awaitPage<OnBoardingPrinterSetupFragment>()
            printer.binding.printerDropdownText.performClick()
            device.settle(500)
            compose.onNodeWithText("Epson TM-m30 Printer via TCP").performClick()
            compose.onNodeWithText(device.app.getString(WeblateR.string.button_confirm_label)).performClick()
            // The address field appears only after the TCP printer has been confirmed in the
            // dialog.
            device.await { printer.binding.ipAddressLayout.visibility == View.VISIBLE }
            printer.binding.ipAddressText.setText(ConsoleDevice.PRINTER_ADDRESS)
            printer.binding.btnConfirm.performClick()

            // receipt setup, then the console
            val receipt = scenario.awaitPage<OnBoardingReceiptSetupFragment>()
            receipt.binding.btnConfirm.performClick()
            device.settle()
            // The newest started activity is the console, which receipt confirmation leads to.
            val main = device.startedActivities().last()
            assertEquals(MainActivity::class.java.name, main.component?.className)
        }
        // onboarded: the launcher now opens the console, which connects to the order feed
        device.launch().use {
            // Once onboarded, the launcher starts no onboarding intent, and the console opens a
            // feed connection to the server.
            assertTrue(device.startedActivities().none { it.action == OnBoardingActivity.actionIntent })
            device.await { server.feedConnections() > 0 }
        }
        assertNotNull(server.devices().single())
    }

    @Test
    fun kdsForAMerchantWithoutKitchenStationsShowsTheNoticeWhoseButtonChecksOnceMore() {
        // An empty kitchenStations array makes the merchant's kitchen station lookup come back
        // empty.
        server.state.merchant(server.merchantKey)!!.put("kitchenStations", org.json.JSONArray())
        open().use { scenario ->
            loginPage(scenario).signIn(server.loginEmail, server.loginPassword)
            val appMode = scenario.awaitPage<OnBoardingAppModeFragment>()
            val modes = appMode.binding.appModeList
            device.await { modes.adapter?.itemCount == 2 && modes.findViewHolderForAdapterPosition(1) != null }
            // Lambdas, so each call recounts: printer requests sent, and kitchen notices whose
            // dialog is showing.
            val checks = { server.requests.count { it.path.contains("pc-backend/printer/") } }
            val notices = { appMode.parentFragmentManager.fragments.filterIsInstance<KitchenUnavailableBottomSheet>().filter { it.dialog?.isShowing == true } }
            val before = checks()
            // KDS asks the back end for the merchant's kitchen stations: there are none
            modes.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            val notice = device.awaitValue { notices().singleOrNull() }
            // Choosing KDS made exactly one printer request.
            assertEquals(before + 1, checks())
            // its button asks once more (still none), and one notice says so
            notice.binding!!.primaryButton.getChildAt(0).performClick()
            // The button's click sends one more request; the wait ends once it is counted and a
            // notice is showing, then exactly two requests and one visible notice remain.
            device.await { checks() > before + 1 && notices().isNotEmpty() }
            device.settle()
            assertEquals(before + 2, checks())
            assertEquals(1, notices().size)
        }
    }

    @Test
    fun aMerchantKeyAloneIsRefusedWithoutASignedInSession() {
        open().use { scenario ->
            val login = loginPage(scenario)
            // the app hides the merchant key tab; its page is the pager's second
            login.binding!!.vpLogin.setCurrentItem(1, false)
            login.child<LoginMerchantKeyFragment>().binding!!.merchantKeyText.setText(server.merchantKey)
            device.settle(200)
            login.binding!!.btnConfirm.performClick()
            // the merchant's configuration is asked for with the key, an authenticated call
            // (Require-Authentication) the back end refuses without a session: the user is told
            device.await { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Unauthorized", ShadowToast.getTextOfLatestToast())
            // single() also checks the merchant request was made only once; a 401 with the key in
            // its body shows the key was sent but refused.
            val asked = server.requests.single { it.path.endsWith("users/merchant") }
            assertEquals(401, asked.code)
            assertTrue(asked.body.contains(server.merchantKey))
            assertTrue(scenario.page() is OnBoardingLoginFragment)
            // No device was registered and the login page is still shown after the refusal.
            assertEquals(0, server.devices().size)
        }
    }

    @Test
    fun aRegionChosenOnTheLoginPageRestartsOnboardingInThatRegion() {
        val emea = device.app.getString(WeblateR.string.region_emea)
        // use closes the first scenario and returns the restarted intent that the region confirm
        // started.
        val restarted = open().use { scenario ->
            loginPage(scenario).binding!!.regionDropDownText.performClick()
            device.settle(500)
            compose.onNodeWithText(emea).performClick()
            compose.onNodeWithText(device.app.getString(WeblateR.string.button_confirm_label)).performClick()
            // the onboarding screens are rebuilt for the region's back end
            device.awaitValue { device.startedActivities().lastOrNull() }
        }
        assertEquals(OnBoardingActivity::class.java.name, restarted.component?.className)
        open(restarted).use { scenario ->
            val login = loginPage(scenario)
            // The reopened login page shows EMEA, so the chosen region survived the restart.
            device.await { login.binding!!.regionDropDownText.text.toString() == emea }
        }
    }
}
