/*
 * Robolectric tests for ConfirmationBottomSheet and LabelPrintingBottomSheet. Each sheet is shown
 * with a tag on one activity's fragment manager. The test then presses a button or cancels, and
 * checks which callback ran and whether the dialog closed. idle() follows every show or click,
 * because the transaction and the click's effects only land after it.
 */
package com.zenmetec.android.ui

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import com.zenmetec.android.ui.base.ConfirmationBottomSheet
import com.zenmetec.android.ui.bottomSheet.labelReceipt.LabelPrintingBottomSheet
import com.zenmetec.console.component.ui.button.ButtonOutlined
import com.zenmetec.console.component.ui.button.ButtonPrimary
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.zenmetec.console.weblate.R as WeblateR

/** The shared sheets, each shown on a host activity's fragment manager and driven through its views. */
@RunWith(RobolectricTestRunner::class)
class SheetsTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own themed activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(com.zenmetec.console.component.ui.R.style.AppTheme) }
        .setup().get()

    private fun idle() {
        // Commits the pending show or dismiss transaction first, then runs whatever that
        // transaction posted to the main looper.
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each callback appends its own name, so a test sees both which path ran and that no other
     * callback ran with it.
     */
    private fun confirmationSheet(events: MutableList<String>) = ConfirmationBottomSheet(
        icon = R.drawable.ic_info_orange,
        contentTitle = "Cancel delivery?",
        contentMessage = "The rider will be told.",
        primaryButtonLabel = "Yes, cancel",
        secondaryButtonLabel = "Keep",
        isDestructiveAction = true,
        onSecondaryButtonClicked = { events += "secondary" },
        onUnintendedDismiss = { events += "unintended" },
        onPrimaryButtonClicked = { events += "primary" },
    ).also { it.show(activity.supportFragmentManager, "confirm"); idle() }

    @Test
    fun confirmationSheetConfirmsOrCancels() {
        val events = mutableListOf<String>()
        val sheet = confirmationSheet(events)
        val dialog = sheet.requireDialog()
        assertEquals("Cancel delivery?", sheet.binding!!.titleConfirmation.text)
        // ButtonPrimary holds its MaterialButton as its first child, and the click has to go to
        // that child.
        val primary = dialog.findViewById<ButtonPrimary>(R.id.primaryButton).getChildAt(0) as MaterialButton
        assertEquals("Yes, cancel", primary.text.toString())
        primary.performClick()
        idle()
        assertEquals(listOf("primary"), events)
        assertFalse(dialog.isShowing)

        events.clear()
        // A fresh sheet is needed, since the first one was dismissed.
        val second = confirmationSheet(events)
        (second.requireDialog().findViewById<ButtonOutlined>(R.id.secondaryButton).getChildAt(0) as MaterialButton).performClick()
        idle()
        assertEquals(listOf("secondary"), events)

        // Closing the sheet any other way (back, outside tap) reports an unintended dismiss.
        events.clear()
        confirmationSheet(events).requireDialog().cancel()
        idle()
        assertEquals(listOf("unintended"), events)
    }

    @Test
    fun labelPrintingGuardExplainsAndCloses() {
        val sheet = LabelPrintingBottomSheet()
        sheet.show(activity.supportFragmentManager, "label")
        idle()
        val dialog = sheet.requireDialog()
        assertEquals(
            activity.getString(WeblateR.string.label_printing_prevention_title),
            dialog.findViewById<TextView>(R.id.tv_info_title).text.toString()
        )
        val understood = dialog.findViewById<MaterialButton>(R.id.btn_confirm)
        assertEquals(activity.getString(WeblateR.string.settings_label_button_understood), understood.text.toString())
        understood.performClick()
        idle()
        assertFalse(dialog.isShowing)
        // Closing also removes the fragment, so its tag no longer resolves.
        assertNull(activity.supportFragmentManager.findFragmentByTag("label"))
    }
}
