/*
 * Binds one table tile in either a paid or an unpaid state. A table counts as paid when it has a
 * lastPayment whose paidAt is under 5 minutes before System.currentTimeMillis() at bind time. bind
 * must run first, because it stores the context and the tableData that every helper reads; the
 * result is then fixed until the tile is bound again.
 */
package com.zenmetec.console.qr.presentation.pages.smartpay.adapter

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.console.qr.domain.model.QrTableData
import com.zenmetec.console.qr.presentation.databinding.ViewVacantPayTableQrBinding
import com.zenmetec.console.weblate.R
import java.util.Currency
import java.util.Date
import java.util.concurrent.TimeUnit

internal class SmartpayTableViewHolder(
    private val binding: ViewVacantPayTableQrBinding,
    private val onTableClicked: (tableData: QrTableData) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned in bind. Reading it from a helper before bind would throw, because it is lateinit.
     */
    private lateinit var context: Context
    private var tableData: QrTableData? = null

    fun bind(tableData: QrTableData) {
        context = binding.root.context
        this.tableData = tableData

        binding.root.setOnClickListener {
            onTableClicked.invoke(tableData)
        }

        if (tableData.lastPayment != null && didTableHaveRecentPayment()) {
            // display the table as paid table
            handleForPaidTable()
        } else {
            handleForUnpaidTable()
        }
    }

    private fun didTableHaveRecentPayment(): Boolean {
        // checked if the last payment was last made less than 5 mins ago
        val currentTime = System.currentTimeMillis()
        // A null paidAt falls back to 0, so the difference spans the whole epoch and the table
        // shows as unpaid.
        val lastPaidDate = tableData?.lastPayment?.paidAt?.time ?: 0
        val difference = currentTime - lastPaidDate

        // 5 * 60 * 1000 = 300000 ms. A payment 299 seconds old still counts as recent.
        return difference < (5 * 60 * 1000)
    }

    private fun handleForPaidTable() {
        tableData?.let {
            // show the paid views
            binding.tableNumber.visibility = View.VISIBLE
            binding.paidContentView.visibility = View.VISIBLE

            // hide the unpaid views
            binding.noPaidTableNumber.visibility = View.GONE

            // table number
            binding.tableNumber.text = it.tableNumber

            setPaidTime()

            // A null amount gives an empty string, so only the currency code and a space are
            // shown.
            val paidAmount = it.lastPayment?.paidAmount?.toString().orEmpty()
            binding.paidAmount.text = context.resources.getString(R.string.smartpay_amount_paid, getCurrency() + " " + paidAmount)
        }
    }

    private fun setPaidTime() {
        // toMinutes rounds down, so 59 s gives 0 ("less than a minute") and 90 s gives 1 ("a
        // minute ago").
        val minutes = getMinutesFromDate(tableData?.lastPayment?.paidAt)

        binding.paidTime.text = when (minutes) {
            0L -> context.resources.getString(R.string.smartpay_less_than_a_minute)
            1L -> context.resources.getString(R.string.smartpay_a_minute_ago)
            else -> context.resources.getString(R.string.smartpay_last_paid_time, minutes)
        }
    }

    private fun getMinutesFromDate(lastPaidDate: Date?): Long {
        val currentTime = System.currentTimeMillis()
        val lastPaidDate = lastPaidDate?.time ?: 0
        val difference = currentTime - lastPaidDate

        return TimeUnit.MILLISECONDS.toMinutes(difference)
    }

    /**
     * The currency code comes from the device's first system locale, not the app's configuration.
     * A locale for Japan, for example, gives JPY.
     */
    private fun getCurrency() =
        Currency.getInstance(Resources.getSystem().configuration.locales.get(0)).currencyCode

    private fun handleForUnpaidTable() {
        // hide the paid views
        binding.tableNumber.visibility = View.GONE
        binding.paidContentView.visibility = View.GONE

        // show the unpaid views
        binding.noPaidTableNumber.visibility = View.VISIBLE
        // Shows an empty string when no table data has been bound.
        binding.noPaidTableNumber.text = tableData?.tableNumber ?: ""
    }
}
