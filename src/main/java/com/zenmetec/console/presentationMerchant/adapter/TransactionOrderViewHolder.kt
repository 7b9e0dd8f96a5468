/*
 * Holds the two view holder kinds for the transaction list. A title holder fills in a day label. A
 * transaction holder fills a card from a Transactions item, resolving status, order type and
 * source against lookup lists in Constants. Currency and the print callback come in through the
 * constructor and stay fixed for the holder's life. Each bind reads only the item passed in and
 * keeps no state of its own.
 */
package com.zenmetec.console.presentationMerchant.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zenmetec.console.core.util.toDate
import com.zenmetec.console.presentationMerchant.R
import com.zenmetec.console.presentationMerchant.adapter.TransactionOrdersItems.Title
import com.zenmetec.console.presentationMerchant.adapter.TransactionOrdersItems.Transactions
import com.zenmetec.console.presentationMerchant.databinding.DayTitleItemBinding
import com.zenmetec.console.presentationMerchant.databinding.ItemDetailsLayoutBinding
import com.zenmetec.console.presentationMerchant.util.Constants
import com.zenmetec.console.presentationMerchant.util.formattingAmount
import java.text.SimpleDateFormat
import java.util.Locale

sealed class TransactionOrderViewHolder(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    class TitleViewHolder(val binding: DayTitleItemBinding) :
        TransactionOrderViewHolder(binding) {
        fun bind(title: Title) {
            binding.dayOfWeek.text = title.title
        }

    }

    /**
     * currency is fixed when the holder is built, so recycled holders keep the value the adapter
     * had at that moment.
     */
    class TransactionViewHolder(
        val binding: ItemDetailsLayoutBinding,
        private val currency: String,
        private val onItemClick: (orderId: Int, item: Transactions) -> Unit
    ) :
        TransactionOrderViewHolder(binding) {
        fun bind(item: Transactions) {
            binding.apply {
                binding.apply {
                    //queueNumber
                    queueNo.text = queueNo.context.getString(R.string.buzz_queue) + item.queueNo
                    //orderNumber
                    orderNo.text =
                        "#${item.orderId}"

                    //payment Value
                    totalPaymentText.text =
                        "$currency ${item.totalPayment.formattingAmount()}"
                    //time

                    time.text =
                        item.orderTime?.let {
                            // Formats the time as 12-hour clock with a dot separator: a 14:05 time
                            // becomes "02.05" followed by the locale's PM marker. A null orderTime
                            // leaves the text empty.
                            SimpleDateFormat(
                                "hh.mm aa",
                                Locale.getDefault()
                            ).format(it.toDate())
                        }
                            .orEmpty()

                    //Payment Type
                    paymentType.text = item.paymentType

                    //order Status
                    Constants.orderStatus.forEach {
                        // Only a status that equals some itemName in Constants.orderStatus changes
                        // the text; if no entry matches, the text is left as it was. A matching
                        // non-voided order shows that name. A matching order with isVoid 1 shows
                        // "Voided/cancelled" in error colours instead.
                        if (item.orderStatus == it.itemName && item.isVoid != 1) {
                            orderStatus.text = it.itemName
                        } else if (item.orderStatus == it.itemName) {
                            if (item.isVoid == 1) {
                                orderStatus.run {
                                    text = "Voided/cancelled"
                                    setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.colorError60
                                        )
                                    )
                                    backgroundTintList =
                                        ContextCompat.getColorStateList(
                                            context,
                                            R.color.colorError10
                                        )
                                }
                            }
                        }
                    }

                    //orderType
                    Constants.orderType.forEach {
                        // The type text and icon are only set when a Constants.orderType entry
                        // matches. An entry with no icon sets a null drawable.
                        if (item.orderType == it.itemName) {
                            orderType.text = item.orderType
                            orderTypeIcon.setImageDrawable(
                                it.icon?.let { it1 ->
                                    ContextCompat.getDrawable(
                                        binding.icon.context,
                                        it1
                                    )
                                }
                            )
                        }
                    }


                    //order Source
                    when (item.appType) {
                        // appType 3 and 4 get fixed labels and the same drawable. Any other value
                        // falls back to the item's source and an icon looked up by name.
                        3 -> {
                            merchantName.text = "Kiosk"
                            icon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    icon.context,
                                    R.drawable.ic_zenmetec
                                )
                            )
                        }

                        4 -> {
                            merchantName.text = "Smartweb"
                            icon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    icon.context,
                                    R.drawable.ic_zenmetec
                                )
                            )
                        }

                        else -> {
                            // The source text is always shown, but the icon is only replaced when
                            // a Constants.orderSources entry matches it.
                            merchantName.text = item.source
                            Constants.orderSources.forEach {
                                if (item.source == it.itemName) {
                                    icon.setImageDrawable(
                                        it.icon?.let { it1 ->
                                            ContextCompat.getDrawable(
                                                binding.icon.context, it1

                                            )
                                        }
                                    )
                                }
                            }
                        }


                    }



                    //printEvent
                    btnPrint.setOnClickListener {
                        // A null orderId means a tap on print sends no callback.
                        item.orderId?.let {
                            onItemClick(
                                it, item
                            )
                        }

                    }
                }


            }
        }

    }
}
