/*
 * Drives a RecyclerView with at most two section rows. Position 0 is the Smartweb order-type
 * section, and position 1 is the Smartconnect partner section. The second row exists only while
 * isSmartConnect is true and the partner list is non-empty. The update* methods only replace state
 * and do not notify, so the caller must notify the adapter afterwards for the rows to change. The
 * clear* methods notify on their own. All user actions are passed out through the constructor
 * callbacks to the section view holders.
 */
package com.zenmetec.console.pauseorder.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.console.pauseorder.domain.models.OrderTypeEnum
import com.zenmetec.console.pauseorder.domain.models.OrderTypeViewParam
import com.zenmetec.console.pauseorder.domain.models.PartnerWithPauseStatus
import com.zenmetec.console.pauseorder.domain.models.PauseOrderType
import com.zenmetec.console.pauseorder.presentation.adapter.viewholder.SmartconnectPauseViewHolder
import com.zenmetec.console.pauseorder.presentation.adapter.viewholder.SmartwebPauseViewHolder
import com.zenmetec.console.pauseorder.presentation.databinding.LayoutSmartconnectPauseSectionBinding
import com.zenmetec.console.pauseorder.presentation.databinding.LayoutSmartwebPauseSectionBinding

class SmartwebAndSmartconnectPauseAdapter(
    private var isSmartConnect: Boolean = false,
    private var orderTypes: List<OrderTypeViewParam> = emptyList(),
    private var partnerTypes: List<PartnerWithPauseStatus> = emptyList(),
    private val updateSmartwebOrderTypes: (List<OrderTypeViewParam>) -> Unit,
    private val updateSmartconnectPartnersList: (List<PartnerWithPauseStatus>) -> Unit,
    private val updatePartnerPauseStatus: (PartnerWithPauseStatus) -> Unit,
    private val showConfirmationSheet: (position: Int) -> Unit,
    private val logSwOrderTypePauseChange: (orderType: OrderTypeEnum, isPausing: Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Resets the order types and refreshes every row, so section 0 rebinds with an empty list.
     */
    fun clearOrderTypes() {
        orderTypes = emptyList()
        notifyDataSetChanged()
    }

    /**
     * Emptying the partners makes getItemCount return 1, so the Smartconnect row disappears after
     * this refresh.
     */
    fun clearPartners() {
        partnerTypes = emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the SMARTWEB ordinal gets the Smartweb section. Any other view type gets the
        // Smartconnect section.
        return if (viewType == PauseOrderType.SMARTWEB.ordinal) {
            val view = LayoutSmartwebPauseSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            SmartwebPauseViewHolder(view, updateSmartwebOrderTypes, logSwOrderTypePauseChange)
        } else {
            val view = LayoutSmartconnectPauseSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            SmartconnectPauseViewHolder(
                view,
                updateSmartconnectPartnersList,
                updatePartnerPauseStatus,
                showConfirmationSheet
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast is chosen by position, not by view type. It relies on getPauseOrderTypeFrom(0)
        // giving SMARTWEB and position 1 giving another type; otherwise the cast throws.
        if (position == 0) {
            val viewHolder = holder as SmartwebPauseViewHolder
            viewHolder.bind(orderTypes)
        } else {
            val viewHolder = holder as SmartconnectPauseViewHolder
            viewHolder.bind(partnerTypes)
        }
    }

    override fun getItemCount(): Int {
        // Example: isSmartConnect true with 3 partners gives 2 rows. isSmartConnect true with no
        // partners, or isSmartConnect false, gives 1 row.
        if (isSmartConnect && partnerTypes.isNotEmpty()) {
            return 2
        }
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return PauseOrderType.getPauseOrderTypeFrom(position).ordinal
    }

    /**
     * Changes the row count through getItemCount, but notifies nothing. The caller must notify the
     * adapter.
     */
    fun updateIsSmartConnectMerchant(updatedValue: Boolean) {
        isSmartConnect = updatedValue
    }

    /**
     * The new list appears only when row 0 is next rebound.
     */
    fun updateOrderTypes(newOrderTypes: List<OrderTypeViewParam>) {
        orderTypes = newOrderTypes
    }

    /**
     * The new list can also change the row count, but it shows only after the adapter is notified.
     */
    fun updatePartners(newPartners: List<PartnerWithPauseStatus>) {
        partnerTypes = newPartners
    }
}
