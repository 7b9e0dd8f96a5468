/*
 * Binds one outlet row of a selectable list: the radio button shows the outlet name, and the row
 * looks selected (checked radio, tinted background) when that name equals the adapter's
 * selectedOutlet. A tap on the radio button or on the whole row reports the outlet and its
 * bind-time position through outletChecked, while this class only reads the adapter's selection.
 */
package com.zenmetec.console.pauseorder.presentation.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.android.ui.R
import com.zenmetec.console.pauseorder.domain.models.VirtualKitchenOutletViewParam
import com.zenmetec.console.pauseorder.presentation.adapter.VirtualKitchenOutletsAdapter
import com.zenmetec.console.pauseorder.presentation.databinding.LayoutVirtualKitchenOutletBinding
import timber.log.Timber

class OutletViewHolder(
    private val binding: LayoutVirtualKitchenOutletBinding,
    private val adapter: VirtualKitchenOutletsAdapter,
    private val outletChecked: (VirtualKitchenOutletViewParam, Int) -> Unit
): RecyclerView.ViewHolder(binding.root) {
    fun bind(outlet: VirtualKitchenOutletViewParam,position: Int)
    {
        binding.apply {
            rbOutlet.text = outlet.name
            Timber.tag("VirtualKitchen").d("Calling Bind view holder")

            // Selection is matched by name, so outlets sharing a name would all show as selected.
            rbOutlet.isChecked = outlet.name == adapter.selectedOutlet
            // Both branches set a colour because a recycled row keeps the background left by its
            // previous outlet.
            if(outlet.name == adapter.selectedOutlet){
                root.setBackgroundColor(root.context.resources.getColor(R.color.colorPrimary10, null))
            }else{
                root.setBackgroundColor(root.context.resources.getColor(R.color.colorWhite,null))
            }

            rbOutlet.setOnClickListener {
                outletChecked(outlet,position)
            }

            root.setOnClickListener {
                outletChecked(outlet,position)
            }
        }
    }
}
