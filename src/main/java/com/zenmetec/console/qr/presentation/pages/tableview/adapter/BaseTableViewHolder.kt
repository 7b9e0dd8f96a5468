/*
 * Base for table holders that bind a QrTableData into a ViewBinding whose root becomes the item
 * view.
 */
package com.zenmetec.console.qr.presentation.pages.tableview.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zenmetec.console.qr.domain.model.QrTableData

abstract class BaseTableViewHolder<VB: ViewBinding> (binding: VB): RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(data: QrTableData)
}
