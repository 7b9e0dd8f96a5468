/*
 * Shows a piece of text in a ConstraintLayout that inflates its own inner text view. The
 * constructor reads the text and colour from XML attributes and passes them through the two
 * property setters. Those setters keep the stored value and the inner view in step, so later
 * assignments from code also update the screen.
 */
package com.zenmetec.console.component.ui.textview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenmetec.console.component.ui.R
import com.zenmetec.console.component.ui.databinding.TextBodyRegularBinding

class TextBody @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Declared above init because property initializers run in order, so the binding must exist
     * before the init block's setter calls touch binding.textView.
     */
    private val binding =
        TextBodyRegularBinding.inflate(LayoutInflater.from(context), this, true)

    var text: String = ""
        set(value) {
            field = value
            binding.textView.text = value
        }
    @ColorRes
    var colorText: Int = -1
        set(value) {
            field = value
            // A positive value is used as a colour resource id. Zero or the unset default -1 falls
            // back to black; for example, colorText = -1 shows colorBlack.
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
            // A missing text attribute gives null, which becomes the empty string; recycle runs on
            // the TypedArray that apply returns.
            text = getString(R.styleable.ZenmeTecText_text)?:""
            colorText = getResourceId(R.styleable.ZenmeTecText_colorText, -1)
        }.recycle()
    }
}
