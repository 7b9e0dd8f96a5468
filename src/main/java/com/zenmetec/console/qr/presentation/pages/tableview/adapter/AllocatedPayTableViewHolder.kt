/*
 * Binds one QrTableData into the allocated pay-table layout, showing the table number and a pax
 * count, and hands the whole item to the click callback when the container is tapped.
 */
package com.zenmetec.console.qr.presentation.pages.tableview.adapter

import com.zenmetec.console.qr.domain.model.QrTableData
import com.zenmetec.console.qr.presentation.databinding.ViewAllocatedPayTableQrBinding

class AllocatedPayTableViewHolder(
    private val binding: ViewAllocatedPayTableQrBinding,
    private val onTableClicked: (QrTableData) -> Unit,
) : BaseTableViewHolder<ViewAllocatedPayTableQrBinding>(binding){

    override fun bind(data: QrTableData) {
        binding.tableNumber.text = data.tableNumber
        binding.paxNumber.text = "${data.pax} Pax"
        binding.container.setOnClickListener { onTableClicked(data) }
    }
}
