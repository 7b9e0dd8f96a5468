/*
 * Feeds a RecyclerView of tables, choosing one of four holder classes from two inputs. The
 * post-pay flag picks the layout family, and each item's vacancy picks the vacant or allocated
 * holder within it. Currency, buffet flag and post-pay flag are plain fields read only when a
 * holder is created, so they must be set before the list is shown; holders already built keep the
 * values they were given. DiffUtil, through the companion, decides which rows are moved, replaced
 * or rebound on submitList.
 */
package com.zenmetec.console.qr.presentation.pages.tableview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.console.payment.domain.model.LastPayment
import com.zenmetec.console.qr.domain.model.QrTableData
import com.zenmetec.console.qr.presentation.databinding.VacantTableLayoutBinding
import com.zenmetec.console.qr.presentation.databinding.ViewAllocatedTableQrBinding
import com.zenmetec.console.qr.presentation.databinding.ViewVacantTableQrBinding
import com.zenmetec.console.qr.presentation.pages.tableview.TableType

class TableViewAdapter(
        private val onTableClicked:  (QrTableData, LastPayment?) -> Unit
    ) :
        ListAdapter<QrTableData, RecyclerView.ViewHolder>(Companion) {

    /**
     * By default the currency is empty and both flags are null. A null post-pay flag selects the
     * QR ordering holders, and a null buffet flag disables the price-tier logic in the allocated
     * holders.
     */
    private var currency: String = ""
    private var isBuffetEnable: Boolean? = null
    private var isPostPay: Boolean? = null

    /**
     * Each setter only changes its field and triggers no rebind.
     */
    fun isPostPay(check: Boolean) {
        isPostPay = check
    }

    fun isBuffetEnable(data: Boolean) {
        isBuffetEnable = data
    }

    /**
     * areItemsTheSame compares several fields. A change in balance, vacancy, QR state or total
     * therefore counts as a different item rather than a changed one. Changes only in other
     * fields, such as pax, are caught by areContentsTheSame and trigger a rebind.
     */
    companion object : DiffUtil.ItemCallback<QrTableData>() {
        override fun areItemsTheSame(oldItem: QrTableData, newItem: QrTableData): Boolean {
            return oldItem.id == newItem.id && oldItem.balance == newItem.balance && oldItem.isVacant == newItem.isVacant && oldItem.qrIsActive == newItem.qrIsActive && oldItem.total == newItem.total
        }

        override fun areContentsTheSame(oldItem: QrTableData, newItem: QrTableData): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // In post-pay mode both view types inflate VacantTableLayoutBinding, and the holder class
        // decides what is shown.
        return if (isPostPay == true){
            if (viewType == TableType.Vacant.index) {
                VacantTableViewHolder(
                    VacantTableLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    currency,
                    onTableClicked
                )
            } else {
                AllocatedTableViewHolder(
                    VacantTableLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    currency,
                    isBuffetEnable,
                    onTableClicked
                )
            }
        } else {
            //for Qr ordering
            if (viewType == TableType.Vacant.index) {
                VacantTableQrViewHolder(
                    ViewVacantTableQrBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    currency,
                    onTableClicked
                )
            } else {
                AllocatedTableQrViewHolder(
                    ViewAllocatedTableQrBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    isBuffetEnable,
                    onTableClicked
                )
            }
        }
    }

    /**
     * Dispatches by holder class; each of the four classes created above has its own branch, and
     * any other holder would get no binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VacantTableViewHolder -> holder.bind(getItem(position))
            is AllocatedTableViewHolder -> holder.bind(getItem(position))
            is VacantTableQrViewHolder -> holder.bind(getItem(position))
            is AllocatedTableQrViewHolder -> holder.bind(getItem(position))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // isVacant is compared with true, so only vacant items map to the Vacant type; every other
        // item uses Allocated.
        return if (getItem(position).isVacant == true) {
            TableType.Vacant.index
        } else {
            TableType.Allocated.index
        }
    }

    /**
     * Stores the currency prefix passed to holders created afterwards; it does not update rows
     * already on screen.
     */
    fun getCurrency(data: String) {
        this.currency = data
    }

}
