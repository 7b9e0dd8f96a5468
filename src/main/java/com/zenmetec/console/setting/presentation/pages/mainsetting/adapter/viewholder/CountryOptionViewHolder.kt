/*
 * Draws one country choice as a radio row, checking the button and tinting the background when the
 * item is active. Both the row and its radio button send the holder's adapter position to the
 * shared click callback, leaving the caller to work out the item and the new selection.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting.adapter.viewholder

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.android.ui.R
import com.zenmetec.console.setting.presentation.databinding.ItemRadioOptionBinding
import com.zenmetec.console.setting.presentation.viewobject.CountryAndType

class CountryOptionViewHolder(
    private val binding: ItemRadioOptionBinding,
    private val onItemClicked: (position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CountryAndType) {
        binding.apply {
            tvOptionTitle.text = item.name
            tvOptionSubtitle.visibility = View.GONE
            rbItemButton.isChecked = item.isActive

            // Both branches set a colour because a recycled holder would otherwise keep the
            // highlight of the row it showed before.
            if (item.isActive) {
                root.setBackgroundColor(
                    ResourcesCompat.getColor(root.resources, R.color.colorPrimary10, null)
                )
            } else {
                root.setBackgroundColor(
                    ResourcesCompat.getColor(root.resources, R.color.colorWhite, null)
                )
            }

            // The position is read when the click happens, not when the row is bound, so it
            // reflects any moves made since binding.
            root.setOnClickListener {
                onItemClicked(bindingAdapterPosition)
            }

            // The radio button takes its own taps, so it needs this listener too for a tap on it
            // to reach the callback.
            rbItemButton.setOnClickListener {
                onItemClicked(bindingAdapterPosition)
            }
        }
    }

}
