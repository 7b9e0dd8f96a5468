/*
 * A custom ConstraintLayout that only inflates its bound layout into itself and adds no behaviour
 * beyond that layout.
 */
package com.zenmetec.console.component.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenmetec.console.component.ui.databinding.BottomSheetToggleViewBinding

class BottomSheetToggleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding = BottomSheetToggleViewBinding.inflate(LayoutInflater.from(context), this, true)
}
