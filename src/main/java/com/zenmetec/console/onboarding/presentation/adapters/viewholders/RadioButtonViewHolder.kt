/*
 * Draws one option row from a DropdownItem: title, optional subtitle, radio button and background
 * tint, matched against the adapter's selectedOption by title. The holder's views are found again
 * on each bind, and both the row and its radio button forward taps to the listener.
 */
package com.zenmetec.console.onboarding.presentation.adapters.viewholders

import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.console.onboarding.data.models.DropdownItem
import com.zenmetec.console.onboarding.data.util.OnItemClickListener
import com.zenmetec.console.onboarding.presentation.R
import com.zenmetec.console.onboarding.presentation.adapters.RadioButtonOptionsAdapter

class RadioButtonViewHolder(
    itemView: View,
    private val itemClickListener: OnItemClickListener,
    private val adapter: RadioButtonOptionsAdapter
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    private lateinit var optionSubtitle: TextView
    private lateinit var radioButton: RadioButton
    private lateinit var optionTitle: TextView

    fun bind(item: DropdownItem) {
        val selectedOption = adapter.selectedOption
        radioButton = itemView.findViewById(R.id.rb_item_button)
        optionTitle = itemView.findViewById(R.id.tv_option_title)
        optionSubtitle = itemView.findViewById(R.id.tv_option_subtitle)

        optionTitle.text = item.title
        // An empty subtitle hides this view, including what a previous item set when the holder
        // is reused.
        if (item.subtitle.isNotEmpty()) {
            optionSubtitle.visibility = View.VISIBLE
            optionSubtitle.text = item.subtitle
        } else {
            optionSubtitle.visibility = View.GONE
            optionSubtitle.text = ""
        }

        // Only the title is compared, so two options sharing a title both show as selected.
        radioButton.isChecked = item.title == selectedOption

        // Each branch sets the background explicitly, so a reused holder drops the tint of a
        // previously selected item.
        if (item.title == selectedOption) {
            itemView.setBackgroundColor(ResourcesCompat.getColor(itemView.resources, R.color.colorPrimary10, null))
        } else {
            itemView.setBackgroundColor(ResourcesCompat.getColor(itemView.resources, R.color.colorWhite, null))
        }

        itemView.setOnClickListener(this)
        radioButton.setOnClickListener(this)
    }

    /**
     * bindingAdapterPosition is the row's index in this adapter, matching the index into
     * radioItemsList. It is RecyclerView.NO_POSITION if the row is tapped while not bound.
     */
    override fun onClick(view: View) {
        itemClickListener.onClick(bindingAdapterPosition)
    }

}
