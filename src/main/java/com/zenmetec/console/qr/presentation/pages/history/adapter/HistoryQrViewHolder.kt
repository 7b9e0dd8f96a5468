/*
 * Holds the two row types for the QR history list: a day heading and a QR order row, each writing
 * its view item into its own binding.
 */
package com.zenmetec.console.qr.presentation.pages.history.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.zenmetec.console.qr.presentation.databinding.DayTitleItemBinding
import com.zenmetec.console.qr.presentation.databinding.QrHistoryItemBinding

/**
 * The private constructor means only the nested classes can extend it.
 */
sealed class HistoryQrViewHolder private constructor(binding: ViewBinding): RecyclerView.ViewHolder(binding.root) {

    class TransactionViewHolder(
        private val binding: QrHistoryItemBinding
    ): HistoryQrViewHolder(binding){
        fun bind(data: TransactionQRViewItem.HistoryQr){
            // A null orderId or tableNo is shown as the text "null".
            binding.id_2.text = data.orderId.toString()
            binding.orderType.text = data.orderType
            binding.tableNo.text = data.tableNo.toString()
        }

    }
    class TitleViewHolder(
        private val binding: DayTitleItemBinding
    ): HistoryQrViewHolder(binding) {
        fun bind(title: TransactionQRViewItem.Title) {
            binding.dayOfWeek.text = title.title
        }

    }

}
