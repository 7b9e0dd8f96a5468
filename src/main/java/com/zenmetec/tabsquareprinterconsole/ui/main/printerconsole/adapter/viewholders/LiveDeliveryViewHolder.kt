/*
 * Binds one delivery order row of the live order list. bind attaches click, long-click and
 * selection handlers that forward to the listener in mParams, and fills the row's text from the
 * transaction. It then picks a single status button through showThisStateAndHideOthers. Rows are
 * recycled, so the margins, source drawables and aggregator visibility read at construction are
 * written back on every bind before any of them is changed. The status buttons send
 * UpdateOrderData with a second argument of 2 or 3, chosen per button.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.adapter.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.zenmetec.android.ui.extension.capitalized
import com.zenmetec.android.ui.extension.convertDoubleWithTwoDecimals
import com.zenmetec.android.ui.extension.dp
import com.zenmetec.console.core.util.RectParams
import com.zenmetec.console.domain.model.OrderStatus
import com.zenmetec.console.order.presentation.databinding.OrderDeliveryItemBinding
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.db.Transactions
import com.zenmetec.tabsquareprinterconsole.network.response.UpdateOrderData
import com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.LiveOrderViewObject
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager
import timber.log.Timber
import java.util.Locale

class LiveDeliveryViewHolder(val binding: OrderDeliveryItemBinding, private val mParams: LiveOrderViewHolderParams, private val sharePreferenceManager: SharePreferenceManager) : BaseLiveOrderViewHolder<OrderDeliveryItemBinding>(binding, mParams) {

    /**
     * These values are read once, from the views as inflated. bind restores them each time so a
     * reused row does not keep the margins or icons it was given for a previous order.
     */
    private val defaultOrderTypeMarginEnd = (binding.tvOrderType.layoutParams as ViewGroup.MarginLayoutParams).marginEnd
    private val defaultSourceMarginStart = (binding.tvSource.layoutParams as ViewGroup.MarginLayoutParams).marginStart
    /**
     * compoundDrawablesRelative returns four entries in start, top, end, bottom order, and the
     * restore in bind passes indices 0 to 3 back in that same order.
     */
    private val defaultSourceDrawables = binding.tvSource.compoundDrawablesRelative
    private val defaultAggregatorVisibility = binding.ivAggregator.visibility

    /**
     * A null viewObject skips everything, so the row keeps whatever text, visibility and listeners
     * its last bind left.
     */
    override fun bind(viewObject: LiveOrderViewObject?) {
        with(binding) {
            viewObject?.let {
                root.setOnClickListener {
                    mParams.listener.onClickOrderinfor(viewObject.transaction)
                }

                // Returning true consumes the long press, so it only toggles selection and does
                // not also fire the click listener.
                root.setOnLongClickListener {
                    toggleSelection(viewObject.transaction)
                    return@setOnLongClickListener true
                }

                btnLocating.setOnClickListener {
                    mParams.listener.clickCancelDriverAllocation(viewObject.transaction)
                }

                // The checkmark image follows isSelected, while visibility follows
                // mParams.isInSelectionMode, so a checked image can be set on a hidden control.
                if (viewObject.isSelected) {
                    ivSelectionControl.setImageResource(R.drawable.ic_is_checked)
                } else {
                    ivSelectionControl.setImageResource(R.drawable.ic_is_unchecked)
                }

                if (mParams.isInSelectionMode) {
                    ivSelectionControl.show()
                } else {
                    ivSelectionControl.hide()
                }

                ivSelectionControl.setOnClickListener {
                    toggleSelection(viewObject.transaction)
                }

                when {
                    // Matching is case-insensitive through ROOT-locale uppercasing; "cash" or
                    // "CashAc" match, and a null paymentType goes to the else branch.
                    viewObject.transaction.paymentType?.toUpperCase(Locale.ROOT) == "CASHAC" || viewObject.transaction.paymentType?.toUpperCase(Locale.ROOT) == "CASH" -> {
                        tvIsPaymentInCash.show()
                        // The label is capitalized from its current text, so repeated binds
                        // reprocess text already capitalized earlier.
                        tvIsPaymentInCash.text = tvIsPaymentInCash.text.toString().capitalized()
                        binding.tvOrderType.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            this.marginEnd = defaultOrderTypeMarginEnd
                        }
                    }
                    else -> {
                        tvIsPaymentInCash.hide()
                        binding.tvOrderType.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            // Without the cash label, the order type gets a fixed 16dp end margin
                            // instead of the inflated one.
                            this.marginEnd = 16.dp
                        }
                    }
                }

                // Reset to defaults first so that an unmatched or empty source leaves the row in
                // its inflated look.
                ivAggregator.visibility = defaultAggregatorVisibility
                tvSource.setCompoundDrawablesRelative(defaultSourceDrawables[0], defaultSourceDrawables[1], defaultSourceDrawables[2], defaultSourceDrawables[3])
                tvSource.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    this.marginStart = defaultSourceMarginStart
                }
                if (!viewObject.transaction.source.isNullOrEmpty()) {
                    // The match is exact and case-sensitive: "grab" yields 0, which keeps the
                    // default icon and margin and only sets the text.
                    val res = when (viewObject.transaction.source) {
                        "Grab" -> R.drawable.ic_aggregator_grab
                        "Foodpanda" -> R.drawable.ic_aggregator_foodpanda
                        "Deliveroo" -> R.drawable.ic_aggregator_deliveroo
                        else -> 0
                    }

                    if (res != 0) {
                        ivAggregator.visibility = View.VISIBLE
                        ivAggregator.setImageResource(res)
                        // When a known aggregator icon is shown, the source's own compound
                        // drawables are cleared and its start margin shrinks to 8dp.
                        tvSource.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        tvSource.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            this.marginStart = 8.dp
                        }
                    }
                    tvSource.text = viewObject.transaction.source.capitalized()
                } else {
                    // A null or empty source shows the literal "Smartweb" instead.
                    tvSource.text = "Smartweb"
                }

                // Get diner preference
                var transactionIdColor = R.color.colorGrayC4C4C4
                tvTableNumber.visibility = View.VISIBLE
                // The stored mode selects the field shown: 1 shows queueNo, 2 shows buzzerNo, 3
                // shows tableNumber, and any other value hides the view.
                when (sharePreferenceManager.orderNumberMode.value) {
                    1 -> {
                        tvTableNumber.text = viewObject.transaction.queueNo
                    }
                    2 -> {
                        tvTableNumber.text = viewObject.transaction.buzzerNo
                    }
                    3 -> {
                        tvTableNumber.text = viewObject.transaction.tableNumber
                    }
                    // Diner preference not set: hide the table number
                    else -> {
                        transactionIdColor = R.color.colorBlack
                        // INVISIBLE keeps the view's space in the layout, unlike GONE; in this
                        // case the transaction id is drawn in black instead of gray.
                        tvTableNumber.visibility = View.INVISIBLE
                    }
                }
                tvTransactionId.setTextColor(ContextCompat.getColor(binding.tvTransactionId.context, transactionIdColor))

                tvTransactionId.text = binding.root.resources.getString(R.string.order_id_format, viewObject.transaction.orderId)
                // A null timestamp is passed as 0.
                tvOrderTime.text = getTimeForLiveOrders(viewObject.transaction.timestamp ?: 0)

                val drawable =
                    if (viewObject.transaction.serviceType == "CAR") R.drawable.ic_car_blue else R.drawable.ic_bike_blue

                tvOrderType.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)

                // Both labels match case-insensitively; any other orderType is shown unchanged.
                tvOrderType.text = if (viewObject.transaction.orderType.equals("Delivery", true)) {
                    binding.root.resources.getString(R.string.delivery_label)
                } else if (viewObject.transaction.orderType.equals("Delivery Now", true)) {
                    binding.root.resources.getString(R.string.order_info_delivery_now)
                } else {
                    viewObject.transaction.orderType
                }

                val itemsCount = viewObject.transaction.orderItemsCount
                tvItemsCount.text = itemsCount.toString()
                // The singular string is used for counts of 0 or 1, so 0 shows "0" with the
                // singular label and 3 shows "3" with the plural one.
                textItems.text = if (itemsCount <= 1) {
                    " " + binding.root.resources.getString(R.string.item) + " • "
                } else {
                    " " + binding.root.resources.getString(R.string.items) + " • "
                }
                // A null total is formatted as 0.0 after the currency and a space.
                tvPaymentTotal.text = viewObject.transaction.restaurantCurrency + " " + convertDoubleWithTwoDecimals(viewObject.transaction.total ?: 0.0)

                // In KDS mode only btnLocating is hidden and showThisStateAndHideOthers is not
                // called, so the other buttons keep whatever state the last bind set.
                if (viewObject.isKDSMode) {
                    btnLocating.visibility = View.GONE
                } else {
                    // Branch order matters. driverName?.isEmpty() == true is false for a null
                    // name, so only an empty string matches here, and appType 10 is handled by the
                    // fourth branch instead.
                    if (viewObject.transaction.isOrderStatusConfirmed && viewObject.transaction.driverName?.isEmpty() == true && viewObject.transaction.appType != 10L) {
                        showThisStateAndHideOthers(OrderStatus.ALLOCATE_DRIVER)
                        // The allocate handler goes on tvAllocateDriver, while the ALLOCATE_DRIVER
                        // state shows btnAllocateDriver.
                        tvAllocateDriver.setOnClickListener {
                            mParams.listener.clickDriverAllocation(viewObject.transaction)
                        }

                        binding.btnAllocationDropDown.setOnClickListener {
                            // The position is the root's x and y plus the width and height from
                            // its layout params, read at click time.
                            mParams.listener.goToReadyStateWithoutAllocatingDriver(
                                viewObject.transaction,
                                RectParams(
                                    this@LiveDeliveryViewHolder.binding.root.x,
                                    this@LiveDeliveryViewHolder.binding.root.y,
                                    this@LiveDeliveryViewHolder.binding.root.layoutParams.width,
                                    this@LiveDeliveryViewHolder.binding.root.layoutParams.height
                                )
                            )
                        }
                    } else if (viewObject.transaction.isOrderStatusConfirmed && !viewObject.transaction.driverName.isNullOrEmpty()) {
                        // The ready listener is attached and then btnReady is shown, both for a
                        // confirmed order that already has a driver name.
                        onClickReadyButton(viewObject.transaction)
                        showThisStateAndHideOthers(OrderStatus.CONFIRMED)
                    } else if (viewObject.transaction.isOrderStatusAssigningDriver && viewObject.transaction.appType != 10L) {
                        showThisStateAndHideOthers(OrderStatus.LOCATING_DRIVER)
                    } else if (viewObject.transaction.appType == 10L && viewObject.transaction.isOrderStatusConfirmed) {
                        onClickReadyButton(viewObject.transaction)
                        showThisStateAndHideOthers(OrderStatus.CONFIRMED)
                    } else if (viewObject.transaction.isOrderStatusReadyForPickup) {
                        showThisStateAndHideOthers(OrderStatus.READY_FOR_PICKUP)
                        binding.btnComplete.setOnClickListener {
                            Timber.d("Clicked on ready button in delivery VH")
                            // The complete button sends 3, unlike the ready and recall buttons,
                            // which send 2.
                            mParams.listener.updateOrderData(UpdateOrderData(viewObject.transaction.orderId, 3, viewObject.transaction.orderNo, viewObject.transaction.customerKey))
                        }
                    } else if (viewObject.transaction.isOrderStatusFulfilled) {
                        showThisStateAndHideOthers(OrderStatus.FULFILLED)
                        binding.btnRecallFlow.setOnClickListener {
                            // Recall sends 2, the same value btnReady sends from the confirmed
                            // state.
                            mParams.listener.updateOrderData(UpdateOrderData(viewObject.transaction.orderId, 2, viewObject.transaction.orderNo, viewObject.transaction.customerKey))
                        }
                    } else if (viewObject.transaction.isOrderStatusRejected) {
                        showThisStateAndHideOthers(OrderStatus.REJECTED)
                    }
                }
            }
        }
    }

    /**
     * Shared by both confirmed branches, it replaces btnReady's listener on each bind so the click
     * refers to the transaction currently bound.
     */
    private fun onClickReadyButton(transaction: Transactions) {
        binding.btnReady.setOnClickListener {
            mParams.listener.updateOrderData(UpdateOrderData(transaction.orderId, 2, transaction.orderNo, transaction.customerKey))
        }
    }

    /**
     * Hides every state button first so that only the one for this state is visible. btnRecallFlow
     * is shown only in the FULFILLED branch.
     */
    override fun showThisStateAndHideOthers(state: OrderStatus) {
        with(binding) {
            btnUnconfirmed.hide()
            btnReady.hide()
            btnComplete.hide()
            btnCancelled.hide()
            btnCompleted.hide()
            btnRejected.hide()
            btnVoided.hide()
            btnAllocateDriver.hide()
            btnLocating.hide()
            btnRecallFlow.hide()

            when (state) {
                OrderStatus.CONFIRMED -> {
                    btnReady.show()
                }
                OrderStatus.READY_FOR_PICKUP -> {
                    btnComplete.show()
                }
                OrderStatus.FULFILLED -> {
                    btnCompleted.show()
                    // Inside FULFILLED, recall is visible only when foodcourtMode is true.
                    with(binding.btnRecallFlow)
                    {
                        if (sharePreferenceManager.foodcourtMode) show() else hide()
                    }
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
                // DELIVERED shows the same btnCompleted as FULFILLED but never offers recall.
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
                    // Any status not listed above, including states bind never passes, falls back
                    // to btnUnconfirmed.
                    btnUnconfirmed.show()
                }
            }
        }
    }
}
