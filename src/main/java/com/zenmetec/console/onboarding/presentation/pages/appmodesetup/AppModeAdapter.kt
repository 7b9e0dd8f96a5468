/*
 * Shows app-mode choices in a RecyclerView and forwards the chosen AppMode to the callback given
 * at construction. The companion object is the DiffUtil callback, so submitList compares old and
 * new lists by mode. Each view holder gets the same callback and binds one AppModeViewObject.
 */
package com.zenmetec.console.onboarding.presentation.pages.appmodesetup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zenmetec.console.core.model.AppMode
import com.zenmetec.console.onboarding.presentation.databinding.ItemAppModeViewBinding

class AppModeAdapter(
    private val onClickItem: (AppMode) -> Unit
) : ListAdapter<AppModeViewObject, AppModeViewHolder>(Companion) {
    companion object : DiffUtil.ItemCallback<AppModeViewObject>() {
        override fun areItemsTheSame(
            oldItem: AppModeViewObject,
            newItem: AppModeViewObject
        ): Boolean {
            return oldItem.appMode == newItem.appMode
        }

        /**
         * Only the mode is compared, so a changed title, description or icon for the same mode
         * does not rebind the row.
         */
        override fun areContentsTheSame(
            oldItem: AppModeViewObject,
            newItem: AppModeViewObject
        ): Boolean {
            return oldItem.appMode == newItem.appMode
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppModeViewHolder {
        val binding =
            ItemAppModeViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AppModeViewHolder(binding, onClickItem)
    }

    override fun onBindViewHolder(holder: AppModeViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
