/*
 * Displays medium title text in a ConstraintLayout that inflates its own text view. The text and
 * textColor properties write through to that view, and init applies the XML attributes through
 * them once the binding exists.
 */
package com.zenmetec.console.component.ui.textview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenmetec.console.component.ui.R
import com.zenmetec.console.component.ui.databinding.TextTitleMediumBinding

class TextTitleMedium @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding =
        TextTitleMediumBinding.inflate(LayoutInflater.from(context), this, true)

    var text: String = ""
        set(value) {
            field = value
            binding.textView.text = value
        }
    /**
     * Starts as the colorBlack id, but init overwrites it. With no colorText attribute the stored
     * value becomes -1 and the setter's else branch shows black.
     */
    @ColorRes
    var textColor: Int = R.color.colorBlack
        set(value) {
            field = value
            // Only positive ids are resolved with getColor; all other values display colorBlack.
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
            text = getString(R.styleable.ZenmeTecText_text)?:""
            // Reads the same colorText attribute as the other text views; absence gives -1.
            textColor = getResourceId(R.styleable.ZenmeTecText_colorText, -1)
        }.recycle()
    }
}
