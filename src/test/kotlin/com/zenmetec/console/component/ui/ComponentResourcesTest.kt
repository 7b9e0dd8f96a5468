/*
 * Checks, under Robolectric, that resource ids from the app's R and the weblate module's R resolve
 * to the expected string, font, colour and styleable attributes. It also checks that the
 * ButtonPrimary and TextBody component views apply XML attributes and theme colours to the
 * MaterialButton or AppCompatTextView they hold as their first child. All three tests share one
 * AppCompatActivity themed with AppTheme.
 */
package com.zenmetec.console.component.ui

import android.view.ContextThemeWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.button.MaterialButton
import com.zenmetec.console.component.ui.button.ButtonPrimary
import com.zenmetec.console.component.ui.textview.TextBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.zenmetec.console.weblate.R as WeblateR

@RunWith(RobolectricTestRunner::class)
class ComponentResourcesTest {

    /**
     * The theme is set on the not-yet-created activity before setup() runs its lifecycle, so
     * anything inflated from it resolves attributes against AppTheme.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.AppTheme) }
        .setup().get()

    @Test
    fun committedIdsResolveToTheirResources() {
        val res = activity.resources
        assertEquals("Dine In", activity.getString(WeblateR.string.order_type_dine_in))
        assertEquals("rubik_medium_500", res.getResourceEntryName(R.font.rubik_medium_500))
        assertNotNull(ResourcesCompat.getFont(activity, R.font.rubik_medium_500))
        // The literal is a Long because 0xFF757575 (4285887861) exceeds Int.MAX_VALUE. toInt()
        // wraps it to -9079435, the same signed Int that getColor returns for that ARGB value.
        assertEquals(0xFF757575.toInt(), activity.getColor(R.color.colorNeutral60))
        // The styleable array is mapped back to entry names, so the list fixes both which four
        // attributes ZenmeTecButton declares and their order in the array.
        assertEquals(
            listOf("enabled", "iconButton", "label", "outlineColor"),
            R.styleable.ZenmeTecButton.map { res.getResourceEntryName(it) }
        )
    }

    @Test
    fun componentViewsInflateWithTheirStyleableAttributes() {
        val buttonAttrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.label, "Confirm")
            .addAttribute(R.attr.enabled, "false")
            .build()
        val button = ButtonPrimary(activity, buttonAttrs).getChildAt(0) as MaterialButton
        assertEquals("Confirm", button.text.toString())
        assertFalse(button.isEnabled)
        // defaultColor is the tint for the default state, so this stays colorPrimary60 even though
        // the button is disabled.
        assertEquals(activity.getColor(R.color.colorPrimary60), button.backgroundTintList!!.defaultColor)

        val textAttrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.text, "Table 12")
            .addAttribute(R.attr.colorText, "@color/colorError60")
            .build()
        val text = TextBody(activity, textAttrs).getChildAt(0) as AppCompatTextView
        assertEquals("Table 12", text.text.toString())
        assertEquals(activity.getColor(R.color.colorError60), text.currentTextColor)
    }

    @Test
    fun destructiveSheetThemeTurnsThePrimaryButtonRed() {
        // The wrapper overlays the destructive sheet style on the activity theme. ButtonPrimary is
        // built with no attributes, so its tint comes only from the theme, colorError60 here
        // instead of colorPrimary60 above.
        val sheetContext = ContextThemeWrapper(activity, R.style.ZenmeTecBottomSheet_Destructive)
        val button = ButtonPrimary(sheetContext).getChildAt(0) as MaterialButton
        assertEquals(activity.getColor(R.color.colorError60), button.backgroundTintList!!.defaultColor)
    }
}
