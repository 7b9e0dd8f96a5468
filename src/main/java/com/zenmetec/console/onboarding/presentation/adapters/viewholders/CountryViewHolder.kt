/*
 * Draws one selectable country row, checking the radio button and tinting the background when the
 * item's name equals the adapter's selectedOption. Taps on the row or on its radio button both
 * reach the listener as the row's adapter position.
 */
package com.zenmetec.console.onboarding.presentation.adapters.viewholders

import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.console.onboarding.data.models.CountryAndType
import com.zenmetec.console.onboarding.data.util.OnItemClickListener
import com.zenmetec.console.onboarding.presentation.R
import com.zenmetec.console.onboarding.presentation.adapters.CountriesAdapter

class CountryViewHolder(
    itemView: View,
    private val itemClickListener: OnItemClickListener,
    private val adapter: CountriesAdapter
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    private lateinit var radioButton: RadioButton
    private lateinit var optionTitle: TextView

    fun bind(item: CountryAndType) {
        val selectedOption = adapter.selectedOption
        radioButton = itemView.findViewById(R.id.rb_item_button)
        optionTitle = itemView.findViewById(R.id.tv_option_title)

        optionTitle.text = item.name
        // Checked state and background are set on every bind, so a reused holder never keeps its
        // previous item's look.
        radioButton.isChecked = item.name == selectedOption

        if (item.name == selectedOption) {
            itemView.setBackgroundColor(ResourcesCompat.getColor(itemView.resources, R.color.colorPrimary10, null))
        } else {
            itemView.setBackgroundColor(ResourcesCompat.getColor(itemView.resources, R.color.colorWhite, null))
        }

        itemView.setOnClickListener(this)
        radioButton.setOnClickListener(this)
    }

    /**
     * The position counts title rows too: for [TITLE Europe, France, Germany], tapping Germany
     * reports 2.
     */
    override fun onClick(view: View) {
        itemClickListener.onClick(adapterPosition)
    }
}
