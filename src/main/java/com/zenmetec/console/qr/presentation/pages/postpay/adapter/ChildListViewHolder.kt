/*
 * Fills one customization row with its name, its scaled quantity and its price, all derived from
 * the item and the parent order's quantity.
 */
package com.zenmetec.console.qr.presentation.pages.postpay.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.android.ui.R
import com.zenmetec.console.core.util.getCommaInAmount
import com.zenmetec.console.qr.domain.model.CustomizationItems
import com.zenmetec.console.qr.presentation.databinding.OrderDetailLayoutBinding

class ChildListViewHolder(
    private val binding: OrderDetailLayoutBinding,
    private val currency: String?,
    private val parentQuantity: Int?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: CustomizationItems) {
        binding.root.background = ContextCompat.getDrawable(binding.root.context, R.color.colorNeutral20)
        binding.quantity.visibility = View.VISIBLE
        binding.title.text = data.name
        binding.quantity.text = getQuantity(data)
        binding.amount.text = getAmount(data)
        binding.separator.visibility = View.VISIBLE
    }

    private fun getQuantity(data: CustomizationItems): String {
        // A null parent quantity counts as 1, and a null item quantity gives 1 without scaling:
        // quantity 2 under parent 3 shows "x 6".
        val integer = data.quantity?.times(parentQuantity ?: 1) ?: 1
        return "x $integer"
    }

    private fun getAmount(data: CustomizationItems): String {
        // This uses the same scaled count as getQuantity, so price 5 with quantity 2 under parent
        // 3 gives 30. A null price passes null on to the formatter.
        val quantityTimesItemPrice = data.price?.times(
            data.quantity?.times(parentQuantity ?: 1) ?: 1
        )
        return "$currency ${getCommaInAmount(quantityTimesItemPrice)}"
    }
}
