package com.zenmetec.console.order

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.stubs.server.StandInServer
import com.zenmetec.tabsquareprinterconsole.ConsoleDevice
import com.zenmetec.tabsquareprinterconsole.ui.main.MainActivity
import com.zenmetec.tabsquareprinterconsole.ui.order.ComposedPrinterConsoleFragment
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowChoreographer

/**
 * The order tab of a running console, read and tapped as a user does: the texts its Compose
 * screens and sheets show (their semantics), taps on a shown text, the fragments and sheets the
 * screens open, and the view models the screens obtain from their host fragment.
 */
class OrderScreens(val device: ConsoleDevice, private val scenario: ActivityScenario<MainActivity>) {

    fun <T> onActivity(block: (MainActivity) -> T): T {
        var result: Result<T>? = null
        scenario.onActivity { result = runCatching { block(it) } }
        return result!!.getOrThrow()
    }

    /** Every fragment shown, sheets included, depth first. */
    fun fragments(): List<Fragment> = onActivity { all(it.supportFragmentManager) }

    private fun all(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    inline fun <reified F : Fragment> fragment(): F? = fragments().filterIsInstance<F>().lastOrNull()

    /** The order console hosted in the orders tab. */
    val console: ComposedPrinterConsoleFragment get() = device.awaitValue { fragment<ComposedPrinterConsoleFragment>() }

    /** The view model [owner]'s screen obtains with `viewModel()` / `by viewModels()`. */
    inline fun <reified M : ViewModel> model(owner: Fragment = console): M = onActivity { ViewModelProvider(owner)[M::class.java] }

    private fun roots(): List<View> = onActivity { activity ->
        listOf(activity.window.decorView) + all(activity.supportFragmentManager)
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup && view.isShown -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The semantics nodes of each window shown (the activity's, then its sheets' and dialogs'). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun windows(): List<List<SemanticsNode>> = roots().map { window -> composeRoots(window).flatMap { root ->
        root.measureAndLayoutForTest()
        generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
    } }

    private fun nodes(): List<SemanticsNode> = windows().flatten()

    /** The texts the screens show now. */
    fun texts(): List<String> = onActivity {
        nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text) }
    }

    fun shows(text: String): Boolean = texts().any { it.contains(text) }

    /** Waits until [text] is shown. */
    fun awaitText(text: String, millis: Long = 15000) = showing(text, millis) { shows(text) }

    private fun showing(text: String, millis: Long = 15000, condition: () -> Boolean) =
        runCatching { device.await(millis, condition) }.getOrElse { throw AssertionError("\"$text\" not shown in ${texts()}") }

    /**
     * Taps the nearest clickable holder of the shown [text] or content description (exact match),
     * in the topmost window that shows it.
     */
    fun tap(text: String) = act(text, SemanticsActions.OnClick)

    /** Long-presses the nearest holder of the shown [text]. */
    fun longPress(text: String) = act(text, SemanticsActions.OnLongClick)

    private fun act(text: String, action: androidx.compose.ui.semantics.SemanticsPropertyKey<androidx.compose.ui.semantics.AccessibilityAction<() -> Boolean>>) {
        showing(text) { shows(text) || onActivity { nodes().any { text in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } } }
        onActivity {
            val node = windows().reversed().firstNotNullOf { window -> window.firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                    text in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
            val holder = generateSequence(node) { it.parent }.first { action in it.config }
            holder.config[action].action!!.invoke()
        }
        device.settle(500)
    }

    /** Clicks the view [id] of the shown sheet or dialog [F]. */
    inline fun <reified F : DialogFragment> click(id: Int) {
        val sheet = device.awaitValue { fragment<F>()?.takeIf { it.dialog?.isShowing == true } }
        onActivity { sheet.requireDialog().findViewById<View>(id).performClick() }
        device.settle(500)
    }

    /** Types [text] into the shown text field (the topmost one), as the keyboard does. */
    fun enter(text: String) {
        onActivity {
            val field = windows().reversed().firstNotNullOf { window -> window.lastOrNull { SemanticsActions.SetText in it.config } }
            field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
        }
        device.settle(500)
    }
}

/**
 * Onboards the terminal, stores [settings] as the app's own pages do, opens the console on its orders
 * tab and hands its screens to [block].
 */
fun ConsoleDevice.onOrdersTab(server: StandInServer, settings: suspend ConfigDataStore.() -> Unit = {}, block: (OrderScreens) -> Unit) {
    onboard(server)
    // written off the main thread, which keeps running meanwhile (the store may post to it)
    val saved = CompletableFuture.runAsync { runBlocking { app.configDataStore.settings() } }
    await { saved.isDone }
    saved.get()
    launch().use { scenario ->
        val screens = OrderScreens(this, scenario)
        await { server.feedConnections() > 0 }
        screens.awaitText("Live Orders")
        // from here frames come as the clock moves (as on a device), so a running animation (a
        // spinner) does not keep the main looper busy within one tick
        ShadowChoreographer.setPaused(true)
        block(screens)
    }
}
