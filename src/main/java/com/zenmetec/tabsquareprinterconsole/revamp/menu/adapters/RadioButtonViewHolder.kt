/*
 * Binds one option row from a DropdownItem and forwards clicks by position. A row is selected when
 * its title matches the adapter's selectedOption at bind time. Its checked state and highlight
 * therefore change only when the row is bound again.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.adapters

import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.DropdownItem
import com.zenmetec.tabsquareprinterconsole.revamp.menu.interfaces.OnItemClickListener

class RadioButtonViewHolder(
    itemView: View,
    private val itemClickListener: OnItemClickListener,
    private val adapter: RadioButtonOptionsAdapter
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    private lateinit var optionSubtitle: TextView
    private lateinit var optionTitle: TextView
    private lateinit var radioButton: RadioButton

    /**
     * The lateinit view fields are filled here, so they must not be read before the first bind.
     */
    fun bind(item: DropdownItem) {
        val selectedOption = adapter.selectedOption
        radioButton = itemView.findViewById(R.id.rb_item_button)
        optionTitle = itemView.findViewById(R.id.tv_option_title)
        optionSubtitle = itemView.findViewById(R.id.tv_option_subtitle)

        optionTitle.text = item.title

        // An empty subtitle is set to GONE, so the row keeps no space for it.
        if(item.subTitle.isNotEmpty()){
            optionSubtitle.visibility = View.VISIBLE
            optionSubtitle.text = item.subTitle
        } else {
            optionSubtitle.visibility = View.GONE
        }

        // Matching is by exact title, so every row with that title shows as selected; for example,
        // a selectedOption of "Large" checks and tints each row titled "Large".
        radioButton.isChecked = item.title == selectedOption
        if(item.title == selectedOption){
            itemView.setBackgroundColor(ResourcesCompat.getColor(itemView.resources, R.color.colorPrimary10,null))
        }else{
            itemView.setBackgroundColor(ResourcesCompat.getColor(itemView.resources, R.color.colorWhite,null))
        }
        itemView.setOnClickListener(this)
        radioButton.setOnClickListener(this)
    }
    /**
     * Both the row and the radio button call this. bindingAdapterPosition is
     * RecyclerView.NO_POSITION (-1) when the holder is not bound to an item, and that value is
     * passed on unchanged.
     */
    override fun onClick(view: View?) {
        itemClickListener.onClick(bindingAdapterPosition)
    }
}
