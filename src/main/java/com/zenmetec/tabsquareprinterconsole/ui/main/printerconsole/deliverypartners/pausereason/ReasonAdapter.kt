/*
 * Binds a list of reason strings to radio rows, keeps one selection by its text in selectedOption
 * and reports each tap to an OnReasonClicked listener. The adapter never refreshes itself after a
 * tap, so the listener must trigger a rebind for the checked state to move.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.deliverypartners.pausereason

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.databinding.ItemRadioOptionBinding

class ReasonAdapter(
    private val context: Context,
    private var listItems: List<String>,
    private val listener: OnReasonClicked
) :
    RecyclerView.Adapter<ReasonAdapter.RadioButtonViewHolder>() {

    /**
     * Empty until the first tap; compared by text, not index, so selection survives rebinding.
     */
    var selectedOption: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioButtonViewHolder {
        val binding = ItemRadioOptionBinding.inflate(LayoutInflater.from(context), parent, false)
        return RadioButtonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RadioButtonViewHolder, position: Int) {
        val binding = holder.binding
        val selectedItem = listItems[position]
        binding.tvOptionTitle.text = selectedItem
        // A row counts as selected when its text matches ignoring case, e.g. selectedOption "busy"
        // checks a row titled "Busy" and gives it the primary-tinted background; every other row
        // is unchecked and white.
        if (selectedItem.equals(selectedOption, ignoreCase = true)) {
            binding.rbItemButton.isChecked = true
            binding.layoutItemRadioButton.setBackgroundResource(R.color.colorPrimary10)
        } else {
            binding.rbItemButton.isChecked = false
            binding.layoutItemRadioButton.setBackgroundResource(R.color.colorWhite)
        }
        // Both the row and its radio button record the same selection, so a tap anywhere on the
        // row behaves alike.
        binding.layoutItemRadioButton.setOnClickListener {
            selectedOption = selectedItem
            listener.onClick(position, selectedItem)
        }
        binding.rbItemButton.setOnClickListener {
            selectedOption = selectedItem
            listener.onClick(position, selectedItem)
        }
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    inner class RadioButtonViewHolder(val binding: ItemRadioOptionBinding) :
        RecyclerView.ViewHolder(binding.root)

}
