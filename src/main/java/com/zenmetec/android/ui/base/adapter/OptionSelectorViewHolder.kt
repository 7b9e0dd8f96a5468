/*
 * Binds an OptionItem to one radio-style row and reports taps through the callback. The callback
 * receives the row's adapter position rather than the item, so the adapter that owns the list must
 * map the index back to an item.
 */
package com.zenmetec.android.ui.base.adapter

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.android.ui.R
import com.zenmetec.android.ui.databinding.ItemRadioOptionBinding

class OptionSelectorViewHolder(
    private val binding: ItemRadioOptionBinding,
    private val onItemClicked: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OptionItem) {
        binding.apply {
            tvOptionTitle.text = item.label

            // An empty sublabel hides the subtitle and clears its text, so a recycled row never
            // shows the previous item's subtitle.
            if (item.subLabel.isNotEmpty()) {
                tvOptionSubtitle.isVisible = true
                tvOptionSubtitle.text = item.subLabel
            } else {
                tvOptionSubtitle.isVisible = false
                tvOptionSubtitle.text = ""
            }

            rbItemButton.isChecked = item.isActive

            if (item.isActive) {
                root.setBackgroundColor(
                    ResourcesCompat.getColor(
                        root.resources,
                        R.color.colorPrimary10,
                        null
                    )
                )
            } else {
                root.setBackgroundColor(
                    ResourcesCompat.getColor(
                        root.resources,
                        R.color.colorWhite,
                        null
                    )
                )
            }

            // Both the row and its radio button report the tap. bindingAdapterPosition is read
            // when the tap happens, so it can be RecyclerView.NO_POSITION if the row is being
            // removed.
            root.setOnClickListener {
                onItemClicked(bindingAdapterPosition)
            }

            rbItemButton.setOnClickListener {
                onItemClicked(bindingAdapterPosition)
            }
        }
    }
}
