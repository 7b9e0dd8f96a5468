/*
 * Wraps an inflated button in a ConstraintLayout. Each property stores its value and copies it
 * onto the inner button. Construction reads the label and enabled values from the ZenmeTecButton
 * XML attributes and assigns them through those setters.
 */
package com.zenmetec.console.component.ui.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenmetec.console.component.ui.R
import com.zenmetec.console.component.ui.databinding.NegativeButtonViewBinding

class ButtonNegative @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    /**
     * This is declared before init, so the setters called there already have a view to write to;
     * the inflated layout is attached as a child of this view.
     */
    private val binding = NegativeButtonViewBinding.inflate(LayoutInflater.from(context), this, true)

    var label: String = ""
        set(value) {
            field = value
            binding.button.text = field
        }

    var onClick: () -> Unit = {}
        set(value) {
            field = value
            // Each assignment replaces the previous listener. Until onClick is first set, this
            // class attaches no listener, so the default empty lambda never runs.
            binding.button.setOnClickListener {
                value.invoke()
            }
        }

    var buttonEnabled: Boolean = true
        set(value) {
            field = value
            binding.button.isEnabled = field
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ZenmeTecButton).apply {
            // With no label attribute, or with null attrs, getString gives null, which becomes an
            // empty label.
            val nameResId = getString(R.styleable.ZenmeTecButton_label) ?: ""
            label = nameResId

            buttonEnabled = getBoolean(R.styleable.ZenmeTecButton_enabled, true)

            recycle()
        }
    }

}
