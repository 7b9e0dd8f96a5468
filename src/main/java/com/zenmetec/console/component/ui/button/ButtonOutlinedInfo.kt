/*
 * Wraps an inflated outlined button in a ConstraintLayout and forwards writes to its label, click
 * action, icon, corner radius and enabled state onto the inner button. At construction, the label,
 * icon and enabled values come from the ZenmeTecButton XML attributes and pass through the same
 * setters, so the icon filter applies to XML input as well.
 */
package com.zenmetec.console.component.ui.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenmetec.console.component.ui.R
import com.zenmetec.console.component.ui.databinding.OutlinedInfoButtonViewBinding

/**
 * Outlined Info button
 */
class ButtonOutlinedInfo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    private val binding = OutlinedInfoButtonViewBinding.inflate(LayoutInflater.from(context), this, true)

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
     * A value of -1 means no icon was chosen.
     */
    var icon: Int = -1
        set(value) {
            field = value
            // Only positive ids load a drawable. For example, the default -1 leaves the button's
            // existing icon in place, and so does any value of zero or below.
            if (field > 0)
                binding.button.icon = ContextCompat.getDrawable(context, field)
        }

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
            label = nameResId

            // If the attribute is missing, this returns -1, and the icon setter then skips
            // loading.
            val imageResId = getResourceId(R.styleable.ZenmeTecButton_iconButton, -1)

            icon = imageResId

            buttonEnabled = getBoolean(R.styleable.ZenmeTecButton_enabled, true)

            recycle()
        }
    }

}
