/*
 * Binds one pickup-later order row to its views. It shows the cash badge, the source with an
 * optional aggregator icon, the item count, the total, the order number, the transaction id, the
 * pickup time and one status button. bind first puts the source views back to the defaults
 * captured at construction, then applies this order's values. It then wires click handlers that
 * report to the listener. Last, it calls showThisStateAndHideOthers, which picks the single
 * visible status button.
 */
package com.zenmetec.console.order.presentation.page.adapter.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zenmetec.android.ui.extension.capitalized
import com.zenmetec.android.ui.extension.convertDoubleWithTwoDecimals
import com.zenmetec.android.ui.extension.dp
import com.zenmetec.console.core.constant.OrderNumberType
import com.zenmetec.console.domain.model.OrderStatus
import com.zenmetec.console.order.R
import com.zenmetec.console.order.presentation.databinding.OrderPickUpLaterItemBinding
import com.zenmetec.console.order.presentation.page.adapter.NonLiveOrderAdapter
import com.zenmetec.console.order.presentation.viewobject.OrderType
import com.zenmetec.console.order.presentation.viewobject.TransactionViewObject

class PickupLaterViewHolder(
    private val binding: OrderPickUpLaterItemBinding,
    private val listener: NonLiveOrderAdapter.OnItemListener,
) : BaseOrderViewHolder<OrderPickUpLaterItemBinding>(binding, listener) {

    /**
     * These are captured once from the freshly inflated layout, before any bind changes them. bind
     * restores them each time, so a reused holder that last showed an aggregator source does not
     * keep that icon, its cleared drawables or its 8dp margin.
     */
    private val defaultAggregatorVisibility = binding.ivAggregator.visibility
    private val defaultSourceDrawables = binding.tvSource.compoundDrawables
    private val defaultSourceMarginStart =
        (binding.tvSource.layoutParams as ViewGroup.MarginLayoutParams).marginStart

    /**
     * Runs for every row the holder is reused for, so each view it may change in one case is set
     * again or reset here.
     */
    override fun bind(transactionObject: TransactionViewObject, defaultOrderNumber: OrderNumberType) {

        binding.apply {

            // The listener gets the id with a "TY-" prefix, for example transactionId 42 gives
            // "TY-42".
            root.setOnClickListener {
                listener.onClickOrderInfo("TY-${transactionObject.transactionId}")
            }

            // For non-cash orders the badge is hidden and tvOrderType gets a 16dp end margin.
            if (!transactionObject.isPaymentInCash) {
                tvIsPaymentInCash.hide()
                val marginLayoutParams = tvOrderType.layoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams.marginEnd = 16.dp
                tvOrderType.layoutParams = marginLayoutParams
            } else {
                tvIsPaymentInCash.show()
                // Capitalizes whatever text the badge already holds, so binding the same view
                // again leaves it unchanged.
                val capitalizeText = tvIsPaymentInCash.text.toString().capitalized()
                tvIsPaymentInCash.text= capitalizeText
            }

            ivAggregator.visibility = defaultAggregatorVisibility
            tvSource.setCompoundDrawablesWithIntrinsicBounds(
                defaultSourceDrawables[0], defaultSourceDrawables[1],
                defaultSourceDrawables[2], defaultSourceDrawables[3]
            )
            val sourceLayoutParams = tvSource.layoutParams as ViewGroup.MarginLayoutParams
            sourceLayoutParams.marginStart = defaultSourceMarginStart
            tvSource.layoutParams = sourceLayoutParams

            if (!transactionObject.source.isNullOrEmpty()) {
                // Matching is exact and case-sensitive: "Grab" maps to an icon, while "grab" gives
                // null. With null, the default drawables and margin stay, but the capitalized
                // source text is still shown.
                val ivAggregatorDrawable = when (transactionObject.source) {
                    "Grab" -> {
                        R.drawable.ic_aggregator_grab
                    }
                    "Deliveroo" -> {
                        R.drawable.ic_aggregator_deliveroo
                    }
                    "Foodpanda" -> {
                        R.drawable.ic_aggregator_foodpanda
                    }
                    else -> null
                }

                // With an aggregator icon, the source's own compound drawables are cleared and its
                // start margin shrinks to 8dp.
                if (null != ivAggregatorDrawable) {
                    ivAggregator.visibility = View.VISIBLE
                    ivAggregator.setImageResource(ivAggregatorDrawable)
                    tvSource.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                    val marginLayoutParams =
                        tvSource.layoutParams as ViewGroup.MarginLayoutParams
                    marginLayoutParams.marginStart = 8.dp
                    tvSource.layoutParams = marginLayoutParams
                }
                tvSource.text = transactionObject.source.capitalized()
            } else {
                // A null or empty source shows this fixed label.
                tvSource.text = "Smartweb"
            }

            val itemCount = transactionObject.orderItemsCount
            tvItemsCount.text = itemCount.toString()
            // Any count of 1 or less, including 0, uses the singular string; 3 gives "3" plus the
            // plural string, followed by " • ".
            textItems.text =
                if (itemCount <= 1) " ${binding.root.resources.getString(R.string.item)} • "
                else " ${binding.root.resources.getString(R.string.items)} • "

            val convertedTotal = convertDoubleWithTwoDecimals(transactionObject.total)
            tvPaymentTotal.text = "${transactionObject.restaurantCurrency} $convertedTotal"

            // Queue, buzzer and table modes each show their own number from the order and colour
            // the transaction id gray. Any other mode makes tvTableNumber invisible and uses
            // black.
            val orderTypeColors: Int  = when (defaultOrderNumber) {
                OrderNumberType.QUEUE_NUMBER -> {
                    tvTableNumber.text = transactionObject.queueNo

                    R.color.colorGrayC4C4C4
                }
                OrderNumberType.BUZZER_NUMBER -> {
                    tvTableNumber.text = transactionObject.buzzerNo

                    R.color.colorGrayC4C4C4
                }
                OrderNumberType.TABLE_NUMBER -> {
                    tvTableNumber.text = transactionObject.tableNumber

                    R.color.colorGrayC4C4C4
                }
                else -> {
                    tvTableNumber.visibility = View.INVISIBLE

                    R.color.colorBlack
                }
            }

            tvTransactionId.setTextColor(
                ContextCompat.getColor(
                    tvTransactionId.context,
                    orderTypeColors
                )
            )

            tvTransactionId.text =
                root.resources.getString(
                    R.string.order_id_format,
                    transactionObject.transactionId
                )

            // Only FUTURE and PRESENT orders get action handlers. A CONFIRMED order's Ready button
            // sends 2, and a READY_FOR_PICKUP order's Complete button sends 3, each with the
            // prefixed id and an empty last argument.
            if (transactionObject.orderType == OrderType.FUTURE ||
                transactionObject.orderType == OrderType.PRESENT) {
                when (transactionObject.orderStatus) {
                    OrderStatus.CONFIRMED -> {
                        binding.btnReady.setOnClickListener {
                            listener.updateOrderData(
                                transactionObject.transactionId,
                                2,
                                "TY-${transactionObject.transactionId}",
                                ""
                            )
                        }
                    }
                    OrderStatus.READY_FOR_PICKUP -> {
                        binding.btnComplete.setOnClickListener {
                            listener.updateOrderData(
                                transactionObject.transactionId,
                                3,
                                "TY-${transactionObject.transactionId}",
                                ""
                            )
                        }
                    }
                    else -> {}
                }
            }

            // Runs after the handlers are set, so the button that carries a handler is the one
            // made visible for this status.
            showThisStateAndHideOthers(transactionObject.orderStatus, transactionObject.isKDSMode)

            // The pickup time text comes from the order timestamp using the row's resources.
            tvPickupTime.text = getTimeForFutureOrders(transactionObject.timestamp, binding.root.resources)
        }
    }

    /**
     * All seven buttons are hidden first, then at most one is shown. When isKDSMode is true, none
     * is shown; null or false count as non-KDS. FULFILLED and DELIVERED both show btnCompleted,
     * and any status not listed shows btnUnconfirmed.
     */
    override fun showThisStateAndHideOthers(state: OrderStatus, isKDSMode: Boolean?) {
        binding.apply {

            btnUnconfirmed.hide()
            btnReady.hide()
            btnComplete.hide()
            btnCancelled.hide()
            btnCompleted.hide()
            btnRejected.hide()
            btnVoided.hide()

            if (isKDSMode == true)
                return

            when (state) {

                OrderStatus.CONFIRMED -> btnReady.show()
                OrderStatus.READY_FOR_PICKUP -> btnComplete.show()
                OrderStatus.FULFILLED -> btnCompleted.show()
                OrderStatus.CANCELLED -> btnCancelled.show()
                OrderStatus.REJECTED -> btnRejected.show()
                OrderStatus.VOIDED -> btnVoided.show()
                OrderStatus.DELIVERED -> btnCompleted.show()
                else -> btnUnconfirmed.show()
            }
        }
    }
}
