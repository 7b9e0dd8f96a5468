/*
 * Holds a regular and a small TabLayout and shows one of them. tab points at the visible one so
 * callers configure the right layout. Until useSmallTab is assigned, visibility comes from the
 * inflated layout.
 */
package com.zenmetec.console.component.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.tabs.TabLayout
import com.zenmetec.console.component.ui.databinding.ZenmetecTabBinding

class ZenmeTecTab(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    private val binding = ZenmetecTabBinding.inflate(LayoutInflater.from(context), this, true)
    var tab: TabLayout = binding.tab

    var useSmallTab: Boolean = false
    set(value) {
        field = value
        reInitTab()
    }

    private fun reInitTab() {
        binding.tabSmall.visibility = if (useSmallTab) View.VISIBLE else View.GONE
        binding.tab.visibility = if (useSmallTab) View.GONE else View.VISIBLE
        // Callers that kept an earlier tab reference still hold the other layout, which is now
        // hidden.
        tab = if (useSmallTab) binding.tabSmall else binding.tab
    }
}
