/*
 * Lists dropdown options as radio rows. The chosen option is kept as a title string, which each
 * holder reads from this adapter while binding. Row clicks are reported by position through the
 * shared listener, and nothing here changes selectedOption.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.DropdownItem
import com.zenmetec.tabsquareprinterconsole.revamp.menu.interfaces.OnItemClickListener

class RadioButtonOptionsAdapter(
    private var radioItemsList: List<DropdownItem>,
    private val itemClickListener: OnItemClickListener,
    var selectedOption: String
) : RecyclerView.Adapter<RadioButtonViewHolder>() {
    /**
     * Replaces the whole list and rebinds every row. A change to selectedOption is shown only
     * after the rows are bound again, for example through this method.
     */
    fun setItems(radioItemsList: List<DropdownItem>){
        this.radioItemsList = emptyList()
        this.radioItemsList = radioItemsList
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioButtonViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_radio_option, parent, false)
        return RadioButtonViewHolder(view, itemClickListener, this)
    }

    override fun onBindViewHolder(holder: RadioButtonViewHolder, position: Int) {
        holder.bind(radioItemsList[position])
    }

    override fun getItemCount(): Int {
        return radioItemsList.size
    }

}
