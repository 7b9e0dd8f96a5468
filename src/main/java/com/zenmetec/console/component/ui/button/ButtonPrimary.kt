/*
 * Wraps an inflated primary button in a ConstraintLayout. The label, click and enabled properties
 * store each value and push it onto the inner button. Construction reads the label and enabled
 * values from the ZenmeTecButton XML attributes and applies them through those setters.
 */
package com.zenmetec.console.component.ui.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenmetec.console.component.ui.R
import com.zenmetec.console.component.ui.databinding.PrimaryButtonViewBinding

class ButtonPrimary @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    /**
     * This is created before init so that the setters invoked during construction can reach the
     * button.
     */
    private val binding = PrimaryButtonViewBinding.inflate(LayoutInflater.from(context), this, true)

    var label: String = ""
        set(value) {
            field = value
            binding.button.text = field
        }

    var onClick: () -> Unit = {}
        set(value) {
            field = value
            // Installs a listener that runs the lambda just assigned. A later assignment replaces
            // it.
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
            val nameResId = getString(R.styleable.ZenmeTecButton_label) ?: ""
            label = nameResId

            // This defaults to true when the attribute is absent.
            buttonEnabled = getBoolean(R.styleable.ZenmeTecButton_enabled, true)

            recycle()
        }
    }
}
