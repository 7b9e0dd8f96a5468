/*
 * Fills one active QR row from an ActiveQrData: the table number for dine-in, the minutes left
 * before expiry, the order type icon and label, the icon on the delete button and, when buffet is
 * on, the price tier. bind runs the helpers in turn and then sets click listeners. Each listener
 * hands the current item and an ActionType to the adapter's callback. The buffet flag is fixed per
 * holder when it is built.
 */
package com.zenmetec.console.qr.presentation.pages.qrlistview.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.console.qr.presentation.databinding.ViewActiveQrBinding
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.ActionType
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.ActiveQrData
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.OrderType
import com.zenmetec.console.weblate.R
import kotlin.math.ceil

class ActiveQrViewHolder(
    private val binding: ViewActiveQrBinding,
    private val isBuffetEnable: Boolean?,
    private val onActionClicked: (ActiveQrData, ActionType) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A recycled holder is rebound many times, so every view set here is set again on each call.
     * The listeners are replaced each time so they capture the item now shown.
     */
    fun bind(data: ActiveQrData) {
        binding.apply {
            tableNo.text = itemView.context.getString(R.string.table_number_preview, data.tableNumber)
            tableNo.visibility = when (data.orderType) {
                OrderType.DineIn -> View.VISIBLE
                else -> View.GONE
            }

            bindExpirationTime(this, data)
            bindIcon(this, data.orderType)
            bindOrderTypeLabel(this, data.orderType)
            bindNegativeIcon(data.isDynamic)

            // When the flag is null or false, the batch icon and price tier views are not touched
            // here and keep the state from the layout or an earlier bind.
            if (isBuffetEnable == true) {
                // Logic for Buffet Enabled
                batchIcon.visibility =
                    if (!data.tierPriceId.isNullOrEmpty()) View.VISIBLE else View.GONE
                priceTier.visibility =
                    if (!data.tierPriceId.isNullOrEmpty()) View.VISIBLE else View.GONE

                // The tier label shows the raw tierPriceId, or empty text when it is null.
                priceTier.text = data.tierPriceId ?: ""
            }

            // A tap on the whole container reports the same ActionType.View as the view QR button.
            container.setOnClickListener {
                onActionClicked.invoke(data, ActionType.View)
            }

            btnDelete.setOnClickListener {
                onActionClicked.invoke(data, ActionType.Delete)
            }
            btnPrint.setOnClickListener {
                onActionClicked.invoke(data, ActionType.Print)
            }
            btnShare.setOnClickListener {
                onActionClicked.invoke(data, ActionType.Share)
            }
            btnViewQr.setOnClickListener {
                onActionClicked.invoke(data, ActionType.View)
            }
        }
    }

    /**
     * The icon and the "x min left" text are shown together when an expiration time exists and
     * hidden together when it is null.
     */
    private fun bindExpirationTime(binding: ViewActiveQrBinding, data: ActiveQrData) {
        val expirationTimeInMinutes = getQrExpirationTimeInMinutes(data.expirationTime?.time)

        if (expirationTimeInMinutes != null) {
            binding.expiredIcon.visibility = View.VISIBLE
            binding.expiredTime.apply {
                visibility = View.VISIBLE
                text = itemView.context.getString(
                    R.string.x_min_left,
                    expirationTimeInMinutes.toString()
                )
            }
        } else {
            binding.expiredIcon.visibility = View.GONE
            binding.expiredTime.visibility = View.GONE
        }
    }

    /**
     * Rounds up to whole minutes. For example, 90,500 ms left gives 90500 / 1000 / 60 ≈ 1.51, and
     * ceil makes that 2. A time already past is clamped to 0 ms, so it yields 0 and is still
     * shown. A null time gives null.
     */
    private fun getQrExpirationTimeInMinutes(expirationTime: Long?): Long? {
        return expirationTime?.let {
            val diffMillis = (it - System.currentTimeMillis()).coerceAtLeast(0L)
            val minutes = ceil(diffMillis / 1000.0 / 60).toLong()
            minutes
        }
    }

    /**
     * Both pickup types and both delivery types use the same delivery drawable.
     */
    private fun bindIcon(binding: ViewActiveQrBinding, orderType: OrderType) {
        when (orderType) {
            OrderType.DineIn -> binding.iconType.setImageResource(com.zenmetec.console.qr.presentation.R.drawable.ic_dine_in_qr)
            OrderType.PickupNow,
            OrderType.PickupLater -> binding.iconType.setImageResource(com.zenmetec.console.qr.presentation.R.drawable.ic_delivery_qr)
            OrderType.Delivery,
            OrderType.DeliveryLater -> binding.iconType.setImageResource(com.zenmetec.console.qr.presentation.R.drawable.ic_delivery_qr)
            OrderType.TakeAway -> binding.iconType.setImageResource(com.zenmetec.console.qr.presentation.R.drawable.ic_take_away_qr)
        }
    }

    private fun bindOrderTypeLabel(binding: ViewActiveQrBinding, orderType: OrderType) {
        // This when is an expression with no else branch, so it must cover every OrderType value
        // to compile. A new order type needs a label branch added here.
        val typeText = when (orderType) {
            OrderType.DineIn -> binding.root.context.getString(R.string.qr_dine_in_label)
            OrderType.PickupNow -> binding.root.context.getString(R.string.qr_pickup_now_label)
            OrderType.PickupLater -> binding.root.context.getString(R.string.qr_pickup_later_label)
            OrderType.Delivery -> binding.root.context.getString(R.string.qr_delivery_label)
            OrderType.DeliveryLater -> binding.root.context.getString(R.string.qr_delivery_later_label)
            OrderType.TakeAway -> binding.root.context.getString(R.string.qr_take_away_label)
        }
        binding.orderTypeText.text = typeText
    }

    /**
     * A dynamic QR gets the delete icon and any other gets the power icon. The click still reports
     * ActionType.Delete in both cases.
     */
    private fun bindNegativeIcon(isDynamic: Boolean) {
        binding.apply {
            if (isDynamic) {
                btnDelete.setImageResource(com.zenmetec.console.qr.presentation.R.drawable.ic_delete)
            } else {
                btnDelete.setImageResource(com.zenmetec.console.qr.presentation.R.drawable.ic_power)
            }
        }
    }
}
