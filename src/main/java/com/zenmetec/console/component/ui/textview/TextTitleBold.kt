/*
 * Shows bold title text in a ConstraintLayout and fills it from the shared ZenmeTecText
 * attributes. The binding owns the inner text view. The text and colorText setters store each
 * value and copy it to that view, and init applies the XML values through them once inflation has
 * run.
 */
package com.zenmetec.console.component.ui.textview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenmetec.console.component.ui.R
import com.zenmetec.console.component.ui.databinding.TextTitleBoldBinding

class TextTitleBold @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Must precede init; the setters called there dereference binding.
     */
    private val binding =
        TextTitleBoldBinding.inflate(LayoutInflater.from(context), this, true)

    var text: String = ""
        set(value) {
            field = value
            binding.textView.text = value
        }
    @ColorRes
    var colorText: Int = -1
        set(value) {
            field = value
            // A value such as -1 or 0 skips getColor, which needs a real resource id, and shows
            // colorBlack instead.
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
            // A null string from a missing attribute is turned into "" so text stays non-null.
            text = getString(R.styleable.ZenmeTecText_text)?:""
            colorText = getResourceId(R.styleable.ZenmeTecText_colorText, -1)
        }.recycle()
    }
}
