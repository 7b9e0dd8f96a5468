/*
 * Fills one QR history row from a HistoryQr.Content value. bind sets the table number and a
 * shortened id, then hands the icon and the labels to two helpers, all keyed on the order type.
 * Dine-in rows show the table number, the dine-in icon and an expired status, while every other
 * type hides the table number and shows a deleted status.
 */
package com.zenmetec.console.qr.presentation.pages.history.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.console.qr.presentation.R
import com.zenmetec.console.qr.presentation.databinding.ViewHistoryQrBinding
import com.zenmetec.console.qr.presentation.pages.history.viewobject.HistoryQr
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.OrderType

class HistoryQrContentViewHolder(
    private val binding: ViewHistoryQrBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(content: HistoryQr.Content) {
        binding.tableNumber.text = content.tableNumber
        // GONE rather than INVISIBLE, so rows that are not dine-in leave no empty space for the
        // table number.
        binding.tableNumber.visibility = if (content.orderType == OrderType.DineIn) View.VISIBLE else View.GONE
        // With an id of "ABCDEFG" this shows "#IDABCDE...", and ids of five characters or fewer
        // appear whole.
        binding.idNumber.text = "#ID${addEllipsis(content.id, 5)}"
        bindIcon(binding, content.orderType)
        bindOrderTypeLabel(binding, content.orderType)
    }

    private fun bindIcon(binding: ViewHistoryQrBinding, orderType: OrderType) {
        when (orderType) {
            OrderType.DineIn -> binding.iconType.setImageResource(R.drawable.ic_dine_in_history)
            OrderType.TakeAway -> binding.iconType.setImageResource(R.drawable.ic_take_away_history)
            else -> {
                binding.iconType.setImageResource(R.drawable.ic_dine_in_history)
            }
        }
    }

    private fun bindOrderTypeLabel(binding: ViewHistoryQrBinding, orderType: OrderType) {
        // This is an expression with no else branch, so the compiler requires every OrderType to
        // be listed here, and a new type must get a label.
        val labelText: String = when (orderType) {
            OrderType.DineIn -> binding.root.context.getString(com.zenmetec.console.weblate.R.string.qr_dine_in_label)
            OrderType.TakeAway -> binding.root.context.getString(com.zenmetec.console.weblate.R.string.qr_take_away_label)
            OrderType.PickupNow -> binding.root.context.getString(com.zenmetec.console.weblate.R.string.qr_pickup_now_label)
            OrderType.PickupLater -> binding.root.context.getString(com.zenmetec.console.weblate.R.string.qr_pickup_later_label)
            OrderType.Delivery -> binding.root.context.getString(com.zenmetec.console.weblate.R.string.qr_delivery_label)
            OrderType.DeliveryLater -> binding.root.context.getString(com.zenmetec.console.weblate.R.string.qr_delivery_later_label)
        }

        binding.orderTypeText.text = labelText
        if (orderType == OrderType.DineIn) {
            binding.statusLabel.text = binding.root.context.getString(com.zenmetec.console.weblate.R.string.history_qr_expired)
        } else {
            binding.statusLabel.text = binding.root.context.getString(com.zenmetec.console.weblate.R.string.history_qr_deleted)
        }
    }

    /**
     * Keeps the first maxLength characters and adds three dots, so the result is longer than
     * maxLength. Text at or under the limit comes back unchanged.
     */
    fun addEllipsis(text: String, maxLength: Int): String {
        return if (text.length > maxLength) {
            text.substring(0, maxLength) + "..."
        } else {
            text
        }
    }
}
