/*
 * Pages a mixed list of date headers and transactions into a RecyclerView. getItemViewType reports
 * each item's DateOrTransaction ordinal, and onCreateViewHolder turns it back into the type to
 * inflate the matching binding. onBindViewHolder then casts the holder and the item's payload to
 * that type. Any error thrown while binding is logged instead of crashing the list. getCurrency
 * stores the currency handed to transaction holders; it has to be called before those holders are
 * created.
 */
package com.zenmetec.console.qr.presentation.pages.smartpay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.console.payment.domain.model.DateOrTransaction
import com.zenmetec.console.payment.domain.model.PaymentTransaction
import com.zenmetec.console.payment.domain.model.TransactionHistoryItem
import com.zenmetec.console.qr.presentation.databinding.ViewSmartpayTransactionDateBinding
import com.zenmetec.console.qr.presentation.databinding.ViewSmartpayTransactionHistoryBinding

import java.util.Date

import timber.log.Timber

class SmartpayTransactionsAdapter : PagingDataAdapter<TransactionHistoryItem, RecyclerView.ViewHolder>(DifferObject) {

    /**
     * Passed into each transaction holder at creation; it stays empty until getCurrency is called.
     */
    private var currency: String = ""

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem may return null for a position whose data is not loaded yet; the when then falls
        // to the empty branch.
        val currentItem = getItem(position)
        // A wrong holder or payload cast throws here; the error is caught below and the row keeps
        // whatever it showed before.
        try {
            when (currentItem?.type) {
                DateOrTransaction.Date -> {
                    Timber.tag("Smartpay").d("Current date Item $currentItem")
                    (holder as SmartpayTransactionDateViewHolder).bind(currentItem.item as Date?)
                }
                DateOrTransaction.Transaction -> {
                    Timber.tag("Smartpay").d("Current transaction Item $currentItem")
                    (holder as SmartpayTransactionItemViewHolder).bind(currentItem.item as PaymentTransaction)
                }
                else -> {}
            }
        } catch (throwable: Throwable) {
            Timber.tag("Smartpay").e(throwable.stackTraceToString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is the enum ordinal from getItemViewType, so both methods must use the
        // same ordinal mapping.
        return when (DateOrTransaction.getTypeFromOrdinal(viewType)) {
            DateOrTransaction.Date -> {
                val binding = ViewSmartpayTransactionDateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SmartpayTransactionDateViewHolder(binding)
            }

            DateOrTransaction.Transaction -> {
                val binding = ViewSmartpayTransactionHistoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The currency is read now, so later getCurrency calls do not reach holders that
                // already exist.
                SmartpayTransactionItemViewHolder(binding, currency)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An unloaded (null) item reports 0 as its view type.
        return getItem(position)?.type?.ordinal ?: 0
    }

    fun getCurrency(data: String){
        currency = data
    }

    companion object {
        val DifferObject: DiffUtil.ItemCallback<TransactionHistoryItem> = object :
            DiffUtil.ItemCallback<TransactionHistoryItem>() {
            override fun areItemsTheSame(oldItem: TransactionHistoryItem, newItem: TransactionHistoryItem): Boolean {
                // Two entries count as the same row when their type and payload are equal, so a
                // date header and a transaction never match.
                return oldItem.type == newItem.type && oldItem.item == newItem.item
            }

            override fun areContentsTheSame(oldItem: TransactionHistoryItem, newItem: TransactionHistoryItem): Boolean {
                // Relies on TransactionHistoryItem equality to decide whether a matched row needs
                // rebinding.
                return oldItem == newItem
            }
        }
    }

}
