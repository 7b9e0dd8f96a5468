/*
 * Binds one delivery-later order to its row: source and aggregator icon, vehicle icon, order type,
 * item count, total, the chosen order number, transaction id, pickup time and the status button.
 * Clicks go to the adapter's OnItemListener using a "DA-" prefixed id. The Ready and Complete
 * buttons send updateOrderData with action 2 or 3. Since rows are recycled, bind resets margins
 * and visibility on each call before applying the new order. showThisStateAndHideOthers hides all
 * seven status buttons and then shows at most one.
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
import com.zenmetec.console.domain.model.TransactionType
import com.zenmetec.console.order.R
import com.zenmetec.console.order.presentation.databinding.OrderDeliveryLaterItemBinding
import com.zenmetec.console.order.presentation.page.adapter.NonLiveOrderAdapter
import com.zenmetec.console.order.presentation.viewobject.OrderType
import com.zenmetec.console.order.presentation.viewobject.TransactionViewObject

class DeliveryLaterViewHolder(
    private val binding: OrderDeliveryLaterItemBinding,
    private val listener: NonLiveOrderAdapter.OnItemListener
) :
    BaseOrderViewHolder<OrderDeliveryLaterItemBinding>(binding, listener) {

    /**
     * Read once from the inflated layout, before any bind changes it, so later binds can restore
     * the original margin.
     */
    private val defaultOrderTypeMarginEnd =
        (binding.tvOrderType.layoutParams as ViewGroup.MarginLayoutParams).marginEnd
    /**
     * Restored at each bind before the aggregator check, so the 8dp aggregator margin from an
     * earlier row does not carry over.
     */
    private val defaultSourceMarginStart =
        (binding.tvSource.layoutParams as ViewGroup.MarginLayoutParams).marginStart

    override fun bind(
        transactionObject: TransactionViewObject,
        defaultOrderNumber: OrderNumberType
    ) {
        binding.apply {
            root.setOnClickListener {
                // For transaction id "123" the listener gets "DA-123".
                listener.onClickOrderInfo("DA-" + transactionObject.transactionId)
            }
            // Both branches set the margin explicitly, because a recycled holder may still carry
            // the previous row's value. Without the cash label, the order type gets a 16dp end
            // margin; with it, the layout default comes back.
            if(!transactionObject.isPaymentInCash){
                hide(tvIsPaymentInCash)
                val layoutParams = binding.tvOrderType.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginEnd = 16.dp
                binding.tvOrderType.layoutParams = layoutParams
            }else{
                val layoutParams = binding.tvOrderType.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginEnd = defaultOrderTypeMarginEnd
                binding.tvOrderType.layoutParams = layoutParams
                show(tvIsPaymentInCash)
                // Re-capitalizes the label's own current text, not a value from the transaction.
                tvIsPaymentInCash.text = tvIsPaymentInCash.text.toString().capitalized()
            }
            // Reset before the source check, so a row that earlier showed an aggregator does not
            // keep its icon or margin.
            hide(ivAggregator)
            val sourceLayoutParams = tvSource.layoutParams as ViewGroup.MarginLayoutParams
            sourceLayoutParams.marginStart = defaultSourceMarginStart
            tvSource.layoutParams = sourceLayoutParams
            if (transactionObject.source?.isNotEmpty() == true) {
                // Matching is exact and case-sensitive; any other source, e.g. "grab", gives 0 and
                // so no icon.
                val aggregatorResId = when (transactionObject.source) {
                    "Deliveroo" -> R.drawable.ic_aggregator_deliveroo
                    "Foodpanda" -> R.drawable.ic_aggregator_foodpanda
                    "Grab" -> R.drawable.ic_aggregator_grab
                    else -> 0
                }

                if (aggregatorResId != 0) {
                    ivAggregator.visibility = View.VISIBLE
                    ivAggregator.setImageResource(aggregatorResId)
                    // With the separate aggregator image shown, the text's own compound drawables
                    // are cleared and an 8dp start gap is added.
                    tvSource.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    val layoutParams = tvSource.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.marginStart = 8.dp
                    tvSource.layoutParams = layoutParams
                }
                tvSource.text = transactionObject.source.capitalized()
            } else {
                // A null or empty source shows the fixed "Smartweb" label.
                tvSource.text = "Smartweb"
            }

            // Only an exact "CAR" picks the car icon; any other service type, including null,
            // shows the bike.
            val isCar = transactionObject.serviceType == "CAR"
            val orderTypeResId = if(isCar) R.drawable.ic_car_blue else R.drawable.ic_bike_blue
            tvOrderType.setCompoundDrawablesWithIntrinsicBounds(orderTypeResId, 0, 0, 0)
            // DELIVERY and DELIVERY_LATER show localized labels; any other type shows its raw type
            // string.
            tvOrderType.text = when (transactionObject.transactionType) {
                TransactionType.DELIVERY -> {
                    root.resources.getString(R.string.delivery_label)
                }

                TransactionType.DELIVERY_LATER -> {
                    root.resources.getString(R.string.delivery_later_label)
                }

                else -> {
                    transactionObject.transactionType.type
                }
            }
            tvItemsCount.text = transactionObject.orderItemsCount.toString()
            // The plural form is used only when the count is above 1, so 0 and 1 both read as
            // singular.
            textItems.text = if (transactionObject.orderItemsCount > 1) " ${root.resources.getString(R.string.items)} • " else " ${root.resources.getString(R.string.item)} • "
            tvPaymentTotal.text =
                "${transactionObject.restaurantCurrency} ${convertDoubleWithTwoDecimals(transactionObject.total)}"
            // Reset to visible on every bind, since only the fallback branch below hides it.
            tvTableNumber.visibility = View.VISIBLE
            // Buzzer, queue and table modes show that number and grey out the transaction id. Any
            // other type hides the number but keeps its space with INVISIBLE, and shows the
            // transaction id in black.
            when (defaultOrderNumber) {
                OrderNumberType.BUZZER_NUMBER -> {
                    tvTableNumber.text =
                        transactionObject.buzzerNo
                    val color = R.color.colorGrayC4C4C4
                    tvTransactionId.setTextColor(
                        ContextCompat.getColor(
                            tvTransactionId.context,
                            color
                        )
                    )
                }

                OrderNumberType.QUEUE_NUMBER -> {
                    tvTableNumber.text = transactionObject.queueNo
                    val color = R.color.colorGrayC4C4C4
                    tvTransactionId.setTextColor(
                        ContextCompat.getColor(
                            tvTransactionId.context,
                            color
                        )
                    )
                }

                OrderNumberType.TABLE_NUMBER -> {
                    tvTableNumber.text =
                        transactionObject.tableNumber
                    val color = R.color.colorGrayC4C4C4
                    tvTransactionId.setTextColor(
                        ContextCompat.getColor(
                            tvTransactionId.context,
                            color
                        )
                    )
                }

                else -> {
                    tvTableNumber.visibility = View.INVISIBLE
                    val color = R.color.colorBlack
                    tvTransactionId.setTextColor(
                        ContextCompat.getColor(
                            tvTransactionId.context,
                            color
                        )
                    )
                }
            }
            tvTransactionId.text = root.resources.getString(
                R.string.order_id_format,
                transactionObject.transactionId
            )
            // Listeners are attached only for FUTURE or PRESENT orders whose status has a matching
            // action button.
            if (transactionObject.orderType == OrderType.FUTURE || transactionObject.orderType == OrderType.PRESENT) {
                if (transactionObject.orderStatus == OrderStatus.CONFIRMED) {
                    btnReady.setOnClickListener {
                        // uuid is the bare transaction id, while cNumber carries the "DA-" prefix;
                        // status is sent empty.
                        listener.updateOrderData(
                            uuid = transactionObject.transactionId,
                            action = 2,
                            cNumber = "DA-" + transactionObject.transactionId,
                            status = ""
                        )
                    }
                } else if (transactionObject.orderStatus == OrderStatus.READY_FOR_PICKUP) {
                    // Same call shape as the Ready button, but with action 3.
                    btnComplete.setOnClickListener {
                        listener.updateOrderData(
                            uuid = transactionObject.transactionId,
                            action = 3,
                            cNumber = "DA-" + transactionObject.transactionId,
                            status = ""
                        )
                    }
                }
            }
            // Button visibility is decided here from the status and KDS flag, separately from the
            // listeners set above.
            showThisStateAndHideOthers(
                transactionObject.orderStatus,
                transactionObject.isKDSMode
            )
            // Shows "Today, hh.mm aa" or "Tomorrow, hh.mm aa" when they apply, otherwise "dd Mon,
            // hh.mm aa".
            tvPickupTime.text =
                getTimeForFutureOrders(
                    transactionObject.timestamp,
                    root.resources
                )
        }
    }

    /**
     * All seven buttons are hidden first, so a recycled row never shows two at once. When
     * isKDSMode is true every button stays hidden; null and false both count as non-KDS.
     */
    override fun showThisStateAndHideOthers(state: OrderStatus, isKDSMode: Boolean?) {
        binding.apply {
            hide(btnUnconfirm)
            hide(btnReady)
            hide(btnComplete)
            hide(btnCancelled)
            hide(btnCompleted)
            hide(btnRejected)
            hide(btnVoided)
            if (isKDSMode != true) {
                when (state) {
                    OrderStatus.CONFIRMED -> {
                        show(btnReady)
                    }

                    OrderStatus.READY_FOR_PICKUP -> {
                        show(btnComplete)
                    }

                    OrderStatus.FULFILLED -> {
                        show(btnCompleted)
                    }

                    OrderStatus.CANCELLED -> {
                        show(btnCancelled)
                    }

                    OrderStatus.REJECTED -> {
                        show(btnRejected)
                    }

                    OrderStatus.VOIDED -> {
                        show(btnVoided)
                    }

                    // DELIVERED shares the Completed button with FULFILLED.
                    OrderStatus.DELIVERED -> {
                        show(btnCompleted)
                    }

                    else -> {
                        // Any status not listed above shows the Unconfirm button.
                        show(btnUnconfirm)

                    }
                }
            }
        }
    }
}
