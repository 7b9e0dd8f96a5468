/*
 * Binds one transaction row of the smartpay history list. bind fills the amount, table, payment
 * type, time and reference text from a PaymentTransaction, then picks one status label through
 * showPaymentStatus. That helper shows the chosen label and hides the other two. The currency
 * prefix is fixed when the holder is built, so holders created earlier keep the value they were
 * given.
 */
package com.zenmetec.console.qr.presentation.pages.smartpay.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.console.payment.domain.model.PaymentStatus
import com.zenmetec.console.payment.domain.model.PaymentTransaction
import com.zenmetec.console.qr.presentation.databinding.ViewSmartpayTransactionHistoryBinding
import com.zenmetec.console.weblate.R

import java.text.SimpleDateFormat
import java.util.Locale

class SmartpayTransactionItemViewHolder(
    private val binding: ViewSmartpayTransactionHistoryBinding,
    private val currency: String
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PaymentTransaction) {
        binding.apply {
            val context = root.context
            val resource = context.resources
            // Formats a 12-hour clock time with an AM/PM marker in the device locale; a new
            // formatter is built on every bind.
            val simpleDateFormatTime = SimpleDateFormat("hh:mm aa", Locale.getDefault())

            // Currency and amount are joined with one space before being passed as the string
            // resource's format argument, e.g. currency "SGD" and amount 12.5 give "SGD 12.5".
            tvAmountPaid.text = resource.getString(R.string.smartpay_amount_paid, currency + " " + item.amountPaid)
            tvTableNumber.text = resource.getString(R.string.smartpay_table, item.tableNo)
            // Only the exact value "CASH" is swapped for the localized label; any other payment
            // type is shown as it comes.
            tvPaymentPartner.text = if (item.paymentType == "CASH") {
                resource.getString(R.string.label_cash)
            } else {
                item.paymentType
            }
            // A missing payment time shows an empty string rather than stale text from a recycled
            // row.
            tvTransactionTime.text = item.paidAt?.let { simpleDateFormatTime.format(it) } ?: ""
            tvTransactionId.text = "#${item.paymentReferenceId}"

            // Statuses other than these three leave the status labels as they were.
            when (item.paymentStatus) {
                PaymentStatus.SUCCESS -> {
                    showPaymentStatus(tvPaymentSuccess)
                }

                PaymentStatus.FAILED -> {
                    showPaymentStatus(tvPaymentFailure)
                }

                PaymentStatus.REFUNDED -> {
                    showPaymentStatus(tvPaymentRefunded)
                }

                else -> {}
            }
        }
    }

    /**
     * Makes exactly one of the three status labels visible; the others use GONE so they take no
     * space in the layout.
     */
    private fun showPaymentStatus(toShow: TextView) {
        binding.apply {
            listOf(
                tvPaymentSuccess,
                tvPaymentFailure,
                tvPaymentRefunded
            ).forEach {
                if (it == toShow) {
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                }
            }
        }
    }
}
