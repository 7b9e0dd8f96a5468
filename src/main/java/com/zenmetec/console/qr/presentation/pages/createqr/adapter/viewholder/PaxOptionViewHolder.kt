/*
 * Renders one fixed pax-count choice as a text chip, highlighted when selected, and passes its
 * size to the callback when tapped.
 */
package com.zenmetec.console.qr.presentation.pages.createqr.adapter.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.android.ui.R
import com.zenmetec.console.qr.presentation.databinding.ViewPaxOptionBinding
import com.zenmetec.console.qr.presentation.pages.createqr.adapter.PaxOption

class PaxOptionViewHolder(
    private val binding : ViewPaxOptionBinding,
    private val onItemSelected: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(option: PaxOption.FixPaxNumber) = with(binding){
        paxOption.text = option.size.toString()

        // Both cases assign a background, so a recycled view never keeps a stale highlight from
        // another item.
        val drawable =
            if (option.isSelected) R.drawable.rounded_selected_text_background else R.drawable.rounded_unselected_text_background
        paxOption.background = ContextCompat.getDrawable(itemView.context, drawable)
        // A tap sends the option's size, e.g. 4, not its position in the list.
        paxOption.setOnClickListener {
            onItemSelected(option.size)
        }
    }

}
