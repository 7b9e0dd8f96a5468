/*
 * Wraps a bold text layout in a ConstraintLayout and fills it from XML attributes. The inflated
 * binding holds the inner text view. The text and colorText setters store each value and copy it
 * to that view, so any change, whether from init or later from code, is shown at once.
 */
package com.zenmetec.console.component.ui.textview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenmetec.console.component.ui.R
import com.zenmetec.console.component.ui.databinding.TextBodyBoldBinding

class TextBodyBold @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Passing this with attachToParent = true makes the inflated layout a child of this container.
     */
    private val binding =
        TextBodyBoldBinding.inflate(LayoutInflater.from(context), this, true)

    var text: String = ""
        set(value) {
            field = value
            binding.textView.text = value
        }

    @ColorRes
    var colorText: Int = -1
        set(value) {
            field = value
            // Resource ids are positive, so only a real id reaches getColor. The -1 fallback from
            // init lands in the else branch and shows colorBlack.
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
            // The initial field values do not go through the setters; these two assignments are
            // what first push text and colour into the view.
            text = getString(R.styleable.ZenmeTecText_text)?:""
            colorText = getResourceId(R.styleable.ZenmeTecText_colorText, -1)

        }.recycle()
    }
}
