/*
 * Binds one take-away or curbside live order into a list row, filling in selection, payment,
 * source, order number, order type, item count, total and status buttons. bind() reads a
 * LiveOrderViewObject together with settings from SharePreferenceManager (order number mode and
 * food court mode). It routes clicks and status actions to the listener held in mParams, sending
 * an UpdateOrderData that carries a numeric status code. A row can be bound again for a different
 * order, so bind() first restores the margins and visibility it may have changed.
 * showThisStateAndHideOthers hides every status button and then shows only the one for the given
 * state.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.adapter.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zenmetec.android.ui.extension.capitalized
import com.zenmetec.android.ui.extension.convertDoubleWithTwoDecimals
import com.zenmetec.android.ui.extension.dp
import com.zenmetec.console.domain.model.OrderStatus
import com.zenmetec.console.order.presentation.databinding.OrderTakeAwayItemBinding
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.network.response.UpdateOrderData
import com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.LiveOrderViewObject
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager

class LiveTakeAwayViewHolder(
    val binding: OrderTakeAwayItemBinding,
    private val mParams: LiveOrderViewHolderParams,
    private val sharePreferenceManager: SharePreferenceManager
) : BaseLiveOrderViewHolder<OrderTakeAwayItemBinding>(binding, mParams) {
    /**
     * These are read once from the inflated layout, before bind() changes any layoutParams, so
     * later binds can restore the original margins.
     */
    private val defaultOrderTypeMarginEnd = (binding.tvOrderType.layoutParams as ViewGroup.MarginLayoutParams).marginEnd
    private val defaultSourceMarginStart = (binding.tvSource.layoutParams as ViewGroup.MarginLayoutParams).marginStart

    override fun bind(viewObject: LiveOrderViewObject?) {
        if (viewObject == null) return
        binding.apply {
            // A tap sends the whole transaction to the listener. The long press returns true to
            // consume the event, so toggling selection does not also fire the tap.
            root.setOnClickListener { mParams.listener.onClickOrderinfor(viewObject.transaction) }
            root.setOnLongClickListener {
                toggleSelection(viewObject.transaction)
                true
            }
            if (viewObject.isSelected) {
                ivSelectionControl.setImageResource(R.drawable.ic_is_checked)
            } else {
                ivSelectionControl.setImageResource(R.drawable.ic_is_unchecked)
            }
            // The check icon follows isSelected even while it is hidden, but the control is only
            // visible in selection mode.
            if (mParams.isInSelectionMode) show(ivSelectionControl) else hide(ivSelectionControl)
            ivSelectionControl.setOnClickListener { toggleSelection(viewObject.transaction) }

            // paymentType is uppercased, so "cash" and "Cash" both match below. A null paymentType
            // leaves both values null and hides the cash label.
            val paymentType = viewObject.transaction.paymentType?.uppercase()
            val unchargeablePaymentType = when(paymentType){
                "CASHAC" -> {null}
                else -> {viewObject.transaction.paymentType?.uppercase()}
            }
            // The condition is true only for "CASHAC" or "CASH", because unchargeablePaymentType
            // is null for "CASHAC" and otherwise equals paymentType.
            if (paymentType == "CASHAC" || unchargeablePaymentType == "CASH") {
                show(tvIsPaymentInCash)
                // capitalized is applied to whatever text the label already holds.
                tvIsPaymentInCash.text = capitalized(tvIsPaymentInCash.text.toString())
                val params = tvOrderType.layoutParams as ViewGroup.MarginLayoutParams
                // With the cash label shown, the order type keeps its layout margin. With the
                // label hidden, the else branch widens the end margin to 16dp.
                params.marginEnd = defaultOrderTypeMarginEnd
                tvOrderType.layoutParams = params
            } else {
                hide(tvIsPaymentInCash)
                val params = tvOrderType.layoutParams as ViewGroup.MarginLayoutParams
                params.marginEnd = 16.dp
                tvOrderType.layoutParams = params
            }
            // The logo and the source margin are reset before the source check, so a row bound
            // again does not keep a previous order's logo.
            ivAggregator.visibility = View.GONE
            val sourceParams = tvSource.layoutParams as ViewGroup.MarginLayoutParams
            sourceParams.marginStart = defaultSourceMarginStart
            tvSource.layoutParams = sourceParams
            if (!viewObject.transaction.source.isNullOrEmpty()) {
                // Matching is exact and case-sensitive. For example, "grab" gives 0, so no logo is
                // shown, but the text still reads capitalized "grab".
                val sourceLogoRes = when (viewObject.transaction.source) {
                    "Grab" -> R.drawable.ic_aggregator_grab
                    "Deliveroo" -> R.drawable.ic_aggregator_deliveroo
                    "Foodpanda" -> R.drawable.ic_aggregator_foodpanda
                    else -> 0
                }
                if (sourceLogoRes != 0) {
                    ivAggregator.visibility = View.VISIBLE
                    ivAggregator.setImageResource(sourceLogoRes)
                    // The source's compound drawables are cleared only when a logo is shown.
                    // Otherwise they are left as they were.
                    tvSource.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    val params = tvSource.layoutParams as ViewGroup.MarginLayoutParams
                    params.marginStart = 8.dp
                    tvSource.layoutParams = params
                }
                tvSource.text = capitalized(viewObject.transaction.source)
            } else {
                // A null or empty source shows this fixed label instead.
                tvSource.text = "Zenmetec"
            }

            // Order number mode: 1 = queue number, 2 = buzzer number, 3 = table number
            var transactionIdTextColor = R.color.colorGrayC4C4C4
            tvTableNumber.visibility = View.VISIBLE
            // Any mode other than 1, 2 or 3 makes the number INVISIBLE, which keeps its space, and
            // turns the transaction id black instead of gray.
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
                else -> {
                    transactionIdTextColor = R.color.colorBlack
                    tvTableNumber.visibility = View.INVISIBLE
                }
            }
            // The color is set after the mode check so it reflects the branch that was taken.
            tvTransactionId.setTextColor(ContextCompat.getColor(tvTransactionId.context, transactionIdTextColor))
            tvTransactionId.text =
                root.resources.getString(R.string.order_id_format, viewObject.transaction.orderId)
            // A null timestamp is passed on as 0.
            tvOrderTime.text = getTimeForLiveOrders(viewObject.transaction.timestamp ?: 0)
            // A null isCsoOrder counts as not curbside, so the take-away icon is used.
            tvOrderType.setCompoundDrawablesWithIntrinsicBounds(
                if (viewObject.transaction.isCsoOrder == true) {
                    R.drawable.ic_curbside_order
                } else {
                    R.drawable.ic_take_away
                }, 0, 0, 0
            )
            // Curbside wins over orderType. Otherwise "Take Away" is matched ignoring case and
            // replaced by the localized label, and any other orderType is shown as is.
            tvOrderType.text =
                (if (viewObject.transaction.isCsoOrder == true) root.resources.getString(R.string.curbside_label)
                else if (viewObject.transaction.orderType.equals(
                        "Take Away",
                        ignoreCase = true
                    )
                )
                    root.resources.getString(R.string.take_away_label)
                else viewObject.transaction.orderType)
            tvItemsCount.text = "${viewObject.transaction.orderItemsCount}"
            // Counts of 0 or 1 use the singular string. For example, 0 gives " item • ".
            textItems.text =
                if (viewObject.transaction.orderItemsCount <= 1) " ${root.resources.getString(R.string.item)} \u2022 "
                else " ${root.resources.getString(R.string.items)} \u2022 "

            // A null total becomes 0.0 before formatting, so the row shows the currency followed
            // by a space and the formatted zero.
            val pt = convertDoubleWithTwoDecimals(
                viewObject.transaction.total ?: 0.toDouble()
            )
            val pTotal = "${viewObject.transaction.restaurantCurrency} $pt"
            tvPaymentTotal.text = pTotal

            // In KDS mode only btnUnconfirmed is hidden. The other status buttons and their
            // listeners are not touched in this branch.
            if (viewObject.isKDSMode) {
                btnUnconfirmed.visibility = View.GONE
            } else {
                // Statuses are checked in the order confirmed, ready for pickup, fulfilled. If
                // none of them matches, these status buttons are hidden.
                if (viewObject.transaction.isOrderStatusConfirmed) {
                    showThisStateAndHideOthers(OrderStatus.CONFIRMED)
                    binding?.btnReady?.setOnClickListener {
                        // The Ready button shown for a confirmed order sends status code 2 along
                        // with the order's id, number and customer key.
                        val updateOrderData = UpdateOrderData(
                            viewObject.transaction.orderId,
                            2,
                            viewObject.transaction.orderNo,
                            viewObject.transaction.customerKey
                        )
                        mParams.listener.updateOrderData(updateOrderData)

                    }
                } else if (viewObject.transaction.isOrderStatusReadyForPickup) {
                    showThisStateAndHideOthers(OrderStatus.READY_FOR_PICKUP)
                    binding.btnComplete.setOnClickListener {
                        // The Complete button shown for a ready-for-pickup order sends status code
                        // 3.
                        val updateOrderData = UpdateOrderData(
                            viewObject.transaction.orderId,
                            3,
                            viewObject.transaction.orderNo,
                            viewObject.transaction.customerKey
                        )
                        mParams.listener.updateOrderData(updateOrderData)
                    }
                } else if (viewObject.transaction.isOrderStatusFulfilled) {
                    showThisStateAndHideOthers(OrderStatus.FULFILLED)
                    binding.btnRecallFlow.setOnClickListener {
                        // The Recall button on a fulfilled order sends status code 2, the same
                        // code the Ready button sends.
                        val updateOrderData = UpdateOrderData(
                            viewObject.transaction.orderId,
                            2,
                            viewObject.transaction.orderNo,
                            viewObject.transaction.customerKey
                        )
                        mParams.listener.updateOrderData(updateOrderData)
                    }
                } else {
                    // When no status matches, these four buttons are hidden. btnUnconfirmed,
                    // btnCancelled, btnRejected and btnVoided keep whatever visibility they had.
                    hide(btnReady)
                    hide(btnComplete)
                    hide(btnCompleted)
                    hide(btnRecallFlow)
                }
            }
        }
    }

    /**
     * Every state button is hidden first so only the one for the given state ends up visible.
     * btnRecallFlow is hidden too; only the FULFILLED branch below may show it.
     */
    override fun showThisStateAndHideOthers(state: OrderStatus) {
        binding?.apply {
            hide(btnUnconfirmed)
            hide(btnReady)
            hide(btnComplete)
            hide(btnCancelled)
            hide(btnCompleted)
            hide(btnRejected)
            hide(btnVoided)
            hide(btnRecallFlow)

            // Any state not listed here falls through to showing btnUnconfirmed.
            when (state) {
                OrderStatus.CONFIRMED -> show(btnReady)
                OrderStatus.READY_FOR_PICKUP -> show(btnComplete)
                OrderStatus.FULFILLED -> {
                    show(btnCompleted)
                    // The recall button is shown only when food court mode is on. Otherwise it
                    // stays hidden, as it already was after the resets above.
                    if (sharePreferenceManager.foodcourtMode) {
                        show(btnRecallFlow)
                    } else {
                        hide(binding.btnRecallFlow)
                    }
                }
                // DELIVERED shows the same completed button as FULFILLED, but never shows the
                // recall button.
                OrderStatus.DELIVERED -> show(btnCompleted)
                OrderStatus.CANCELLED -> show(btnCancelled)
                OrderStatus.REJECTED -> show(btnRejected)
                OrderStatus.VOIDED -> show(btnVoided)
                else -> show(btnUnconfirmed)
            }
        }
    }
}
