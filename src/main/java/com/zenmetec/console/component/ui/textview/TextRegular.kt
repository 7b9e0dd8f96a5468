/*
 * Wraps a regular text layout in a FrameLayout rather than a ConstraintLayout, exposing text and
 * textColor that write straight through to the inner view. The init block reads the ZenmeTecText
 * attributes once and applies them through the setters, after the binding has been inflated.
 */
package com.zenmetec.console.component.ui.textview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import com.zenmetec.console.component.ui.R
import com.zenmetec.console.component.ui.databinding.TextRegularBinding

class TextRegular @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated and attached to this FrameLayout, so the text view is its only child.
     */
    private val binding =
        TextRegularBinding.inflate(LayoutInflater.from(context), this, true)

    var text: String = ""
        set(value) {
            field = value
            binding.textView.text = value
        }


    @ColorRes
    var textColor: Int = R.color.colorBlack
        set(value) {
            field = value
            // Anything not positive is treated as unset and shown in colorBlack.
            if (value > 0) {
                binding.textView.setTextColor(context.getColor(value))
            } else {
                val default = context.getColor(R.color.colorBlack)
                binding.textView.setTextColor(default)
            }
        }

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.ZenmeTecText
        ).apply {
            text = getString(R.styleable.ZenmeTecText_text)?:""
            // An absent colour attribute resolves to colorBlack's id, which goes through the first
            // branch of the setter.
            textColor = getResourceId(R.styleable.ZenmeTecText_colorText, R.color.colorBlack)
        }.recycle()
    }
}
