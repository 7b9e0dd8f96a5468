/*
 * Renders one settings section as an optional title above a nested list of its items. The nested
 * adapter is built once per holder with the row callbacks and is reused; each bind swaps the
 * title, resets the dividers and submits the section's visible items.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting.adapter.viewholder

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.console.setting.presentation.R
import com.zenmetec.console.setting.presentation.adapter.SectionItemAdapter
import com.zenmetec.console.setting.presentation.databinding.ViewSectionBinding
import com.zenmetec.android.ui.utils.DividerItemDecorator
import com.zenmetec.console.setting.presentation.viewobject.Section
import com.zenmetec.console.setting.presentation.viewobject.SectionItem

class SectionViewHolder(
    private val binding: ViewSectionBinding,
    onItemClicked: (SectionItem) -> Unit,
    onButtonInfoClicked: (SectionItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once with the holder, so the callbacks stay fixed while the holder is recycled
     * across different sections.
     */
    private var sectionItemAdapter: SectionItemAdapter =
        SectionItemAdapter(onItemClicked = onItemClicked, onButtonInfoClicked = onButtonInfoClicked)

    init {
        binding.rvSectionItems.apply {
            itemAnimator = null
            adapter = sectionItemAdapter
            layoutManager = LinearLayoutManager(itemView.context)
            adapter = sectionItemAdapter
        }
    }

    fun bind(section: Section) {
        binding.apply {
            tvSectionTitle.text = section.title
            // An empty title hides the title view and, further down, also leaves the items without
            // dividers.
            tvSectionTitle.isVisible = section.title.isNotEmpty()

            // The holder is reused for other sections, so every old decoration is removed first;
            // without this each bind would stack one more divider decorator.
            while (rvSectionItems.itemDecorationCount > 0) rvSectionItems.removeItemDecorationAt(0)
            if (section.title.isNotEmpty()) {
                // If the drawable cannot be loaded, the titled section is shown without dividers
                // rather than failing.
                ContextCompat.getDrawable(itemView.context, R.drawable.item_divider)?.apply {
                    rvSectionItems.addItemDecoration(
                        DividerItemDecorator(this)
                    )
                }
            }
            // Hidden items are filtered out before submitting, so the nested list's positions
            // count only visible items and differ from indexes into section.item.
            sectionItemAdapter.submitList(section.item.filter { !it.hidden })
        }
    }
}
