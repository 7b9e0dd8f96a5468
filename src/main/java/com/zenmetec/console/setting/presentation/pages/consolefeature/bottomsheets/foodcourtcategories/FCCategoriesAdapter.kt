/*
 * Shows food court categories as a list of radio rows, each titled with its name and id, and
 * reports the tapped category through the constructor callback. submitList feeds the rows, and
 * DiffUtil matches them by categoryId. The single field selectedOption holds the adapter position
 * of the highlighted row. Each row reads it when it is bound.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.foodcourtcategories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.android.ui.R
import com.zenmetec.console.setting.domain.model.SettingsFoodCourtCategory
import com.zenmetec.console.setting.presentation.databinding.ItemRadioOptionBinding

class FCCategoriesAdapter constructor(
    private val onCategoryClicked: (SettingsFoodCourtCategory) -> Unit,
) : ListAdapter<SettingsFoodCourtCategory, FCCategoriesAdapter.FCCategoryViewHolder>(
        differObject
    ) {
    /**
     * Adapter position of the checked row; starting at 0 means the first row shows as selected
     * until another is chosen.
     */
    var selectedOption: Int = 0

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): FCCategoriesAdapter.FCCategoryViewHolder {
        val view = ItemRadioOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FCCategoryViewHolder(view)
    }

    override fun onBindViewHolder(
            holder: FCCategoriesAdapter.FCCategoryViewHolder,
            position: Int
    ) {
        holder.bind(getItem(position))
    }

    inner class FCCategoryViewHolder constructor(
            private val binding: ItemRadioOptionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SettingsFoodCourtCategory) {
            // The title joins name and id with a hyphen, so name "Drinks" with id 5 shows as
            // "Drinks-5".
            binding.tvOptionTitle.text = item.name + "-" + item.categoryId
            val colorSelectedBackground = ContextCompat.getColor(binding.root.context, R.color.colorPrimary10)
            val colorDefaultBackground = ContextCompat.getColor(binding.root.context, R.color.colorWhite)

            // The result is fixed when the row is bound, so the click listener below sees the
            // selection state from that bind.
            val selected = selectedOption == bindingAdapterPosition

            binding.rbItemButton.isChecked = selected
            binding.root.setBackgroundColor(
                if (selected) colorSelectedBackground else colorDefaultBackground
            )
            binding.root.setOnClickListener {
                if (!selected) {
                    // Only stores the tapped position and does not rebind any rows.
                    selectedOption = bindingAdapterPosition
                }
                // The callback runs on every tap, including a tap on the row that is already
                // selected.
                onCategoryClicked(item)

            }
        }
    }

    companion object {
        val differObject = object : DiffUtil.ItemCallback<SettingsFoodCourtCategory>() {
            override fun areItemsTheSame(
                oldItem: SettingsFoodCourtCategory,
                newItem: SettingsFoodCourtCategory,
            ): Boolean {
                // Two rows count as the same item when their categoryId matches, even if their
                // names differ.
                return oldItem.categoryId == newItem.categoryId
            }

            override fun areContentsTheSame(
                oldItem: SettingsFoodCourtCategory,
                newItem: SettingsFoodCourtCategory,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
