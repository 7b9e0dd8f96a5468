/*
 * Wraps an inflated outlined button in a ConstraintLayout and exposes its label, click action,
 * corner radius and enabled state as properties that forward each write to the inner button. At
 * construction, only the label and enabled values are read from the ZenmeTecButton XML attributes,
 * through their setters.
 */
package com.zenmetec.console.component.ui.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenmetec.console.component.ui.R
import com.zenmetec.console.component.ui.databinding.OutlinedButtonViewBinding

class ButtonOutlined @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    /**
     * This is initialised before init runs, so the setters called from init can update the
     * inflated button.
     */
    private val binding = OutlinedButtonViewBinding.inflate(LayoutInflater.from(context), this, true)

    var label: String = ""
        set(value) {
            field = value
            binding.button.text = field
        }

    var onClicked: () -> Unit = {}
        set(value) {
            field = value
            binding.button.setOnClickListener {
                value.invoke()
            }
        }

    /**
     * The initial 8 is only the stored value. The inner button's radius changes only when this
     * setter is called, because init never assigns it.
     */
    var cornerRadius: Int = 8
        set(value) {
            field = value
            binding.button.cornerRadius = value
        }

    var buttonEnabled: Boolean = true
        set(value) {
            field = value
            binding.button.isEnabled = field
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ZenmeTecButton).apply {
            val nameResId = getString(R.styleable.ZenmeTecButton_label) ?: ""
            // A missing label attribute yields null, which is stored as an empty string.
            label = nameResId

            buttonEnabled = getBoolean(R.styleable.ZenmeTecButton_enabled, true)

            // The TypedArray must be recycled after reading. Every read above happens first,
            // inside the same apply block.
            recycle()
        }
    }

}
