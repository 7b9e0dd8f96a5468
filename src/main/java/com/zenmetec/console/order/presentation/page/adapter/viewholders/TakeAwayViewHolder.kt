/*
 * Fills one take-away order row from a TransactionViewObject: the order-number field, order id,
 * cash badge, source or delivery-aggregator icon, item count, total, time, order-type label and
 * status buttons. Because row views are reused, `bind` first puts back the defaults it may have
 * changed, such as the aggregator icon, the source margin and the pickup label, and only then
 * applies the current order. Clicking the row, and the Ready and Complete buttons, report back
 * through the adapter's OnItemListener, always with the id prefixed by "TY-".
 * `showThisStateAndHideOthers` decides which single status button, if any, is visible.
 */
package com.zenmetec.console.order.presentation.page.adapter.viewholders

import android.view.ViewGroup
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenmetec.android.ui.extension.capitalized
import com.zenmetec.android.ui.extension.convertDoubleWithTwoDecimals
import com.zenmetec.android.ui.extension.dp
import com.zenmetec.console.core.constant.OrderNumberType
import com.zenmetec.console.domain.model.OrderStatus
import com.zenmetec.console.domain.model.TransactionType
import com.zenmetec.console.order.R
import com.zenmetec.console.order.presentation.databinding.OrderTakeAwayItemBinding
import com.zenmetec.console.order.presentation.page.adapter.NonLiveOrderAdapter
import com.zenmetec.console.order.presentation.viewobject.OrderType
import com.zenmetec.console.order.presentation.viewobject.TransactionViewObject

/**
 * Row holder for take-away orders; the same binding and listener are also passed to
 * BaseOrderViewHolder, whose time and visibility helpers `bind` uses.
 */
