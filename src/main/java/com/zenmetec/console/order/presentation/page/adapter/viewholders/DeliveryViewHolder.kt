/*
 * Binds one delivery order row in the non-live order list, filling the order number, ID, cash
 * badge, source, service icon, item count, total and time, and showing at most one status button.
 * Layout values read from the inflated XML at construction are restored on every bind, so a
 * recycled row does not keep margins, drawables or aggregator visibility from an earlier order.
 * Clicks go to the adapter's OnItemListener. Tapping the row opens order info, and the Ready and
 * Complete buttons request a status update. bind relies on showThisStateAndHideOthers to hide
 * every status button before it shows one.
 */
package com.zenmetec.console.order.presentation.page.adapter.viewholders

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import com.zenmetec.android.ui.extension.capitalized
import com.zenmetec.android.ui.extension.convertDoubleWithTwoDecimals
import com.zenmetec.android.ui.extension.dp
import com.zenmetec.console.core.constant.OrderNumberType
import com.zenmetec.console.domain.model.OrderStatus
import com.zenmetec.console.domain.model.TransactionType
import com.zenmetec.console.order.R
import com.zenmetec.console.order.presentation.databinding.OrderDeliveryItemBinding
import com.zenmetec.console.order.presentation.page.adapter.NonLiveOrderAdapter
import com.zenmetec.console.order.presentation.viewobject.OrderType
import com.zenmetec.console.order.presentation.viewobject.TransactionViewObject

