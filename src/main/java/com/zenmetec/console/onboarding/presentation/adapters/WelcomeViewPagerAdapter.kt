/*
 * Supplies pages from a fixed list of WelcomePageItem, each shown as a centre image with a title
 * and a subtitle. The list is set once in the constructor and never replaced, so the page count
 * stays the same for the adapter's lifetime.
 */
package com.zenmetec.console.onboarding.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.console.onboarding.data.models.WelcomePageItem
import com.zenmetec.console.onboarding.presentation.R

class WelcomeViewPagerAdapter(
    private val itemsList: List<WelcomePageItem>,
) : RecyclerView.Adapter<WelcomeViewPagerAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_pager, parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var mainImage: ImageView
        private lateinit var title: TextView
        private lateinit var subtitle: TextView

        /**
         * Views are looked up again on every bind rather than once per holder. mainImage is passed
         * to setImageResource, so it holds a drawable resource id.
         */
        fun bind(item: WelcomePageItem) {
            mainImage = itemView.findViewById(R.id.iv_center_image)
            title = itemView.findViewById(R.id.tv_title)
            subtitle = itemView.findViewById(R.id.tv_subtitle)
            mainImage.setImageResource(item.mainImage)
            title.setText(item.title)
            subtitle.setText(item.subtitle)
        }
    }
}
