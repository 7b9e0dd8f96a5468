/*
 * Binds one option row. bind unpacks the item's title, subtitle and active flag, then sets the
 * texts, the radio state and the background. It reports a tap on the row or on its radio button to
 * the callback as an adapter position.
 */
package com.zenmetec.console.menu.presentation.bottomsheet.adapter

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.android.ui.R
import com.zenmetec.android.ui.databinding.ItemRadioOptionBinding
import com.zenmetec.console.menu.presentation.viewobject.DropDownItem

class OptionSelectorViewHolder(
    private val binding: ItemRadioOptionBinding,
    private val onItemClicked: (position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DropDownItem) {

        item.unfoldContent { title, subtitle, isActive ->
            binding.apply {
                tvOptionTitle.text = title

                // An empty subtitle hides its view, but the text is still set so that a recycled
                // row shows no stale subtitle.
                if (subtitle.isNotEmpty()) {
                    tvOptionSubtitle.isVisible = true
                    tvOptionSubtitle.text = subtitle
                } else {
                    tvOptionSubtitle.isVisible = false
                    tvOptionSubtitle.text = subtitle
                }

                // Selected radio button or not
                rbItemButton.isChecked = isActive

                // Both branches set a color, so a recycled row never keeps the highlight of an
                // earlier active item.
                if (isActive) {
                    root.setBackgroundColor(
                        ResourcesCompat.getColor(root.resources, R.color.colorPrimary10, null)
                    )
                } else {
                    root.setBackgroundColor(
                        ResourcesCompat.getColor(root.resources, R.color.colorWhite, null)
                    )
                }
            }
        }

        // The position is read at click time, so it reflects moves since binding and can be -1,
        // which the sheet ignores.
        binding.root.setOnClickListener {
            onItemClicked(bindingAdapterPosition)
        }

        binding.rbItemButton.setOnClickListener {
            onItemClicked(bindingAdapterPosition)
        }
    }

}
