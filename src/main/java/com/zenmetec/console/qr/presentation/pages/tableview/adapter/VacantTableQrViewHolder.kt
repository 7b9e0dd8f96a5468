/*
 * Binds a table's QR data into a vacant-table cell and shows a payment badge only when the last
 * payment succeeded within the past day. bind stores the data in tableData first, because
 * didTableHaveRecentPayment and handleTableData read it from that field rather than from
 * parameters. A tap passes the table and its last payment to onTableClicked.
 */
package com.zenmetec.console.qr.presentation.pages.tableview.adapter

import android.annotation.SuppressLint
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.console.payment.domain.model.LastPayment
import com.zenmetec.console.payment.domain.model.PaymentStatus
import com.zenmetec.console.qr.domain.model.QrTableData
import com.zenmetec.console.qr.presentation.databinding.ViewVacantTableQrBinding
import com.zenmetec.console.qr.presentation.pages.history.util.getPaymentStatus
import com.zenmetec.console.qr.presentation.pages.history.util.getTimeAgo
import timber.log.Timber

class VacantTableQrViewHolder(private val binding: ViewVacantTableQrBinding, private val currency: String, private val onTableClicked: (QrTableData, LastPayment?) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    private var tableData: QrTableData? = null

    fun bind(tableData: QrTableData) {
        Timber.tag("http adapter data 1").d(tableData.toString())

        // Must be assigned before the checks below, which read this field.
        this.tableData = tableData

        // A status other than SUCCESS, or a payment older than one day, leads to the hidden state.
        if (tableData.lastPayment != null) {
            if (tableData.lastPayment?.paymentStatus == PaymentStatus.SUCCESS && didTableHaveRecentPayment()) {
                handleTableData(true)
            } else {
                handleTableData(false)
            }
        } else {
            handleTableData(false)
        }

        binding.tableNumber.text = tableData.tableNumber
        binding.container.setOnClickListener {
            onTableClicked(tableData, tableData.lastPayment)
        }
    }

    private fun didTableHaveRecentPayment(): Boolean {
        // This is 86,400,000 ms, which fits in Int and is widened when compared with the Long
        // difference.
        val oneDayInMillis = 24 * 60 * 60 * 1000
        val currentTime = System.currentTimeMillis()
        // A missing paidAt becomes 0, so the difference is the whole epoch time and the payment
        // counts as not recent.
        val paymentTime = tableData?.lastPayment?.paidAt?.time ?: 0
        // For example, a payment two hours ago gives 7,200,000, which is below the limit, so the
        // result is true.
        return (currentTime - paymentTime < oneDayInMillis)
    }

    @SuppressLint("SetTextI18n")
    private fun handleTableData(status: Boolean) {
        binding.timeIcon.isVisible = status
        binding.time.isVisible = status
        // isInvisible keeps the badge's space in the layout, while the time icon and time are
        // removed entirely when status is false.
        binding.paidStatus.isInvisible = !status
        // The texts are filled even when hidden; time is null when there is no paidAt.
        binding.time.text = tableData?.lastPayment?.paidAt?.let {
            getTimeAgo(
                binding.root.context,
                it.time
            )
        }
        binding.paidStatus.text =
            currency + " " + tableData?.lastPayment?.paidAmount + " " + "\u2022" + " " + getPaymentStatus(
                binding.paidStatus.context,
                tableData?.lastPayment?.paymentStatus
            )
    }
}
