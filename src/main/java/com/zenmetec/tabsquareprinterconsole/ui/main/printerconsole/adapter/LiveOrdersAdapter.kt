/*
 * Feeds live orders into a RecyclerView and picks a dine-in, take-away or delivery row layout from
 * each item's transaction type. getItemViewType maps a transaction to a type code, and
 * onCreateViewHolder inflates the matching binding and view holder for that code. onBindViewHolder
 * then hands the whole view object to the holder. Every holder shares one
 * LiveOrderViewHolderParams built from the listener and the selection-mode flag given at
 * construction. DiffUtil treats rows as the same item only when status, order id and selection all
 * match.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.zenmetec.console.core.util.RectParams
import com.zenmetec.console.order.presentation.databinding.OrderDeliveryItemBinding
import com.zenmetec.console.order.presentation.databinding.OrderItemDineInBinding
import com.zenmetec.console.order.presentation.databinding.OrderTakeAwayItemBinding
import com.zenmetec.tabsquareprinterconsole.db.Transactions
import com.zenmetec.tabsquareprinterconsole.db.repository.TransactionRepository
import com.zenmetec.tabsquareprinterconsole.network.response.UpdateOrderData
import com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.LiveOrderViewObject
import com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.adapter.viewholders.BaseLiveOrderViewHolder
import com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.adapter.viewholders.LiveDeliveryViewHolder
import com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.adapter.viewholders.LiveDineInViewHolder
import com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.adapter.viewholders.LiveOrderViewHolderParams
import com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.adapter.viewholders.LiveTakeAwayViewHolder
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager

class LiveOrdersAdapter constructor(
    val context: Context,
    val preferenceManager: SharePreferenceManager,
    val repository: TransactionRepository,
    val listener: OrderListListener,
    isInSelectionMode: Boolean,
): ListAdapter<LiveOrderViewObject, BaseLiveOrderViewHolder<*>>(Companion) {

    /**
     * The isInSelectionMode constructor argument is read only here, once, and the resulting params
     * object is handed to every view holder this adapter creates.
     */
    private val viewHolderParams = LiveOrderViewHolderParams(listener = listener, isInSelectionMode =  isInSelectionMode)

    // 0: dine-in, 1: take-away / pick-up, 2: delivery now, 3: other (rendered as dine-in)
    override fun getItemViewType(position: Int): Int = with(getItem(position).transaction) {
        // The checks run in order, so a transaction for which several predicates hold takes the
        // first match. For example, one that is both dine-in and delivery-now gets type 0.
        when{
            isDineIn() -> 0
            isTakeAway() || isPickUp() -> 1
            isDeliveryNow() -> 2
            else -> 3
        }
    }

    /**
     * Interface for the adapter listener
     */
    interface OrderListListener {
        fun clickDriverAllocation(data: Transactions?)
        fun clickCancelDriverAllocation(data: Transactions?)
        fun onClickOrderinfor(data: Transactions?)

        fun updateOrderData(data: UpdateOrderData)

        /**
         * viewRectParams defaults to null, so callers may leave it out.
         */
        fun goToReadyStateWithoutAllocatingDriver(
            transaction: Transactions?,
            viewRectParams: RectParams? = null,
        )

        fun onCheckedClicked(transaction : Transactions)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseLiveOrderViewHolder<*> {
        return when (viewType) {
            0 -> {
                // attachToParent is false because RecyclerView attaches the row itself when it
                // lays the row out.
                val binding =  OrderItemDineInBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LiveDineInViewHolder(binding, viewHolderParams, preferenceManager)
            }

            1 -> {
                val binding = OrderTakeAwayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LiveTakeAwayViewHolder(binding, viewHolderParams, preferenceManager)
            }

            2 -> {
                val binding = OrderDeliveryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LiveDeliveryViewHolder(binding, viewHolderParams,preferenceManager)
            }

            else -> {
                // Type 3 lands here and reuses the dine-in layout and holder, as the comment on
                // getItemViewType describes.
                val binding = OrderItemDineInBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LiveDineInViewHolder(binding, viewHolderParams, preferenceManager)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseLiveOrderViewHolder<*>, position: Int) {
        // The holder gets the full view object, so the selection and KDS flags travel with every
        // bind.
        holder.bind(viewObject = getItem(position))
    }

    /**
     * The companion object is itself the diff callback passed to the ListAdapter constructor.
     */
    companion object : DiffUtil.ItemCallback<LiveOrderViewObject>() {
        override fun areItemsTheSame(
            oldItem: LiveOrderViewObject,
            newItem: LiveOrderViewObject
        ): Boolean {
            // Identity includes orderStatus and isSelected as well as orderId. The same orderId
            // with a new status, or a toggled selection, is therefore treated as a removal plus an
            // insertion rather than an in-place update.
            return oldItem.transaction.orderStatus == newItem.transaction.orderStatus &&
                    oldItem.transaction.orderId == newItem.transaction.orderId &&
                    oldItem.isSelected == newItem.isSelected
        }

        /**
         * Only pairs accepted by areItemsTheSame reach this check. In those pairs status, id and
         * selection already match, so equals on Transactions decides.
         */
        override fun areContentsTheSame(
            oldItem: LiveOrderViewObject,
            newItem: LiveOrderViewObject
        ): Boolean {
            // Compares the whole transaction and the selection, so a change to any Transactions
            // field rebinds the row.
            return oldItem.transaction == newItem.transaction &&
                    oldItem.isSelected == newItem.isSelected
        }
    }
}
