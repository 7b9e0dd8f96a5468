/*
 * Common base for settings rows: it roots the holder at the binding's root view and leaves each
 * subclass to draw itself from a single SectionItem.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zenmetec.console.setting.presentation.viewobject.SectionItem

abstract class BaseSettingViewHolder<VB : ViewBinding> constructor(
    vb: VB
) : RecyclerView.ViewHolder(vb.root) {

    abstract fun bind(mainItem: SectionItem)

}
