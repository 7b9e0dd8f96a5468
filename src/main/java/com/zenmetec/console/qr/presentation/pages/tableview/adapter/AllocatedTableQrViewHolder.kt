/*
 * Shows a QR-ordering table that has guests: the table number, the pax count with a localized unit
 * and, when buffet mode is on, a price-tier badge. Tapping the card forwards the item and its
 * lastPayment to the callback.
 */
package com.zenmetec.console.qr.presentation.pages.tableview.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.console.payment.domain.model.LastPayment
import com.zenmetec.console.qr.domain.model.QrTableData
import com.zenmetec.console.qr.presentation.databinding.ViewAllocatedTableQrBinding
import com.zenmetec.console.weblate.R

class AllocatedTableQrViewHolder(
    private val binding: ViewAllocatedTableQrBinding,
    private val isBuffetEnable: Boolean?,
    private val onTableClicked: (QrTableData, LastPayment?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(tableData: QrTableData) {
        binding.apply {

            tableNumber.text = tableData.tableNumber
            paxStatus.text = "${tableData.pax} ${binding.root.context.getString(R.string.pax)}"

            // Only an exact true enables the badge logic; null or false leaves batchIcon and
            // priceTier as the layout defines them. A null priceTierId would render as the text
            // "null", but the badge is hidden in that case.
            if (isBuffetEnable == true) {
                batchIcon.isVisible = !tableData.priceTierId.isNullOrEmpty()
                priceTier.isVisible = !tableData.priceTierId.isNullOrEmpty()
                priceTier.text = tableData.priceTierId.toString()

            }

            container.setOnClickListener {
                onTableClicked.invoke(tableData, tableData.lastPayment)
            }
        }
    }
}
