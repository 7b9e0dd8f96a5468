/*
 * Renders a flat list of DropdownItem options, all using the radio-option layout, one
 * RadioButtonViewHolder per row. Each holder keeps a reference to this adapter so it can read
 * selectedOption at bind time and match it against item titles.
 */
package com.zenmetec.console.onboarding.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.console.onboarding.data.models.DropdownItem
import com.zenmetec.console.onboarding.data.util.OnItemClickListener
import com.zenmetec.console.onboarding.presentation.R
import com.zenmetec.console.onboarding.presentation.adapters.viewholders.RadioButtonViewHolder

class RadioButtonOptionsAdapter(
    private var radioItemsList: List<DropdownItem>,
    private val itemClickListener: OnItemClickListener,
    var selectedOption: String
) : RecyclerView.Adapter<RadioButtonViewHolder>() {

    /**
     * Swaps in the new list and asks for every row to be rebound, which also redraws the selection
     * marks.
     */
    fun setItems(radioItemsList: List<DropdownItem>) {
        this.radioItemsList = emptyList()
        this.radioItemsList = radioItemsList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioButtonViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_radio_option, parent, false)
        return RadioButtonViewHolder(view, itemClickListener, this)
    }

    /**
     * The position indexes radioItemsList directly, since every row is an option.
     */
    override fun onBindViewHolder(holder: RadioButtonViewHolder, position: Int) {
        holder.bind(radioItemsList[position])
    }

    override fun getItemCount(): Int {
        return radioItemsList.size
    }
}