class TakeAwayViewHolder(
    private val binding: OrderTakeAwayItemBinding,
    private val listener: NonLiveOrderAdapter.OnItemListener
) : BaseOrderViewHolder<OrderTakeAwayItemBinding>(binding, listener) {

    /**
     * Read once at construction from the inflated layout, so `bind` can restore the source label's
     * start margin after an aggregator row has changed it to 8dp.
     */
    private val defaultSourceMarginStart =
        (binding.tvSource.layoutParams as ViewGroup.MarginLayoutParams).marginStart

    /**
     * Sets every varying view on each call, because the holder may still show a previous order's
     * state.
     */
    override fun bind(
        transactionObject: TransactionViewObject,
        defaultOrderNumber: OrderNumberType
    ) {
        binding.apply {
            root.setOnClickListener {
                listener.onClickOrderInfo("TY-${transactionObject.transactionId}")
            }

            tvTableNumber.visibility = View.VISIBLE
            // The chosen field decides both what the number view shows and the id color. For
            // example, TABLE_NUMBER shows tableNumber with a gray id, while any unlisted type
            // hides the number and makes the id black.
            val colorRes = when (defaultOrderNumber) {
                OrderNumberType.TABLE_NUMBER -> {
                    tvTableNumber.text = transactionObject.tableNumber
                    R.color.colorGrayC4C4C4
                }
                OrderNumberType.QUEUE_NUMBER -> {
                    tvTableNumber.text = transactionObject.queueNo
                    R.color.colorGrayC4C4C4
                }
                OrderNumberType.BUZZER_NUMBER -> {
                    tvTableNumber.text = transactionObject.buzzerNo
                    R.color.colorGrayC4C4C4
                }
                else -> {
                    // INVISIBLE rather than GONE keeps the number's space in the layout, so the
                    // surrounding views do not shift.
                    tvTableNumber.visibility = View.INVISIBLE
                    R.color.colorBlack
                }
            }
            tvTransactionId.setTextColor(
                ContextCompat.getColor(
                    tvTransactionId.context,
                    colorRes
                )
            )

            tvTransactionId.text = root.resources.getString(
                R.string.order_id_format,
                transactionObject.transactionId
            )

            // Without cash payment the badge is hidden and the order-type label gets a 16dp end
            // margin.
            if (transactionObject.isPaymentInCash.not()) {
                tvIsPaymentInCash.hide()

                val layoutParams = tvOrderType.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginEnd = 16.dp
                tvOrderType.layoutParams = layoutParams
            } else {
                tvIsPaymentInCash.show()
                // Capitalizes whatever text the badge already holds instead of setting new text.
                tvIsPaymentInCash.text = tvIsPaymentInCash.text.toString().capitalized()
            }

            // Resets the aggregator icon and source margin first, so a reused row that showed an
            // aggregator does not keep its icon or 8dp margin.
            ivAggregator.visibility = View.GONE
            val sourceLayoutParams = tvSource.layoutParams as ViewGroup.MarginLayoutParams
            sourceLayoutParams.marginStart = defaultSourceMarginStart
            tvSource.layoutParams = sourceLayoutParams

            if (transactionObject.source.isNullOrEmpty().not()) {
                // Matching is exact and case-sensitive, and 0 means no icon. For example, "Grab"
                // gets the Grab icon, while "grab" gets no icon but is still shown capitalized as
                // text.
                val aggregatorDrawableRes = when (transactionObject.source) {
                    "Grab" -> {
                        R.drawable.ic_aggregator_grab
                    }
                    "Foodpanda" -> {
                        R.drawable.ic_aggregator_foodpanda
                    }
                    "Deliveroo" -> {
                        R.drawable.ic_aggregator_deliveroo
                    }
                    else -> {
                        0
                    }
                }
                if (aggregatorDrawableRes != 0) {
                    ivAggregator.visibility = View.VISIBLE
                    ivAggregator.setImageResource(aggregatorDrawableRes)

                    // Removes any compound drawable from the source text so the icon appears only
                    // in ivAggregator.
                    tvSource.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0) // left, top, right, bottom

                    val layoutParams = tvSource.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.marginStart = 8.dp
                    tvSource.layoutParams = layoutParams
                }
                tvSource.text = transactionObject.source.capitalized()
            } else {
                // A null or empty source is labeled "Smartweb".
                tvSource.text = "Smartweb"
            }

            val itemCount = transactionObject.orderItemsCount
            tvItemsCount.text = "$itemCount"
            // Only counts above 1 use the plural, so 0 and 1 both read as singular. For example, 3
            // gives "3" followed by " items • ".
            textItems.text = if (itemCount > 1) {
                " ${binding.root.resources.getString(R.string.items)} \u2022 "
            } else {
                " ${binding.root.resources.getString(R.string.item)} \u2022 "
            }

            // The total is rounded to two decimals and shown after the currency and a space.
            val total = convertDoubleWithTwoDecimals(transactionObject.total)
            tvPaymentTotal.text = "${transactionObject.restaurantCurrency} $total"

            // Hidden by default; only future orders show the pickup label.
            tvPickupAtLabel.visibility = View.GONE
            when (transactionObject.orderType) {

                OrderType.FUTURE -> {
                    tvPickupAtLabel.visibility = View.VISIBLE
                    tvOrderTime.text =
                        getTimeForFutureOrders(transactionObject.timestamp, root.resources)

                    // Status buttons are chosen before click handlers are attached.
                    showThisStateAndHideOthers(transactionObject.orderStatus, transactionObject.isKDSMode)
                    // Only the button matching the current status gets a handler. Ready sends 2
                    // and Complete sends 3 to updateOrderData, together with the "TY-" id and an
                    // empty string.
                    if (transactionObject.orderStatus == OrderStatus.CONFIRMED) {
                        btnReady.setOnClickListener {
                            listener.updateOrderData(transactionObject.transactionId, 2, "TY-${transactionObject.transactionId}", "")
                        }
                    } else if (transactionObject.orderStatus == OrderStatus.READY_FOR_PICKUP) {
                        btnComplete.setOnClickListener {
                            listener.updateOrderData(transactionObject.transactionId, 3, "TY-${transactionObject.transactionId}", "")
                        }
                    }

                    val drawableRes = if (transactionObject.isCsoOrder) {
                        R.drawable.ic_curbside_order
                    } else {
                        R.drawable.ic_take_away
                    }
                    tvOrderType.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)

                    // Only future orders have a separate TAKE_AWAY_LATER label; curbside orders
                    // take priority over the transaction type, and any other type falls back to
                    // its raw `type` text.
                    tvOrderType.text = when {
                        transactionObject.isCsoOrder -> root.resources.getString(R.string.curbside_label)
                        transactionObject.transactionType == TransactionType.TAKE_AWAY_LATER -> root.resources.getString(R.string.take_away_later_label)
                        transactionObject.transactionType == TransactionType.TAKE_AWAY -> root.resources.getString(R.string.take_away_label)
                        else -> transactionObject.transactionType.type
                    }

                }
                OrderType.PRESENT -> {
                    tvOrderTime.text = getTimeForLiveOrders(transactionObject.timestamp)

                    showThisStateAndHideOthers(transactionObject.orderStatus, transactionObject.isKDSMode)
                    if (transactionObject.orderStatus == OrderStatus.CONFIRMED) {
                        btnReady.setOnClickListener {
                            listener.updateOrderData(transactionObject.transactionId, 2, "TY-${transactionObject.transactionId}", "")
                        }
                    } else if (transactionObject.orderStatus == OrderStatus.READY_FOR_PICKUP) {
                        btnComplete.setOnClickListener {
                            listener.updateOrderData(transactionObject.transactionId, 3, "TY-${transactionObject.transactionId}", "")
                        }
                    }

                    val drawableRes = if (transactionObject.isCsoOrder) {
                        R.drawable.ic_curbside_order
                    } else {
                        R.drawable.ic_take_away
                    }
                    tvOrderType.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)

                    // Same rule as for future orders, but without the TAKE_AWAY_LATER case, so
                    // that type falls through to its raw `type` text.
                    tvOrderType.text = when {
                        transactionObject.isCsoOrder -> root.resources.getString(R.string.curbside_label)
                        transactionObject.transactionType == TransactionType.TAKE_AWAY -> root.resources.getString(R.string.take_away_label)
                        else -> transactionObject.transactionType.type
                    }

                }
                OrderType.PAST -> {
                    tvOrderTime.text =
                        getTimeForPastOrders(transactionObject.timestamp)

                    // Past orders show their real status only when it is cancelled, voided or
                    // rejected; every other status is shown as FULFILLED, and no click handlers
                    // are attached.
                    if (transactionObject.orderStatus == OrderStatus.CANCELLED
                        || transactionObject.orderStatus == OrderStatus.VOIDED
                        || transactionObject.orderStatus == OrderStatus.REJECTED
                    ) {
                        showThisStateAndHideOthers(transactionObject.orderStatus, transactionObject.isKDSMode)
                    } else {
                        showThisStateAndHideOthers(OrderStatus.FULFILLED, transactionObject.isKDSMode)
                    }

                    val drawableRes = if (transactionObject.isCsoOrder) {
                        R.drawable.ic_curbside_order
                    } else {
                        R.drawable.ic_take_away
                    }
                    tvOrderType.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)

                    tvOrderType.text = when {
                        transactionObject.isCsoOrder -> root.resources.getString(R.string.curbside_label)
                        transactionObject.transactionType == TransactionType.TAKE_AWAY -> root.resources.getString(R.string.take_away_label)
                        else -> transactionObject.transactionType.type
                    }
                }
            }
        }
    }

    /**
     * Hides all seven status buttons, then shows at most one. When isKDSMode is true, none is
     * shown; null counts the same as false. FULFILLED and DELIVERED share the Completed button,
     * and any status not listed shows Unconfirmed.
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

            if (isKDSMode != true) {
                when (state) {
                    OrderStatus.CONFIRMED -> btnReady.show()
                    OrderStatus.READY_FOR_PICKUP -> btnComplete.show()
                    OrderStatus.FULFILLED -> btnCompleted.show()
                    OrderStatus.CANCELLED -> btnCancelled.show()
                    OrderStatus.REJECTED -> btnRejected.show()
                    OrderStatus.DELIVERED -> btnCompleted.show()
                    OrderStatus.VOIDED -> btnVoided.show()
                    else -> {
                        btnUnconfirmed.show()
                    }
                }
            }
        }
    }
}
