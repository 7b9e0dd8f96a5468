/*
 * Robolectric and Compose tests that drive each component as a user would and count callback calls
 * in local variables. Each assertion is made only after the main looper or the Compose rule has
 * run the posted work.
 */
package com.zenmetec.android.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zenmetec.android.ui.base.AutoCloseSnackbar
import com.zenmetec.android.ui.base.LoadingDialog
import com.zenmetec.android.ui.components.CustomSnackbar
import com.zenmetec.console.component.ui.textview.TextBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The loading dialog and the two snackbars, shown on a host activity and driven through their views. */
@RunWith(RobolectricTestRunner::class)
class DialogsAndSnackbarsTest {

    /**
     * Only the Compose snackbar test sets content on this rule; the other tests use their own host
     * activity.
     */
    @get:Rule
    val compose = createComposeRule()

    /**
     * The theme is set before setup() so that the activity is created with it.
     */
    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(com.zenmetec.console.component.ui.R.style.AppTheme) }
        .setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun loadingDialogShowsErrorThenRetriesAndShowsSuccess() {
        var retries = 0
        val loading = LoadingDialog(host(), onClickRetry = { retries++ })
        loading.showLoading()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // While loading, the dialog hides its button row.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.container_button).visibility)

        loading.showErrorMessage("Printing failed", "The printer is offline", isShowingRetry = true)
        idle()
        assertEquals("Printing failed", dialog.findViewById<TextView>(R.id.tv_title).text)
        val retry = dialog.findViewById<TextView>(R.id.btn_retry)
        assertEquals(View.VISIBLE, retry.visibility)
        // Retry runs the callback once and hides its own button.
        retry.performClick()
        assertEquals(1, retries)
        assertEquals(View.GONE, retry.visibility)
        assertTrue(dialog.isShowing) // retry keeps the dialog open for the next attempt

        loading.showSuccessMessage("Printed", "Receipt sent to the printer")
        idle()
        assertEquals("Receipt sent to the printer", dialog.findViewById<TextView>(R.id.tv_subtitle).text)
        // Success shows no retry button, even though the error shown before it did.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btn_retry).visibility)
        dialog.findViewById<TextView>(R.id.btn_ok).performClick()
        // OK dismisses the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun customSnackbarShowsMessageAndRunsItsAction() {
        var actions = 0
        compose.setContent {
            val host = remember { SnackbarHostState() }
            // LaunchedEffect(Unit) shows the snackbar once, when the content first composes.
            // showSnackbar suspends until the snackbar is dismissed or its action is taken.
            LaunchedEffect(Unit) { host.showSnackbar("Printer not connected for Table A002", actionLabel = "Retry") }
            CustomSnackbar(snackbarHostState = host, boldText = "Table A002", onActionClick = { actions++ })
        }
        compose.onNodeWithText("Printer not connected for Table A002").assertExists()
        compose.onNodeWithText("Retry").performClick()
        // Lets the action click be handled before the test counts calls and checks that the
        // snackbar has gone.
        compose.waitForIdle()
        assertEquals(1, actions)
        compose.onNodeWithText("Printer not connected for Table A002").assertDoesNotExist()
    }

    @Test
    fun autoCloseSnackbarUndoes() {
        val activity = host()
        var undone = false
        // The snackbar is shown on the activity's content view, which is where the test then finds
        // its text and its button.
        AutoCloseSnackbar(message = "Table 12 will close", actionLabel = "Cancel", onUndo = { undone = true })
            .show(activity.findViewById(android.R.id.content))
        idle()
        assertEquals("Table 12 will close", activity.findViewById<TextBody>(R.id.toastText).text)
        // Clicking toastBtn is what calls onUndo.
        activity.findViewById<TextBody>(R.id.toastBtn).performClick()
        assertTrue(undone)
    }
}
