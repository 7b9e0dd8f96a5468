/*
 * Binds one live dine-in order row from a LiveOrderViewObject: it fills the table or source label,
 * the order number, the totals and the status buttons, and it routes clicks and long presses to
 * the listener in mParams. The margins for tvOrderType and tvSource are read once at construction
 * and written back on each bind. Because the holder is recycled across orders, every view that one
 * branch changes is reset by the other branches. Pressing a status button builds an
 * UpdateOrderData holding the order's keys and a numeric status code, and hands it to the
 * listener.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.adapter.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zenmetec.android.ui.extension.capitalized
import com.zenmetec.android.ui.extension.convertDoubleWithTwoDecimals
import com.zenmetec.android.ui.extension.dp
import com.zenmetec.console.domain.model.OrderStatus
import com.zenmetec.console.order.presentation.databinding.OrderItemDineInBinding
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.network.response.UpdateOrderData
import com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.LiveOrderViewObject
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager

class LiveDineInViewHolder(
    val binding: OrderItemDineInBinding,
    private val mParams: LiveOrderViewHolderParams,
    private val sharePreferenceManager: SharePreferenceManager
) : BaseLiveOrderViewHolder<OrderItemDineInBinding>(binding, mParams) {

    /**
     * Captured once from the inflated layout. The cash branch below uses it to undo the fixed 16dp
     * margin that a previous bind of this recycled holder may have set.
     */
    private val defaultOrderTypeMarginEnd = (binding.tvOrderType.layoutParams as ViewGroup.MarginLayoutParams).marginEnd
    /**
     * Holds the layout's own start margin so each bind can undo the 8dp margin set when an
     * aggregator icon was shown.
     */
    private val defaultSourceMarginStart = (binding.tvSource.layoutParams as ViewGroup.MarginLayoutParams).marginStart

    override fun bind(viewObject: LiveOrderViewObject?) {
        binding.run {
            viewObject?.let { mViewObject ->

                /** View Listeners **/
                root.setOnClickListener {
                    // A plain tap only forwards the transaction. Selection is changed only by a
                    // long press or by tapping the selection icon.
                    mParams.listener.onClickOrderinfor(viewObject.transaction)
                }

                root.setOnLongClickListener {
                    // Returning true consumes the long press, so the click listener above does not
                    // also fire.
                    toggleSelection(viewObject.transaction)
                    true
                }

                when {
                    mViewObject.isSelected -> {
                        ivSelectionControl.setImageResource(R.drawable.ic_is_checked)
                    }

                    else -> {
                        ivSelectionControl.setImageResource(R.drawable.ic_is_unchecked)
                    }
                }

                // Visibility follows the adapter-wide selection mode from mParams, while the
                // checked or unchecked image follows this row's own isSelected.
                if (mParams.isInSelectionMode) {
                    ivSelectionControl.show()
                } else {
                    ivSelectionControl.hide()
                }

                ivSelectionControl.setOnClickListener {
                    toggleSelection(viewObject.transaction)
                }


                when {
                    // The comparison upper-cases the value first, so "cash" and "Cashac" also
                    // match. A null paymentType fails both tests and goes to the else branch.
                    mViewObject.transaction.paymentType?.uppercase() == "CASHAC" || mViewObject.transaction.paymentType?.uppercase() == "CASH" -> {
                        tvIsPaymentInCash.show()
                        // Re-capitalizes whatever text the view currently holds.
                        tvIsPaymentInCash.text = tvIsPaymentInCash.text.toString().capitalized()
                        val params = tvOrderType.layoutParams as ViewGroup.MarginLayoutParams
                        params.marginEnd = defaultOrderTypeMarginEnd
                        tvOrderType.layoutParams = params
                    }

                    else -> {
                        tvIsPaymentInCash.hide()
                        val params = tvOrderType.layoutParams as ViewGroup.MarginLayoutParams
                        // With no cash label, the order type gets a fixed 16dp end margin. The
                        // cash branch restores the layout default, because recycled rows keep the
                        // last value.
                        params.marginEnd = 16.dp
                        tvOrderType.layoutParams = params
                    }
                }

                // Both the icon and the source margin are reset before the branches below, so a
                // row that earlier showed an aggregator icon does not carry it into this order.
                ivAggregator.hide()
                val sourceParams = tvSource.layoutParams as ViewGroup.MarginLayoutParams
                sourceParams.marginStart = defaultSourceMarginStart
                tvSource.layoutParams = sourceParams
                when {
                    (mViewObject.transaction.orderType == "Dine In" && !mViewObject.transaction.tableNumber.isNullOrEmpty() ) -> {
                        tvSource.text = root.resources.getString(R.string.table_format,mViewObject.transaction.tableNumber)
                    }

                    mViewObject.transaction.source.isNullOrEmpty().not() -> {
                        // Only these three exact source strings map to an icon. Any other source
                        // gives 0, which leaves the icon hidden and the margin at its default, and
                        // only the capitalized source text is shown.
                        val icon = when (mViewObject.transaction.source) {
                            "Grab" -> R.drawable.ic_aggregator_grab
                            "Foodpanda" -> R.drawable.ic_aggregator_foodpanda
                            "Deliveroo" -> R.drawable.ic_aggregator_deliveroo
                            else -> 0
                        }

                        if (icon != 0) {
                            ivAggregator.visibility = View.VISIBLE
                            ivAggregator.setImageResource(icon)

                            // Clears any compound drawables on tvSource and moves it 8dp away from
                            // the separate icon view.
                            tvSource.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            val params = tvSource.layoutParams as ViewGroup.MarginLayoutParams
                            params.marginStart = 8.dp
                            tvSource.layoutParams = params
                        }

                        tvSource.text = viewObject.transaction.source.capitalized()
                    }

                    else -> {
                        // Shown when the order is not a dine-in with a table and has no source.
                        tvSource.text = "Zenmetec"
                    }
                }

                val colorId: Int
                tvTableNumber.visibility = View.VISIBLE
                // The mode picks which number is shown: 1 shows the queue number, 2 the buzzer
                // number and 3 the table number. Any other value makes the view INVISIBLE, so it
                // still keeps its space. That case also colours the order id black instead of
                // gray.
                when (sharePreferenceManager.orderNumberMode.value) {
                    1 -> {
                        tvTableNumber.text = mViewObject.transaction.queueNo
                        colorId = R.color.colorGrayC4C4C4
                    }

                    2 -> {
                        tvTableNumber.text = mViewObject.transaction.buzzerNo
                        colorId = R.color.colorGrayC4C4C4
                    }

                    3 -> {
                        tvTableNumber.text = mViewObject.transaction.tableNumber
                        colorId = R.color.colorGrayC4C4C4
                    }

                    else -> {
                        colorId = R.color.colorBlack
                        tvTableNumber.visibility = View.INVISIBLE
                    }
                }

                tvTransactionId.setTextColor(
                    ContextCompat.getColor(
                        tvTransactionId.context, colorId
                    )
                )
                tvTransactionId.text =
                    root.resources.getString(R.string.order_id_format, mViewObject.transaction.orderId)
                // A null timestamp is passed as 0L.
                tvOrderTime.text = getTimeForLiveOrders(mViewObject.transaction.timestamp ?: 0L)

                // order type
                tvOrderType.text =
                    if (mViewObject.transaction.orderType.equals("Dine In", ignoreCase = true)) {
                        root.resources.getString(R.string.dine_in_label)
                    } else {
                        mViewObject.transaction.orderType
                    }

                val quantity =
                    viewObject.transaction.orderItemsCount
                tvItemsCount.text = quantity.toString()
                // The plural label is used only when the count is above 1, so counts of 0 and 1
                // both show the singular label. A bullet follows the label to separate it from the
                // total.
                textItems.text = when {
                    quantity > 1 -> {
                        " ${root.resources.getString(R.string.items)} \u2022 "
                    }

                    else -> {
                        " ${root.resources.getString(R.string.item)} \u2022 "
                    }
                }
                // A null total is shown as 0.0, formatted to two decimals. The currency string
                // comes first, then a space, then the amount.
                val paymentTotal = (mViewObject.transaction.total ?: 0.0).convertDoubleWithTwoDecimals()
                val totalPaymentText = "${mViewObject.transaction.restaurantCurrency} $paymentTotal"
                tvPaymentTotal.text = totalPaymentText

                if (mViewObject.isKDSMode) {
                    // In KDS mode this bind hides only the unconfirmed button.
                    btnUnconfirmed.visibility = View.GONE
                } else {
                    // The first matching flag wins: confirmed, then ready for pickup, then
                    // fulfilled. If none is set, these status buttons are hidden.
                    when {
                        mViewObject.transaction.isOrderStatusConfirmed -> {
                            showThisStateAndHideOthers(OrderStatus.CONFIRMED)
                            btnReady.setOnClickListener {
                                // Sends status code 2 together with the order id, order number and
                                // customer key.
                                val updateOrderData: UpdateOrderData =
                                    UpdateOrderData(
                                        mViewObject.transaction.orderId,
                                        2,
                                        mViewObject.transaction.orderNo,
                                        mViewObject.transaction.customerKey
                                    )
                                mParams.listener.updateOrderData(updateOrderData)
                            }
                        }

                        mViewObject.transaction.isOrderStatusReadyForPickup -> {
                            showThisStateAndHideOthers(OrderStatus.READY_FOR_PICKUP)
                            btnComplete.setOnClickListener {
                                // Sends status code 3 with the same three order fields.
                                val updateOrderData: UpdateOrderData =
                                    UpdateOrderData(
                                        mViewObject.transaction.orderId,
                                        3,
                                        mViewObject.transaction.orderNo,
                                        mViewObject.transaction.customerKey

                                    )
                                mParams.listener.updateOrderData(updateOrderData)
                            }
                        }

                        mViewObject.transaction.isOrderStatusFulfilled -> {
                            showThisStateAndHideOthers(OrderStatus.FULFILLED)
                            btnRecallFlow.setOnClickListener {
                                // Recall sends status code 2, the same code the Ready button sends
                                // for a confirmed order.
                                val updateOrderData: UpdateOrderData =
                                    UpdateOrderData(
                                        mViewObject.transaction.orderId,
                                        2,
                                        mViewObject.transaction.orderNo,
                                        mViewObject.transaction.customerKey
                                    )
                                mParams.listener.updateOrderData(updateOrderData)
                            }
                        }

                        else -> {
                            // None of the three flags is set, so these four buttons are hidden and
                            // no click handler is attached.
                            btnReady.hide()
                            btnComplete.hide()
                            btnCompleted.hide()
                            btnRecallFlow.hide()
                        }
                    }
                }

            }
        }
    }

    /**
     * Every status button is hidden first, so only the one for this state stays
     * visible.
     */
    override fun showThisStateAndHideOthers(state: OrderStatus) = binding.run {
        btnUnconfirmed.hide()
        btnReady.hide()
        btnComplete.hide()
        btnCancelled.hide()
        btnCompleted.hide()
        btnRejected.hide()
        btnVoided.hide()
        btnRecallFlow.hide()

        // Any state not listed here falls back to showing the unconfirmed button.
        when (state) {

            OrderStatus.CANCELLED -> btnCancelled.show()

            OrderStatus.DELIVERED -> btnCompleted.show()

            // A fulfilled order shows the completed button. The recall button is shown as well
            // only when foodcourtMode is on.
            OrderStatus.FULFILLED -> {
                btnCompleted.show()
                when {
                    sharePreferenceManager.foodcourtMode -> btnRecallFlow.show()
                    else -> btnRecallFlow.hide()
                }
            }

            OrderStatus.REJECTED -> btnRejected.show()

            OrderStatus.CONFIRMED -> btnReady.show()

            OrderStatus.READY_FOR_PICKUP -> btnComplete.show()

            OrderStatus.VOIDED -> btnVoided.show()

            else -> btnUnconfirmed.show()
        }
    }
}
