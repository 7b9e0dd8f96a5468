/*
 * Turns one dine-in transaction into a list row and resets every piece of row state it changes,
 * because a row may be reused for a different transaction. The constructor records the layout's
 * original margins and source drawables. bind() restores those values before applying
 * per-transaction changes to the order number, ID colour, cash badge, source, counts, total, time
 * and status buttons. showThisStateAndHideOthers() then makes sure at most one status button is
 * visible. User clicks go back through the listener, keyed by the transaction ID with a "T-"
 * prefix.
 */
package com.zenmetec.console.order.presentation.page.adapter.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.zenmetec.android.ui.extension.capitalized
import com.zenmetec.android.ui.extension.convertDoubleWithTwoDecimals
import com.zenmetec.android.ui.extension.dp
import com.zenmetec.console.core.constant.OrderNumberType
import com.zenmetec.console.domain.model.OrderStatus
import com.zenmetec.console.domain.model.TransactionType
import com.zenmetec.console.order.R
import com.zenmetec.console.order.presentation.databinding.OrderItemDineInBinding
import com.zenmetec.console.order.presentation.page.adapter.NonLiveOrderAdapter
import com.zenmetec.console.order.presentation.viewobject.OrderType
import com.zenmetec.console.order.presentation.viewobject.TransactionViewObject

