/*
 * Shows one order's detail as a RecyclerView list with one row per element of listItems, where the
 * element's runtime class decides the row layout. getItemViewType maps each element's class to a
 * type code. onCreateViewHolder inflates the matching binding and wraps it in one of four inner
 * holders. onBindViewHolder then picks a setup method by the holder's class and casts the element
 * at that position to the matching params type. The list is fixed at construction, and context
 * supplies the LayoutInflater for every row.
 */
package com.zenmetec.console.order.presentation.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.console.domain.model.detail.NestedCustomizationViewParams
import com.zenmetec.console.domain.model.detail.OrderCustomizationViewParams
import com.zenmetec.console.domain.model.detail.TransactionOrderViewParams
import com.zenmetec.console.domain.model.detail.TransactionRemarkViewParams
import com.zenmetec.console.order.R
import com.zenmetec.console.order.presentation.databinding.ItemOrderDetailMenuItemNewBinding
import com.zenmetec.console.order.presentation.databinding.ItemOrderDetailMenuNewBinding
import com.zenmetec.console.order.presentation.databinding.ItemOrderDetailMenuRemarksNewBinding
import com.zenmetec.console.order.presentation.databinding.ItemOrderDetailNestedCustomizationBinding

/**
 * getItemViewType and onBindViewHolder must map the same params class to the same holder, because
 * the bind casts depend on that pairing.
 */
class OrderDetailAdapter(
    private val context: Context,
    private var listItems: List<Any>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each code selects one layout and holder pair in onCreateViewHolder, so the four values only
     * have to differ from one another.
     */
    companion object {
        private const val TYPE_MENU = 2
        private const val TYPE_CUSTOMIZATION = 3
        private const val TYPE_REMARKS = 4
        private const val TYPE_NESTED_CUSTOMIZATION = 5
    }

    override fun getItemViewType(position: Int): Int {
        return when (listItems[position]) {
            is TransactionOrderViewParams -> {
                TYPE_MENU
            }
            is OrderCustomizationViewParams -> {
                TYPE_CUSTOMIZATION
            }
            is NestedCustomizationViewParams -> {
                TYPE_NESTED_CUSTOMIZATION
            }
            is TransactionRemarkViewParams -> {
                TYPE_REMARKS
            }
            else -> {
                // Any element that is not one of the four params classes is also given the remarks
                // row type.
                TYPE_REMARKS
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_MENU -> {
                val binding = ItemOrderDetailMenuNewBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                TransactionOrderViewHolder(binding)
            }
            TYPE_CUSTOMIZATION -> {
                val binding = ItemOrderDetailMenuItemNewBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                OrderCustomizationViewHolder(binding)
            }
            TYPE_REMARKS -> {
                val binding = ItemOrderDetailMenuRemarksNewBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                TransactionOrderRemarksViewHolder(binding)
            }
            TYPE_NESTED_CUSTOMIZATION -> {
                val binding = ItemOrderDetailNestedCustomizationBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                NestedCustomizationViewHolder(binding)
            }
            else -> {
                val binding = ItemOrderDetailMenuItemNewBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                OrderCustomizationViewHolder(binding)
            }
        }
    }

    override fun getItemCount() = listItems.size

    /**
     * The holder was created for the view type of this same position, so each cast targets the
     * class that getItemViewType matched there.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TransactionOrderViewHolder -> {
                setupOrder(holder.binding, listItems[position] as TransactionOrderViewParams)
            }
            is OrderCustomizationViewHolder -> {
                setupOrderCustomization(
                    holder.binding,
                    listItems[position] as OrderCustomizationViewParams
                )
            }
            is TransactionOrderRemarksViewHolder -> {
                setupOrderRemarks(holder.binding, listItems[position] as TransactionRemarkViewParams)
            }
            is NestedCustomizationViewHolder -> {
                setupNestedCustomization(holder.binding, listItems[position] as NestedCustomizationViewParams)
            }
        }
    }

    private fun setupNestedCustomization(binding: ItemOrderDetailNestedCustomizationBinding, item: NestedCustomizationViewParams) = with(binding) {
        // The quantity is converted with toInt() so that the string resource receives the name and
        // a whole number.
        tvMenuItemCustomNew.text = root.resources.getString(R.string.nested_customization_value, item.name, item.qty.toInt())
    }

    private fun setupOrder(
        binding: ItemOrderDetailMenuNewBinding,
        item: TransactionOrderViewParams?
    ) = with(binding) {
        // A null item skips every update, so the views keep whatever they showed before.
        item?.let {
            // An empty skuName shows the order name alone. Otherwise, orderName and skuName are
            // formatted together through bottom_sheet_menu.
            tvMenuNew.text = if (it.skuName.isEmpty()) it.orderName
            else root.resources.getString(
                R.string.bottom_sheet_menu,
                it.orderName, it.skuName
            )
            // qty is passed as a String, so the resource formats it as text rather than as a
            // number.
            tvMenuQuantityNew.text = root.resources.getString(
                R.string.bottom_sheet_number_of_quantity, it.qty.toString()
            )
        }
    }

    private fun setupOrderCustomization(
        binding: ItemOrderDetailMenuItemNewBinding,
        item: OrderCustomizationViewParams?
    ) = with(binding) {
        item?.let {
            // Check if there's any parent id
            if (it.parentId != 0L) {
                // A non-zero parentId writes into the nested text view and shows only the nested
                // container, while parentId 0 writes tvMenuItemNew and shows only
                // llCustomizationNew. Both visibilities are set in each branch because recycled
                // holders may come from a row of the other kind. The quantity suffix follows the
                // name directly, so any spacing comes from the resource.
                tvMenuItemCustomNew.text = it.customizationName +
                    root.resources.getString(
                        R.string.bottom_sheet_number_of_quantity_custom,
                        it.qty.toString()
                    )
                llNestedCustomizationNew.visibility = View.VISIBLE
                llCustomizationNew.visibility = View.GONE
            } else {
                tvMenuItemNew.text = it.customizationName +
                    root.resources.getString(
                        R.string.bottom_sheet_number_of_quantity_custom,
                        it.qty.toString()
                    )
                llNestedCustomizationNew.visibility = View.GONE
                llCustomizationNew.visibility = View.VISIBLE
            }
        }
    }

    private fun setupOrderRemarks(
        binding: ItemOrderDetailMenuRemarksNewBinding,
        item: TransactionRemarkViewParams?
    ) = with(binding) {
        item?.let {
            if (it.remarks.isNotEmpty()) {
                layoutRemarksNew.visibility = View.VISIBLE
                // Remarks are wrapped in literal double quotes, so remarks of extra spicy display
                // as "extra spicy".
                tvRemarksNew.text = "\"${it.remarks}\""
            } else {
                // Hiding the whole layout when remarks are empty keeps a recycled row from showing
                // an earlier row's remark.
                layoutRemarksNew.visibility = View.GONE
            }
        }
    }

    /**
     * Each holder keeps its binding so that onBindViewHolder can hand it to the matching setup
     * method.
     */
    inner class TransactionOrderViewHolder(val binding: ItemOrderDetailMenuNewBinding) : RecyclerView.ViewHolder(binding.root)
    inner class OrderCustomizationViewHolder(val binding: ItemOrderDetailMenuItemNewBinding) : RecyclerView.ViewHolder(binding.root)
    inner class TransactionOrderRemarksViewHolder(val binding: ItemOrderDetailMenuRemarksNewBinding) : RecyclerView.ViewHolder(binding.root)
    inner class NestedCustomizationViewHolder(val binding: ItemOrderDetailNestedCustomizationBinding) : RecyclerView.ViewHolder(binding.root)
}
