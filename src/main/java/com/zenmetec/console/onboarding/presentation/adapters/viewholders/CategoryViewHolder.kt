/*
 * Holds one title row of the countries list and writes the item's name into its category text view
 * each time it is bound.
 */
package com.zenmetec.console.onboarding.presentation.adapters.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.console.onboarding.data.models.CountryAndType
import com.zenmetec.console.onboarding.presentation.R

class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private lateinit var title: TextView

    fun bind(item: CountryAndType) {
        title = itemView.findViewById(R.id.tv_category)
        title.setText(item.name)
    }
}