class DineInViewHolder(
    private val binding: OrderItemDineInBinding,
    private val listener: NonLiveOrderAdapter.OnItemListener
) : BaseOrderViewHolder<OrderItemDineInBinding>(binding, listener) {
    /**
     * Read once from the inflated layout so bind can put this margin back after a previous
     * non-cash row changed it to 16dp.
     */
    private val orderTypeMarginEnd =
        (binding.tvOrderType.layoutParams as ViewGroup.MarginLayoutParams).marginEnd
    /**
     * Original start margin, restored on each bind because rows with an aggregator logo narrow it
     * to 8dp.
     */
    private val sourceMarginStart =
        (binding.tvSource.layoutParams as ViewGroup.MarginLayoutParams).marginStart
    /**
     * Holds the four compound drawables (left, top, right, bottom) from the inflated layout,
     * because the logo branch below clears them on the source text.
     */
    private val sourceDrawables = binding.tvSource.compoundDrawables

    override fun bind(
        transactionObject: TransactionViewObject,
        defaultOrderNumber: OrderNumberType
    ) {
        with(binding) {
            // The "T-" prefixed ID is the same key passed to updateOrderData below.
            root.setOnClickListener {
                listener.onClickOrderInfo("T-" + transactionObject.transactionId)
            }
            // Visibility is reset first because the fallback branch may have hidden this view on
            // an earlier bind.
            this.tvTableNumber.visibility = View.VISIBLE
            // One choice sets both the number shown and the ID colour. For example, QUEUE_NUMBER
            // shows queueNo with a gray ID. Any other type hides the number, keeping its space
            // because the view is INVISIBLE rather than gone, and colours the ID black.
            val textTableColor: Int =
                when(defaultOrderNumber){
                    OrderNumberType.QUEUE_NUMBER -> {
                        this.tvTableNumber.text = transactionObject.queueNo
                        R.color.colorGrayC4C4C4
                    }
                    OrderNumberType.BUZZER_NUMBER -> {
                        this.tvTableNumber.text = transactionObject.buzzerNo
                        R.color.colorGrayC4C4C4
                    }
                    OrderNumberType.TABLE_NUMBER -> {
                        this.tvTableNumber.text = transactionObject.tableNumber
                        R.color.colorGrayC4C4C4
                    }
                    else -> {
                        this.tvTableNumber.visibility = View.INVISIBLE
                        R.color.colorBlack
                    }
                }
            this.tvTransactionId.setTextColor(
                ContextCompat.getColor(
                    this.tvTransactionId.context,
                    textTableColor
                )
            )
            tvTransactionId.text =
                root.resources.getString(
                    R.string.order_id_format,
                    transactionObject.transactionId
                )
            // The margin is set in both branches so a reused row never keeps the other case's
            // value.
            if (!transactionObject.isPaymentInCash) {
                tvIsPaymentInCash.hide()
                tvOrderType.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginEnd = 16.dp
                }
            } else {
                tvIsPaymentInCash.show()
                tvOrderType.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginEnd = orderTypeMarginEnd
                }
                // Capitalizes whatever text the badge currently holds, on every cash bind.
                tvIsPaymentInCash.text = tvIsPaymentInCash.text.toString().capitalized()
            }
            // Resets the logo, drawables and margin before checking the source, so leftovers from
            // the previous transaction are cleared.
            hide(ivAggregator)
            tvSource.setCompoundDrawablesWithIntrinsicBounds(
                sourceDrawables[0], sourceDrawables[1], sourceDrawables[2], sourceDrawables[3]
            )
            tvSource.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = sourceMarginStart
            }
            transactionObject.source.let {
                if (!it.isNullOrEmpty()) {
                    // Matches exact, case-sensitive names of three sources to logos. Any other
                    // name yields 0, meaning no logo.
                    val source = when (it) {
                        "Deliveroo" -> R.drawable.ic_aggregator_deliveroo
                        "Foodpanda" -> R.drawable.ic_aggregator_foodpanda
                        "Grab" -> R.drawable.ic_aggregator_grab
                        else -> 0
                    }
                    // When there is a logo, the image replaces the text's own icons and the gap
                    // shrinks to 8dp.
                    if (source != 0) {
                        ivAggregator.visibility = View.VISIBLE
                        ivAggregator.setImageResource(source)
                        tvSource.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        tvSource.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            marginStart = 8.dp
                        }
                    }
                    // Any non-empty source, known or not, is also shown as capitalized text.
                    tvSource.text = transactionObject.source.capitalized()
                } else {
                    // A null or empty source shows a fixed default label.
                    tvSource.text = "Zenmetec"
                }
            }

            // Only DINE_IN gets the localized label; any other type shows its raw type string.
            tvOrderType.text = if(transactionObject.transactionType == TransactionType.DINE_IN) root.resources.getString(
                R.string.dine_in_label
            ) else transactionObject.transactionType.type

            val count = transactionObject.orderItemsCount
            tvItemsCount.text = count.toString()

            // Zero and one both use the singular word. For example, a count of 3 gives " items •
            // ".
            textItems.text = if (count > 1) {
                " " + root.resources.getString(R.string.items) + " • "
            } else {
                " " + root.resources.getString(R.string.item) + " • "
            }
            // The currency is followed by a space and the total formatted by
            // convertDoubleWithTwoDecimals.
            tvPaymentTotal.text = transactionObject.restaurantCurrency + " " + convertDoubleWithTwoDecimals(transactionObject.total)

            // Present and future orders show the live time and their real status. Only CONFIRMED
            // wires the ready button, passing 2, and only READY_FOR_PICKUP wires the complete
            // button, passing 3.
            when (transactionObject.orderType) {
                 OrderType.PRESENT, OrderType.FUTURE -> {
                     tvOrderTime.text = getTimeForLiveOrders(transactionObject.timestamp)
                     showThisStateAndHideOthers(transactionObject.orderStatus,transactionObject.isKDSMode)
                    if(transactionObject.orderStatus == OrderStatus.CONFIRMED){
                         btnReady.setOnClickListener {
                             listener.updateOrderData(
                                 transactionObject.transactionId,
                                 2,
                                 "T-" + transactionObject.transactionId,""
                             )

                         }
                     }else if(transactionObject.orderStatus == OrderStatus.READY_FOR_PICKUP){
                         btnComplete.setOnClickListener {
                             listener.updateOrderData(
                                 transactionObject.transactionId,
                                 3,
                                 "T-" + transactionObject.transactionId,""
                             )

                         }
                     }
                }
                OrderType.PAST -> {
                    tvOrderTime.text = getTimeForPastOrders(transactionObject.timestamp)
                    // Past orders that are not cancelled, voided or rejected display as fulfilled.
                    // For example, a past READY_FOR_PICKUP order shows the completed button.
                    if(transactionObject.orderStatus != OrderStatus.CANCELLED && transactionObject.orderStatus !=OrderStatus.VOIDED && transactionObject.orderStatus!= OrderStatus.REJECTED){
                        showThisStateAndHideOthers(OrderStatus.FULFILLED,transactionObject.isKDSMode)
                    } else{
                        showThisStateAndHideOthers(transactionObject.orderStatus,transactionObject.isKDSMode)
                    }

                }
                else -> {}
            }

        }
    }

    /**
     * All seven buttons are hidden first, so at most one is ever visible. When isKDSMode is true,
     * all of them stay hidden; false or null shows one. FULFILLED and DELIVERED share the
     * completed button, and any status not listed shows the unconfirmed button.
     */
    override fun showThisStateAndHideOthers(state: OrderStatus, isKDSMode: Boolean?) {
        binding.btnUnconfirmed.hide()
        binding.btnReady.hide()
        binding.btnComplete.hide()
        binding.btnCancelled.hide()
        binding.btnCompleted.hide()
        binding.btnRejected.hide()
        binding.btnVoided.hide()
        if(isKDSMode != true) when (state) {
            OrderStatus.CONFIRMED -> binding.btnReady.show()
            OrderStatus.READY_FOR_PICKUP -> binding.btnComplete.show()
            OrderStatus.FULFILLED -> binding.btnCompleted.show()
            OrderStatus.CANCELLED -> binding.btnCancelled.show()
            OrderStatus.REJECTED -> binding.btnRejected.show()
            OrderStatus.VOIDED -> binding.btnVoided.show()
            OrderStatus.DELIVERED -> binding.btnCompleted.show()
            else -> binding.btnUnconfirmed.show()
        }
    }
}
