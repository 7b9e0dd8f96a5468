/*
 * Binds one order line and its expandable list of customisations. Each bind resets the row to
 * collapsed and shows the down arrow only when customisations exist. It also attaches a fresh
 * ChildListAdapter given the order's quantity, so child counts and prices scale with it. Tapping
 * the row toggles the nested list and its arrow, and also reports the order to the click callback.
 */
package com.zenmetec.console.qr.presentation.pages.postpay.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.console.core.util.getCommaInAmount
import com.zenmetec.console.qr.domain.model.Orders
import com.zenmetec.console.qr.presentation.R
import com.zenmetec.console.qr.presentation.databinding.OrderDetailLayoutBinding

class OrdersListViewHolder(
    private val binding: OrderDetailLayoutBinding,
    private val currency: String,
    private val onActionClicked: (Orders) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: Orders) {
        // The expanded state lives only in this bind's click closure, so a recycled or rebound row
        // always starts collapsed.
        var isVis = false
        binding.quantity.visibility = View.VISIBLE
        binding.title.text = getTitle(data)
        binding.quantity.text = getQuantity(data)
        binding.amount.text = getAmount(data)
        binding.separator.visibility = View.VISIBLE

        binding.icDown.isVisible = !data.customisations.isNullOrEmpty()
        binding.rvDishes.isVisible = false
        binding.icDown.setImageResource(R.drawable.ic_arrow_down)

        binding.root.setOnClickListener {
            // Rows without customisations ignore taps entirely, including the callback.
            if (!data.customisations.isNullOrEmpty()) {
                onActionClicked(data)
                binding.rvDishes.isVisible = !isVis
                isVis = !isVis
                binding.icDown.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.icDown.context,
                        if (isVis) R.drawable.ic_arrow_upward else R.drawable.ic_arrow_down
                    )
                )
            }
        }

        // A new child adapter is built on every bind, and its list is submitted even while hidden
        // so it is ready when the row expands.
        ChildListAdapter(currency, data.quantity).also {
            binding.rvDishes.layoutManager = LinearLayoutManager(itemView.context)
            binding.rvDishes.adapter = it
            it.submitList(data.customisations)
        }
    }

    private fun getTitle(data: Orders): String {
        // A null or blank skuName drops the bracketed suffix, and a null description shows as
        // empty.
        return if (data.skuName.isNullOrBlank()) {
            data.itemDescription ?: ""
        } else {
            "${data.itemDescription ?: ""} [${data.skuName}]"
        }
    }

    private fun getQuantity(data: Orders): String {
        return "x ${data.quantity}"
    }

    private fun getAmount(data: Orders): String {
        // The currency prefix is the value captured when this holder was created.
        val totalPrice = "${getCommaInAmount(data.totalItemPrice)}"
        return "$currency $totalPrice"
    }
}
