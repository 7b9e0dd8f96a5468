/*
 * A ListAdapter for table tiles. It inflates one SmartpayTableViewHolder per layout, passes the
 * shared click callback to each holder, and binds the item at each position.
 */
package com.zenmetec.console.qr.presentation.pages.smartpay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zenmetec.console.qr.domain.model.QrTableData
import com.zenmetec.console.qr.presentation.databinding.ViewVacantPayTableQrBinding

internal class SmartpayTablesAdapter(
    private val onTableClick: (tableData: QrTableData) -> Unit,
) :
    ListAdapter<QrTableData, SmartpayTableViewHolder>(DiffObject) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmartpayTableViewHolder {
        val binding = ViewVacantPayTableQrBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SmartpayTableViewHolder(binding = binding, onTableClicked = onTableClick)

    }

    override fun onBindViewHolder(holder: SmartpayTableViewHolder, position: Int) {
        val tableData = getItem(position)
        holder.bind(tableData)
    }

    companion object {
        /**
         * Items are matched by id, and contents by equals. A changed lastPayment therefore rebinds
         * the tile, while resubmitting equal data leaves the paid/unpaid state as it was.
         */
        val DiffObject = object : DiffUtil.ItemCallback<QrTableData>() {
            override fun areItemsTheSame(oldItem: QrTableData, newItem: QrTableData): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: QrTableData, newItem: QrTableData): Boolean {
                return oldItem == newItem
            }
        }
    }
}
