/*
 * Binds the two row kinds of a transaction history list, day titles and transactions, under one
 * sealed base so a single adapter can hold both. TransactionViewHolder fills order details and a
 * status badge and hands the bound item to a callback on click. Because holders are reused, every
 * bind resets the badge colours.
 */
package com.zenmetec.console.qr.presentation.pages.history.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zenmetec.android.ui.R as CoreUiR
import com.zenmetec.console.qr.presentation.databinding.DayTitleItemBinding
import com.zenmetec.console.qr.presentation.databinding.TransactionHistoryItemBinding
import com.zenmetec.console.qr.presentation.pages.history.util.dateFormaterDate
import com.zenmetec.console.qr.presentation.pages.history.util.getPaymentStatus
import timber.log.Timber

sealed class TransactionQrViewHolder(binding: ViewBinding): RecyclerView.ViewHolder(binding.root) {

    class TitleViewHolder(val binding: DayTitleItemBinding): TransactionQrViewHolder(binding) {
        fun bind(title: TransactionQRViewItem.Title) {
            Timber.tag("transaction data xyz data ").d(title.title.toString())
            binding.dayOfWeek.text = title.title
        }
    }

    class TransactionViewHolder(
        val binding: TransactionHistoryItemBinding,
        private val currency: String,
        private val callback: (TransactionQRViewItem.Transactions) -> Unit
    ) : TransactionQrViewHolder(binding) {
        /**
         * Captured at construction, before any bind recolours the badge, so a reused holder can go
         * back to the layout's own colours for a success row.
         */
        private val defaultStatusTextColors = binding.orderStatus.textColors
        private val defaultStatusTint = binding.orderStatus.backgroundTintList

        fun bind(data: TransactionQRViewItem.Transactions) {
            binding.apply {
                tableNo.text = "Table ${data.tableNo}"
                orderId.text = "#${data.orderId}"
                paymentTypeOne.text = data.paymentType ?: ""
                totalPaymentText.text = "$currency ${data.totalPaid}"
                // A null order time sets the text to null, which clears any time left from the
                // previous item.
                time.text = data.orderTime?.let { dateFormaterDate("hh.mm aa", it) }
                // The badge is hidden when the status is null or its name is empty.
                orderStatus.isVisible = !data.orderStatus?.name.isNullOrEmpty()
                // Any status not named "SUCCESS", null included, gets the warning colours;
                // "PENDING", for example, shows as a warning.
                if(data.orderStatus?.name != "SUCCESS") {
                    orderStatus.setTextColor(ContextCompat.getColor(orderStatus.context, CoreUiR.color.colorWarning10))
                    orderStatus.setBackgroundTintList(ContextCompat.getColorStateList(orderStatus.context, CoreUiR.color.colorWarning60))
                } else {
                    orderStatus.setTextColor(defaultStatusTextColors)
                    orderStatus.setBackgroundTintList(defaultStatusTint)
                }
                orderStatus.text = getPaymentStatus(orderStatus.context, data.orderStatus)

                // The listener is replaced on each bind, so a click reports the item now shown,
                // not one from an earlier bind.
                root.setOnClickListener {
                    callback.invoke(data)
                }
            }
        }
    }
}
