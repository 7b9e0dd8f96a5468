/*
 * Feeds paged transactions into a RecyclerView and uses each item's transactionType ordinal as its
 * view type, so OrderViewHolderFactory can build a holder for that transaction type. Binding
 * passes the item and the current defaultOrderNumber to the holder. Clicks and updates go back
 * through OnItemListener. The companion DiffUtil treats rows with the same transactionId as one
 * item and rebinds it when its contents differ.
 */
package com.zenmetec.console.order.presentation.page.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.zenmetec.console.core.constant.OrderNumberType
import com.zenmetec.console.domain.model.OrderStatus
import com.zenmetec.console.domain.model.TransactionType
import com.zenmetec.console.order.presentation.page.adapter.viewholders.BaseOrderViewHolder
import com.zenmetec.console.order.presentation.page.adapter.viewholders.OrderViewHolderFactory
import com.zenmetec.console.order.presentation.viewobject.OrderType
import com.zenmetec.console.order.presentation.viewobject.TransactionViewObject

class NonLiveOrderAdapter(
    private val listener: OnItemListener,
    private var defaultOrderNumber: OrderNumberType,
) : PagingDataAdapter<TransactionViewObject, BaseOrderViewHolder<*>>(Companion) {

    override fun onBindViewHolder(holder: BaseOrderViewHolder<*>, position: Int) {
        // getItem yields null for a placeholder that has not loaded yet. In that case the row is
        // bound with a fixed past, fulfilled dine-in object with zero ids and total, so bind never
        // receives null.
        val data = getItem(position) ?: TransactionViewObject(
            transactionId = 0L,
            type = OrderType.PAST,
            transactionType = TransactionType.DINE_IN,
            transactionStatus = "NULL",
            id = "",
            table = "",
            placedAt = "",
            formattedPlacedAt = "NULL",
            orderStatus = OrderStatus.FULFILLED,
            isVisible = true,
            isServingNow = false,
            merchantKey = "",
            minsSinceTransaction = 0,
            grandTotal = 0.0,
            queueNumber = "",
            deliveryId = "",
            transactionOrigin = "",
            isSubscription = false,
        )
        holder.bind(
            data,
            defaultOrderNumber
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseOrderViewHolder<*> = OrderViewHolderFactory.create(TransactionType.values()[viewType], parent, listener)

    /**
     * A null placeholder or a null transactionType gives 0, which is the first TransactionType
     * constant.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.transactionType?.ordinal ?: 0

    interface OnItemListener {
        fun onClickOrderInfo(orderNo: String)
        /**
         * Every parameter has a default, so callers pass only the fields they have.
         */
        fun updateOrderData(orderId: String = "", status: Int = 0, orderNo: String = "", merchantKey: String = "")
    }

    companion object : DiffUtil.ItemCallback<TransactionViewObject>() {

        override fun areItemsTheSame(
            oldItem: TransactionViewObject,
            newItem: TransactionViewObject
        ) = oldItem.transactionId == newItem.transactionId

        override fun areContentsTheSame(
            oldItem: TransactionViewObject,
            newItem: TransactionViewObject
        ) = oldItem == newItem
    }
}