class DeliveryViewHolder(
    private val binding: OrderDeliveryItemBinding,
    private val listener: NonLiveOrderAdapter.OnItemListener,
) : BaseOrderViewHolder<OrderDeliveryItemBinding>(binding, listener) {

    /**
     * Captured once, before any bind changes them. bind writes these back because an earlier bind
     * of this recycled holder may have set a 16dp margin, cleared the source drawables or shown
     * the aggregator icon.
     */
    private val orderTypeMarginEnd =
        (binding.tvOrderType.layoutParams as ViewGroup.MarginLayoutParams).marginEnd
    private val sourceMarginStart =
        (binding.tvSource.layoutParams as ViewGroup.MarginLayoutParams).marginStart
    /**
     * The array is in start, top, end, bottom order, and bind passes it back to
     * setCompoundDrawablesRelative in that same order.
     */
    private val sourceDrawables = binding.tvSource.compoundDrawablesRelative
    private val aggregatorVisible = binding.ivAggregator.isVisible

    override fun bind(
        transactionObject: TransactionViewObject,
        defaultOrderNumber: OrderNumberType
    ) {
        binding.apply {
            root.setOnClickListener {
                // The ID is prefixed with "DA-", so ID 1234 is sent as "DA-1234"; the status
                // update calls below send the same prefixed string.
                listener.onClickOrderInfo("DA-${transactionObject.transactionId}")
            }

            // Set back to VISIBLE first because the else branch may have made it INVISIBLE on an
            // earlier bind of this view.
            tvTableNumber.visibility = View.VISIBLE
            // Each branch sets the number text and yields the transaction ID colour: gray when a
            // number is shown, black when no number type applies.
            val textColor = when (defaultOrderNumber) {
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
                    // INVISIBLE rather than GONE keeps the view's space, so the rest of the row
                    // does not shift.
                    tvTableNumber.visibility = View.INVISIBLE
                    R.color.colorBlack
                }
            }

            tvTransactionId.setTextColor(
                ContextCompat.getColor(tvTransactionId.context, textColor)
            )

            tvTransactionId.text = root.resources
                .getString(R.string.order_id_format, transactionObject.transactionId)

            // Show the cash badge only for cash payments; otherwise give the order type its end margin
            if (!transactionObject.isPaymentInCash) {
                tvIsPaymentInCash.hide()
                tvOrderType.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginEnd = 16.dp
                }
            } else {
                tvIsPaymentInCash.show()
                tvOrderType.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // Cash orders get back the XML end margin captured in orderTypeMarginEnd
                    // instead of the fixed 16dp.
                    marginEnd = orderTypeMarginEnd
                }
                // The capitalisation is applied to whatever text the badge already holds, on each
                // bind.
                tvIsPaymentInCash.text = tvIsPaymentInCash.text.toString().capitalized()
            }

            // Show the order source with its aggregator icon
            ivAggregator.isVisible = aggregatorVisible
            tvSource.setCompoundDrawablesRelative(
                sourceDrawables[0], sourceDrawables[1], sourceDrawables[2], sourceDrawables[3]
            )
            tvSource.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = sourceMarginStart
            }
            with(transactionObject.source) {
                if (!isNullOrEmpty()) {
                    // The match is exact and case-sensitive, so "grab" or "GRAB" yields null and
                    // keeps the default icon.
                    val hasResId = when (transactionObject.source) {
                        "Deliveroo" -> R.drawable.ic_aggregator_deliveroo
                        "Foodpanda" -> R.drawable.ic_aggregator_foodpanda
                        "Grab" -> R.drawable.ic_aggregator_grab
                        else -> null
                    }

                    // Unknown sources keep the defaults restored above (drawables, margin,
                    // aggregator visibility), and only their text is set.
                    if (hasResId != null) {
                        // If has aggregator icon, show aggregator icon and hide smartweb icon
                        ivAggregator.isVisible = true
                        ivAggregator.setImageResource(hasResId)
                        // Passing 0 for all four sides removes the compound drawables, leaving
                        // only ivAggregator as the icon.
                        tvSource.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        tvSource.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            marginStart = 8.dp
                        }
                    }

                    tvSource.text = transactionObject.source.capitalized()
                } else {
                    // No source means the order came from Smartweb
                    tvSource.text = "Smartweb"
                }
            }

            // Only the exact string "CAR" gets the car icon; any other value, including null, gets
            // the bike icon.
            val imgDrawableResId = if (transactionObject.serviceType == "CAR")
                R.drawable.ic_car_blue
            else
                R.drawable.ic_bike_blue

            tvOrderType.setCompoundDrawablesWithIntrinsicBounds(imgDrawableResId, 0, 0, 0)
            // Types other than the two delivery kinds show their raw type string, with no
            // localisation.
            tvOrderType.text = when (transactionObject.transactionType) {
                TransactionType.DELIVERY -> root.resources.getString(R.string.delivery_label)
                TransactionType.DELIVERY_LATER -> root.resources.getString(R.string.delivery_later_label)
                else -> transactionObject.transactionType.type
            }

            val itemsCount = transactionObject.orderItemsCount
            tvItemsCount.text = "$itemsCount"
            // The plural label is used only when the count is above 1, so 0 and 1 both use the
            // singular. For example, 3 shows "3" followed by " items • ".
            textItems.text =
                if (itemsCount > 1) " ${root.resources.getString(R.string.items)} • " else " ${root.resources.getString(R.string.item)} • "

            val price = convertDoubleWithTwoDecimals(transactionObject.total)
            // The currency and the formatted total are joined by one space, for example the
            // currency then " " then the converted 12.5.
            val priceWithCurrency = "${transactionObject.restaurantCurrency} $price"

            tvPaymentTotal.text = priceWithCurrency

            when (transactionObject.orderType) {
                OrderType.PRESENT, OrderType.FUTURE -> {
                    val finalDate =
                        getTimeForLiveOrders(transactionObject.timestamp)
                    tvOrderTime.text = finalDate

                    // Present and future orders show the button for their own status. The click
                    // listeners below are attached only to the button that status makes visible.
                    showThisStateAndHideOthers(
                        transactionObject.orderStatus,
                        isKDSMode = transactionObject.isKDSMode
                    )

                    when (transactionObject.orderStatus) {
                        OrderStatus.CONFIRMED -> {
                            // Ready sends code 2 and Complete sends code 3 to updateOrderData,
                            // along with the raw ID, the prefixed ID and an empty string.
                            btnReady.setOnClickListener {
                                listener.updateOrderData(
                                    transactionObject.transactionId,
                                    2,
                                    "DA-${transactionObject.transactionId}",
                                    ""
                                )
                            }
                        }
                        OrderStatus.READY_FOR_PICKUP -> {
                            btnComplete.setOnClickListener {
                                listener.updateOrderData(
                                    transactionObject.transactionId,
                                    3,
                                    "DA-${transactionObject.transactionId}",
                                    ""
                                )
                            }
                        }
                        else -> {
                            // Do nothing
                        }
                    }

                }

                OrderType.PAST -> {
                    val finalTime = getTimeForPastOrders(transactionObject.timestamp)
                    tvOrderTime.text = finalTime
                    // Cancelled, voided and rejected past orders show their own button. Every
                    // other past status, for example READY_FOR_PICKUP or DELIVERED, is shown as
                    // FULFILLED, which means btnCompleted.
                    with(transactionObject.orderStatus) {
                        if (this == OrderStatus.CANCELLED || this == OrderStatus.VOIDED || this == OrderStatus.REJECTED) {
                            showThisStateAndHideOthers(
                                transactionObject.orderStatus,
                                isKDSMode = transactionObject.isKDSMode
                            )
                        } else {
                            showThisStateAndHideOthers(
                                OrderStatus.FULFILLED,
                                isKDSMode = transactionObject.isKDSMode
                            )
                        }
                    }
                }

                else -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * All nine buttons are hidden first, so at most one is visible afterwards. FULFILLED and
     * DELIVERED both show btnCompleted, and any status not listed shows btnUnconfirmed.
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
            btnAllocateDriver.hide()
            btnLocating.hide()

            // Only true hides every button; false and null both fall through to the status
            // mapping.
            if(isKDSMode != true) {
                when (state) {
                    OrderStatus.CONFIRMED -> {
                        btnReady.show()
                    }
                    OrderStatus.READY_FOR_PICKUP -> {
                        btnComplete.show()
                    }
                    OrderStatus.FULFILLED -> {
                        btnCompleted.show()
                    }
                    OrderStatus.CANCELLED -> {
                        btnCancelled.show()
                    }
                    OrderStatus.REJECTED -> {
                        btnRejected.show()
                    }
                    OrderStatus.VOIDED -> {
                        btnVoided.show()
                    }
                    OrderStatus.DELIVERED -> {
                        btnCompleted.show()
                    }
                    OrderStatus.ALLOCATE_DRIVER -> {
                        btnAllocateDriver.show()
                    }
                    OrderStatus.LOCATING_DRIVER -> {
                        btnLocating.show()
                    }
                    else -> {
                        btnUnconfirmed.show()
                    }
                }
            }
        }
    }
}
