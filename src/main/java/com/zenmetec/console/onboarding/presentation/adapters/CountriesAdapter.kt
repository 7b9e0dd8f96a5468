/*
 * Shows one list that mixes title rows and country rows, each with its own layout and holder.
 * getItemViewType and onBindViewHolder both test the item's type against CountryNameOrTitle.TITLE.
 * That keeps the holder created for a position matched to the cast made when it is bound. Country
 * holders read selectedOption from this adapter while binding and report taps through the shared
 * listener.
 */
package com.zenmetec.console.onboarding.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.console.onboarding.data.models.CountryAndType
import com.zenmetec.console.onboarding.data.models.CountryNameOrTitle
import com.zenmetec.console.onboarding.data.util.OnItemClickListener
import com.zenmetec.console.onboarding.presentation.R
import com.zenmetec.console.onboarding.presentation.adapters.viewholders.CategoryViewHolder
import com.zenmetec.console.onboarding.presentation.adapters.viewholders.CountryViewHolder

/**
 * selectedOption is public and mutable, but rows compare it with item names only when bound, so a
 * new value shows once the adapter is notified.
 */
class CountriesAdapter(
    private var countriesList: List<CountryAndType>,
    private val itemClickListener: OnItemClickListener,
    var selectedOption: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_ITEM = 1
        private const val TYPE_HEADER = 0
    }

    /**
     * Replaces the whole list and asks for every row to be rebound, with no per-item diff.
     */
    fun setItems(countryWithCategoryList: List<CountryAndType>) {
        this.countriesList = emptyList()
        this.countriesList = countryWithCategoryList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.country_title, parent, false)
            CategoryViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_radio_option, parent, false)
            CountryViewHolder(view, itemClickListener, this)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (countriesList[position].type == CountryNameOrTitle.TITLE) (holder as CategoryViewHolder).bind(
            countriesList[position]
        ) else (holder as CountryViewHolder).bind(countriesList[position])
    }

    override fun getItemCount(): Int {
        return countriesList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (countriesList[position].type == CountryNameOrTitle.TITLE) TYPE_HEADER else TYPE_ITEM
    }

}
