/*
 * Renders an occupied post-pay table card with the table number, optional price tier, pax, QR
 * active or expired state, total with currency, time since the QR was created, and a payment
 * status label. The label returned by checkTableStatus drives the text and tint colours of both
 * paidStatus and amount, so the two chips always match. The currency and buffet flag come from the
 * adapter at construction and stay fixed for this holder's lifetime.
 */
package com.zenmetec.console.qr.presentation.pages.tableview.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.console.core.util.formattingAmount
import com.zenmetec.console.core.util.toDate
import com.zenmetec.console.payment.domain.model.LastPayment
import com.zenmetec.console.qr.domain.model.QrTableData
import com.zenmetec.console.qr.presentation.R
import com.zenmetec.console.qr.presentation.databinding.VacantTableLayoutBinding
import com.zenmetec.console.qr.presentation.pages.postpay.util.checkTableStatus
import com.zenmetec.console.qr.presentation.pages.postpay.util.getBackgroundColor
import com.zenmetec.console.qr.presentation.pages.postpay.util.getTextColor
import java.util.Calendar
import java.util.Date

class AllocatedTableViewHolder(
    private val binding: VacantTableLayoutBinding,
    private val currency: String,
    private val isBuffetEnable: Boolean?,
    private val onTableClicked: (QrTableData, LastPayment?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(tableData: QrTableData) {
        binding.apply {
            // The shared vacant layout carries two table-number views; this holder hides the plain
            // one and shows the allocated variant.
            tableNumber.isVisible = false
            tableNumberAllocated.isVisible = true
            tableNumberAllocated.text = tableData.tableNumber

            if (isBuffetEnable == true) {
                batchIcon.isVisible = !tableData.priceTierId.isNullOrEmpty()
                priceTier.isVisible = !tableData.priceTierId.isNullOrEmpty()
                priceTier.text = tableData.priceTierId.toString()

            }

            // Rows are only switched on here; for vacant data they keep whatever visibility the
            // view already has.
            if (!tableData.isVacant) {
                pax.root.isVisible = true
                status.root.isVisible = true
                paidStatus.isVisible = true
                time.root.isVisible = true
                amount.isVisible = true
            }

            time.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    time.icon.context,
                    R.drawable.ic_time
                )
            )
            status.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    status.icon.context,
                     R.drawable.active_box_icon
                )
            )

            // Null counts as inactive, so the label reads expired unless qrIsActive is exactly
            // true.
            val touchedArea = tableData.qrIsActive == true

            pax.title.text = tableData.pax.toString()
            status.title.text =
                if (touchedArea) root.context.getString(com.zenmetec.console.weblate.R.string.active_status) else root.context.getString(
                    com.zenmetec.console.weblate.R.string.history_qr_expired
                )
            amount.text =
                "${currency} ${formattingAmount(tableData.total)}"

            // Runs after the block above, so a missing creation date hides the time row even for
            // an occupied table.
            time.root.isVisible = !tableData.qrCreatedDate.isNullOrEmpty()
            val openDate = if (tableData.qrCreatedDate.isNullOrEmpty()) {
                null
            } else {
                tableData.qrCreatedDate?.toDate()
            }

            time.title.text = getTimeInHoursAndMinutes(openDate)

            // This local String shadows the binding's status view for the rest of apply, so
            // status.icon and status.title are only reachable above this line. A null total or
            // balance is treated as 0.0.
            val status = checkTableStatus(
                context = root.context,
                totalAmount = tableData.total ?: 0.0,
                balanceAmount = tableData.balance ?: 0.0,
                tableStatus = tableData.tableStatus
            )

            paidStatus.text = status

            paidStatus.setTextColor(
                paidStatus.context.getColor(
                    getTextColor(paidStatus.context, status)
                )
            )
            paidStatus.backgroundTintList = ContextCompat.getColorStateList(
                paidStatus.context,
                getBackgroundColor(paidStatus.context, status)
            )

            binding.amount.setTextColor(
                binding.amount.context.getColor(
                    getTextColor(binding.amount.context, status)
                )
            )
            binding.amount.backgroundTintList = ContextCompat.getColorStateList(
                binding.amount.context,
                getBackgroundColor(binding.amount.context, status)
            )

            container.setOnClickListener {
                onTableClicked.invoke(tableData, tableData.lastPayment)
            }

        }
    }

    /**
     * Returns "" when there is no date. Otherwise elapsed milliseconds are truncated to whole
     * minutes. Counts above 60 become whole hours with the hours-plus unit; anything else stays in
     * minutes with the minute unit. For example, 150 minutes gives 2 with the hour unit, exactly
     * 60 stays 60 with the minute unit, and 119 gives 1. A date after now yields a negative minute
     * count in the minute branch.
     */
    private fun getTimeInHoursAndMinutes(date: Date?): String {
        return if (date == null) {
            ""
        } else {
            val calendarCurrent = Calendar.getInstance()

            val totalTimeOpenMinutes = (calendarCurrent.timeInMillis - date.time) / 60000
            val openTime: String
            if (totalTimeOpenMinutes > 60) {
                val totalTimeOpenHour = totalTimeOpenMinutes / 60
                openTime = "${totalTimeOpenHour.toInt()}${
                    binding.root.context.resources.getString(
                        com.zenmetec.console.weblate.R.string.qr_order_h_plus_unit
                    )
                }"
            } else {
                openTime =
                    "${totalTimeOpenMinutes}${binding.root.context.resources.getString(com.zenmetec.console.weblate.R.string.qr_order_m_unit)}"
            }
            openTime
        }
    }
}
