/*
 * Fills a recycled cell for a vacant table. It shows either a plain table number or a paid layout,
 * depending on whether the table has a last payment, and passes taps to the caller's callback.
 */
package com.zenmetec.console.qr.presentation.pages.tableview.adapter

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import com.zenmetec.console.core.util.diffTimeInString
import com.zenmetec.console.qr.domain.model.QrTableData
import com.zenmetec.console.qr.presentation.databinding.ViewVacantPayTableQrBinding
import com.zenmetec.console.weblate.R

class VacantPayTableViewHolder(
    private val binding: ViewVacantPayTableQrBinding,
    private val onTableClicked: (QrTableData) -> Unit
) : BaseTableViewHolder<ViewVacantPayTableQrBinding>(binding) {

    @SuppressLint("SetTextI18n")
    override fun bind(data: QrTableData) {
        binding.tableNumber.text = data.tableNumber
        binding.noPaidTableNumber.text = data.tableNumber
        // Exactly one of the two table-number views is visible, and the paid-content block follows
        // the same condition as the paid-style number.
        binding.noPaidTableNumber.isVisible = data.lastPayment == null
        binding.tableNumber.isVisible = data.lastPayment != null
        binding.paidContentView.isVisible = data.lastPayment != null


        // With no payment the paid texts keep their previous values, but paidContentView is hidden
        // above, so they are not seen.
        if (data.lastPayment != null) {
            // Each unit gets a leading space so the value and the unit read apart; a null paidAt
            // gives an empty text.
            binding.paidTime.text = data.lastPayment?.paidAt?.let {
                it.diffTimeInString(
                    " ${itemView.context.getString(R.string.qr_order_minute_unit)}",
                    " ${itemView.context.getString(R.string.qr_order_hours_unit)}"
                )
            } ?: ""


            binding.paidAmount.text = itemView.context.getString(R.string.paid_amount_label, (data.lastPayment?.paidAmount ?: 0).toString())
        }


        // The listener is set again on each bind, so a recycled cell reports the data it now
        // shows.
        binding.container.setOnClickListener {
            onTableClicked.invoke(data)
        }
    }
}
