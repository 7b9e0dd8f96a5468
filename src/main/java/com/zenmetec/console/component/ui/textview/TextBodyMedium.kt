/*
 * Puts a medium-weight text layout inside a ConstraintLayout and exposes text and textColor. Each
 * setter saves the value and updates the inner text view. The constructor first inflates the
 * layout, then applies the XML attributes through those setters, so the view must be inflated
 * before init runs.
 */
package com.zenmetec.console.component.ui.textview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenmetec.console.component.ui.R
import com.zenmetec.console.component.ui.databinding.TextBodyMediumBinding

class TextBodyMedium @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Must be initialised before init, since both setters write to binding.textView.
     */
    private val binding =
        TextBodyMediumBinding.inflate(LayoutInflater.from(context), this, true)

    var text: String = ""
        set(value) {
            field = value
            binding.textView.text = value
        }
    /**
     * The property is named textColor while the XML attribute stays colorText; any value of 0 or
     * below, such as the -1 default, renders colorBlack.
     */
    @ColorRes
    var textColor: Int = -1
        set(value) {
            // The raw id is stored even when the fallback colour is shown, so reading textColor
            // can return -1 while the text is black.
            field = value
            if (value > 0) {
                binding.textView.setTextColor(context.getColor(value))
            }
            else {
                val default = context.getColor(R.color.colorBlack)
                binding.textView.setTextColor(default)
            }
        }

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.ZenmeTecText
        ).apply {
            // Reads the shared ZenmeTecText styleable; here colorText feeds textColor. Missing
            // values give empty text and black.
            text = getString(R.styleable.ZenmeTecText_text)?:""
            textColor = getResourceId(R.styleable.ZenmeTecText_colorText, -1)
        }.recycle()
    }
}
