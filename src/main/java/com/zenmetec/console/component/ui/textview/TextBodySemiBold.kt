/*
 * Hosts a semibold text layout in a ConstraintLayout, with text and textColor properties that
 * write through to the inner view. The constructor inflates the layout and then applies the XML
 * attributes via the setters.
 */
package com.zenmetec.console.component.ui.textview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenmetec.console.component.ui.R
import com.zenmetec.console.component.ui.databinding.TextBodySemiboldBinding

class TextBodySemiBold @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding =
        TextBodySemiboldBinding.inflate(LayoutInflater.from(context), this, true)

    var text: String = ""
        set(value) {
            field = value
            binding.textView.text = value
        }

    /**
     * Starts as the colorBlack id, but this initial value alone does not colour the view; only the
     * setter calls getColor.
     */
    @ColorRes
    var textColor: Int = R.color.colorBlack
        set(value) {
            field = value
            // colorBlack is a positive id, so the default path resolves it here rather than in the
            // else branch; both paths give the same black.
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
            // When colorText is absent, the fallback is colorBlack instead of -1, so the stored
            // field holds a valid id.
            textColor = getResourceId(R.styleable.ZenmeTecText_colorText, R.color.colorBlack)
        }.recycle()
    }
}
