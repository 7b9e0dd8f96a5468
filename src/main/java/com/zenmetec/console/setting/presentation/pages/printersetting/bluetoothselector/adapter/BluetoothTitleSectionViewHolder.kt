/*
 * Shows a section heading with its label, and a loading bar that is visible only while isLoading
 * is true.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.console.setting.presentation.databinding.ViewBluetoothTitleSectionItemBinding
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject.BluetoothPrinter
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject.BluetoothPrinter.TitleSection

class BluetoothTitleSectionViewHolder(
    private val binding: ViewBluetoothTitleSectionItemBinding
): RecyclerView.ViewHolder(binding.root) {
    fun bind(item: BluetoothPrinter){
        // Throws ClassCastException for any other subtype; the adapter only routes TitleSection
        // items here. The cast also smart-casts item for the lines below.
        item as TitleSection
        binding.apply {
            txtLabelSection.text = item.label
            loadingBar.visibility = if (item.isLoading) View.VISIBLE else View.GONE
        }
    }
}
