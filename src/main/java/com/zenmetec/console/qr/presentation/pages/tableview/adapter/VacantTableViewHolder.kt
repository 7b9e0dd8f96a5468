/*
 * Binds a table's order and payment state into a vacant-table cell. bind derives a localized
 * status label from total, balance and table status, and treats the table as paid when that label
 * equals the paid string. That decides which table-number view, pax, QR state, badge and amount
 * are shown and how they are coloured. handleTableData then rewrites the badge and amount from
 * latestPayment, so this later call sets their final visibility and text. The data is kept in
 * tableData because both private methods read it from there.
 */
package com.zenmetec.console.qr.presentation.pages.tableview.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.console.core.util.formattingAmount
import com.zenmetec.console.core.util.toDate
import com.zenmetec.console.payment.domain.model.LastPayment
import com.zenmetec.console.qr.domain.model.QrTableData
import com.zenmetec.console.qr.presentation.databinding.VacantTableLayoutBinding
import com.zenmetec.console.qr.presentation.pages.postpay.util.checkTableStatus
import com.zenmetec.console.qr.presentation.pages.postpay.util.getBackgroundColor
import com.zenmetec.console.qr.presentation.pages.postpay.util.getTextColor
import com.zenmetec.console.weblate.R

class VacantTableViewHolder(
    private val binding: VacantTableLayoutBinding, private val currency: String,
    private val onTableClicked: (QrTableData, LastPayment?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var tableData: QrTableData? = null
    fun bind(tableData: QrTableData) {
        this.tableData = tableData

        // A null total or balance is passed as 0.0.
        val orderStatusText = checkTableStatus(binding.root.context,
            tableData.total ?: 0.0,
            tableData.balance ?: 0.0, tableData.tableStatus
        )
        // The paid state comes from comparing the displayed text with the localized paid string,
        // so it holds only when checkTableStatus returns exactly that resource text.
        val orderStatus = orderStatusText == binding.root.context.resources.getString(R.string.paid)

        // The two table-number views never show together; the allocated one appears only in the
        // paid state.
        binding.tableNumber.isVisible = !orderStatus
        binding.tableNumberAllocated.isVisible = orderStatus


        binding.tableNumber.text = tableData.tableNumber
        binding.tableNumberAllocated.text = tableData.tableNumber

        binding.pax.root.isVisible = orderStatus
        binding.status.root.isVisible = orderStatus
        binding.paidStatus.isVisible = orderStatus
        binding.amount.isVisible = orderStatus

        // Icons are set on every bind rather than left to the layout.
        binding.time.icon.setImageDrawable(
            ContextCompat.getDrawable(
                binding.time.icon.context,
                com.zenmetec.console.qr.presentation.R.drawable.ic_time
            )
        )
        binding.status.icon.setImageDrawable(
            ContextCompat.getDrawable(
                binding.status.icon.context,
                com.zenmetec.console.qr.presentation.R.drawable.active_box_icon
            )
        )

        binding.pax.title.text = tableData.pax.toString()
        // A null qrIsActive counts as expired.
        binding.status.title.text =
            binding.root.context.getString(if (tableData.qrIsActive == true) R.string.active_status else R.string.history_qr_expired)

        // This is a provisional amount from the order total; handleTableData below replaces it
        // with the latest payment amount.
        binding.amount.text =
            currency + " " + formattingAmount(tableData.total)
        // The badge and the amount are coloured from the same label, so both chips match for a
        // given status.
        binding.paidStatus.text = orderStatusText

        //        Text Color
        binding.paidStatus.setTextColor(
            binding.paidStatus.context.getColor(
                getTextColor(
                    binding.paidStatus.context,
                    orderStatusText
                )
            )
        )

//            Background Color
        binding.paidStatus.backgroundTintList =
            ContextCompat.getColorStateList(
                binding.paidStatus.context,
                getBackgroundColor(
                    binding.paidStatus.context,
                    orderStatusText
                )
            )

        //        Text Color
        binding.amount.setTextColor(
            binding.amount.context.getColor(
                getTextColor(
                    binding.amount.context,
                    orderStatusText
                )
            )
        )

//            Background Color
        binding.amount.backgroundTintList =
            ContextCompat.getColorStateList(
                binding.amount.context,
                getBackgroundColor(
                    binding.amount.context,
                    orderStatusText
                )
            )


        // latestPayment status must equal the exact string "PAID". Any other value, or a payment
        // over a day old, hides the badge and amount even if orderStatus showed them above.
        if (tableData.latestPayment?.status == "PAID" && didTableHaveRecentPayment()) {
            handleTableData(true)
        } else {
            handleTableData(false)
        }



        // The callback receives lastPayment, not the latestPayment used for the badge.
        binding.container.setOnClickListener {
            onTableClicked(tableData, tableData.lastPayment)
        }
    }

    private fun didTableHaveRecentPayment(): Boolean {
        // This is 86,400,000 ms in one day.
        val oneDayInMillis = 24 * 60 * 60 * 1000
        val currentTime = System.currentTimeMillis()
        // If paidAt is missing or toDate yields null, 0 is used and the payment is never recent.
        // For example, a payment 30 hours ago gives 108,000,000, which is above the limit, so the
        // result is false.
        val paymentTime = tableData?.latestPayment?.paidAt?.toDate()?.time ?: 0
        return (currentTime - paymentTime < oneDayInMillis)
    }

    /**
     * Sets the paid label and paid colours on both chips regardless of orderStatusText; only
     * visibility follows status.
     */
    private fun handleTableData(status: Boolean) {
        binding.paidStatus.isVisible = status
        binding.paidStatus.text =
            binding.paidStatus.context.resources.getString(R.string.paid)
        binding.paidStatus.setTextColor(
            binding.paidStatus.context.getColor(
                getTextColor(
                    binding.paidStatus.context,
                    binding.paidStatus.context.resources.getString(R.string.paid)
                )
            )
        )
        binding.paidStatus.backgroundTintList =
            ContextCompat.getColorStateList(
                binding.paidStatus.context,
                getBackgroundColor(
                    binding.paidStatus.context,
                    binding.paidStatus.context.resources.getString(R.string.paid)
                )
            )


        binding.amount.isVisible = status
        // The amount comes from latestPayment.amountPaid and replaces the total set in bind.
        binding.amount.text = currency + " "+ formattingAmount(tableData?.latestPayment?.amountPaid)
        binding.amount.setTextColor(
            binding.amount.context.getColor(
                getTextColor(
                    binding.amount.context,
                    binding.amount.context.resources.getString(R.string.paid)
                )
            )
        )
        binding.amount.backgroundTintList =
            ContextCompat.getColorStateList(
                binding.amount.context,
                getBackgroundColor(
                    binding.amount.context,
                    binding.amount.context.resources.getString(R.string.paid)
                )
            )
    }
}
