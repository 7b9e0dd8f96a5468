/*
 * Shows a settings section with one master switch and one switch per order type (dine-in,
 * take-away, delivery), each switch's checked state meaning that type is not paused. bind stores
 * the list of order-type items, shows only the rows for types present, sets each switch from the
 * items' isPaused flags and then attaches listeners. The listeners change the same shared items in
 * place and pass the whole list to updateSmartwebOrderTypes. Touch flags let the check listeners
 * tell user toggles apart from programmatic isChecked writes made during binding.
 */
package com.zenmetec.console.pauseorder.presentation.adapter.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.console.pauseorder.domain.models.OrderTypeEnum
import com.zenmetec.console.pauseorder.domain.models.OrderTypeViewParam
import com.zenmetec.console.pauseorder.presentation.databinding.LayoutSmartwebPauseSectionBinding
import com.zenmetec.console.weblate.R

/**
 * updateSmartwebOrderTypes is called with the full list after every user toggle;
 * logSwOrderTypePauseChange is called only from the per-type switches, with the type and its new
 * paused state.
 */
class SmartwebPauseViewHolder(
    private val binding: LayoutSmartwebPauseSectionBinding,
    private val updateSmartwebOrderTypes: (List<OrderTypeViewParam>) -> Unit,
    private val logSwOrderTypePauseChange: (OrderTypeEnum, Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The same list passed to bind; listeners change its items' isPaused directly rather than
     * copying them, so bind must run before any listener can fire.
     */
    private lateinit var orderTypes: List<OrderTypeViewParam>
    // Set by touch listeners so that check changes are only handled when made by the user
    private var indicatorSwitchIsTouched = false
    private var takeAwaySwitchIsTouched = false
    private var dineInSwitchIsTouched = false
    private var deliverySwitchIsTouched = false


    /**
     * The per-type switches get their checked state before this bind attaches new check listeners,
     * and all flags are false at that point, so the writes made during binding are not reported as
     * changes.
     */
    fun bind(orderTypeItems: List<OrderTypeViewParam>) {
        this.orderTypes = orderTypeItems
        showOrderTypeBasedOnAvailability()
        handleSmartwebIndicator()
        removeDividerForLastItem()
        setPauseStatusForEachOrderType()
        addTouchListenerForEachOrderType()
        addCheckChangeListenerForEachOrderType()
    }

    private fun handleSmartwebIndicator() {
        setSmartWebStatus()
        setSmartwebListener()
    }



    private fun showOrderTypeBasedOnAvailability() {
        // Only ever sets rows to VISIBLE; rows for types not in the list keep the visibility they
        // already had.
        orderTypes.forEach { orderTypeItem ->
            when (OrderTypeEnum.getTypeFromLabel(orderTypeItem.orderTypeName)) {
                OrderTypeEnum.DINE_IN -> {
                    binding.clDineIn.visibility = View.VISIBLE
                }
                OrderTypeEnum.TAKE_AWAY -> {
                    binding.clTakeAway.visibility = View.VISIBLE
                }
                OrderTypeEnum.DELIVERY -> {
                    binding.clDelivery.visibility = View.VISIBLE
                }

            }
        }
    }

    /**
     * A switch is checked when its type is open, so a paused item gives an unchecked switch.
     */
    private fun setPauseStatusForEachOrderType() {
        orderTypes.forEach { orderTypeItem ->
            when (OrderTypeEnum.getTypeFromLabel(orderTypeItem.orderTypeName)) {
                OrderTypeEnum.DINE_IN -> {
                    binding.swSmartwebDineInOrder.isChecked = !orderTypeItem.isPaused
                }
                OrderTypeEnum.TAKE_AWAY -> {
                    binding.swSmartwebTakeAwayOrder.isChecked = !orderTypeItem.isPaused
                }
                OrderTypeEnum.DELIVERY -> {
                    binding.swSmartwebDeliveryOrder.isChecked = !orderTypeItem.isPaused
                }
            }
        }
    }

    /**
     * The master switch shows online if at least one item is not paused. For example, [dine-in
     * paused, delivery open] stops at delivery and shows online; an all-paused or empty list
     * leaves the flag false and shows offline.
     */
    private fun setSmartWebStatus() {
        var hasPause = false
        outerloop@ for (item in orderTypes) {
            if (!item.isPaused) {
                hasPause = true
                break@outerloop
            }
        }
        // The master switch is set here before setSmartwebListener attaches this bind's listener;
        // any listener still attached from an earlier bind ignores the write because its touch
        // flag is false.
        if (hasPause) setSmartWebOnline()
        else setSmartWebOffline()
    }

    private fun setSmartWebOffline() {
        binding.tvSmartwebStatus.text = binding.root.context.getString(R.string.smartweb_is_offline)
        binding.tvSmartwebStatus.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                com.zenmetec.android.ui.R.color.colorNeutral60
            )
        )
        binding.swAllSmartwebOrder.isChecked = false
    }

    private fun setSmartWebOnline() {
        binding.tvSmartwebStatus.text = binding.root.context.getString(R.string.smartweb_is_online)
        binding.tvSmartwebStatus.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                com.zenmetec.android.ui.R.color.colorSuccess60
            )
        )
        binding.swAllSmartwebOrder.isChecked = true
    }

    private fun removeDividerForLastItem() {
        // Guards against orderTypes[-1] when the list is empty.
        if (orderTypes.isEmpty()) return

        // Hides the dash under whichever type comes last in the list. INVISIBLE keeps the row's
        // spacing, unlike GONE.
        val orderTypeItem = orderTypes[orderTypes.lastIndex]
        when (OrderTypeEnum.getTypeFromLabel(orderTypeItem.orderTypeName)) {
            OrderTypeEnum.DINE_IN -> {
                binding.ivDashDineIn.visibility = View.INVISIBLE
            }
            OrderTypeEnum.TAKE_AWAY -> {
                binding.ivDashTakeAway.visibility = View.INVISIBLE
            }
            OrderTypeEnum.DELIVERY -> {
                binding.ivDashDelivery.visibility = View.INVISIBLE
            }
        }
    }

    private fun setSmartwebListener() {
        // Returning false leaves the touch unconsumed, so the switch still handles it and toggles
        // normally; the flag only marks the change as coming from the user.
        binding.swAllSmartwebOrder.setOnTouchListener { _, _ ->
            indicatorSwitchIsTouched = true
            return@setOnTouchListener false
        }
        binding.swAllSmartwebOrder.setOnCheckedChangeListener { _, isChecked ->
            if (indicatorSwitchIsTouched) {
                indicatorSwitchIsTouched = false

                // Turning the master switch on unpauses every item and turning it off pauses every
                // item, whatever their earlier mix. The per-type switches are not redrawn here.
                when(isChecked) {
                    true -> {
                        orderTypes.forEach { orderTypeItem ->
                            orderTypeItem.isPaused = false
                        }
                    }
                    false -> {
                        orderTypes.forEach { orderTypeItem ->
                            orderTypeItem.isPaused = true
                        }
                    }
                }
               updateSmartwebOrderTypes(orderTypes)
            }
        }
    }

    private fun addTouchListenerForEachOrderType() {
        binding.swSmartwebDeliveryOrder.setOnTouchListener { _, _ ->
            deliverySwitchIsTouched = true
            return@setOnTouchListener false
        }

        binding.swSmartwebDineInOrder.setOnTouchListener { _, _ ->
            dineInSwitchIsTouched = true
            return@setOnTouchListener false
        }

        binding.swSmartwebTakeAwayOrder.setOnTouchListener { _, _ ->
            takeAwaySwitchIsTouched = true
            return@setOnTouchListener false
        }
    }

    private fun addCheckChangeListenerForEachOrderType() {
        // Uses the same touch-flag pattern as the master switch. The flag is cleared on the first
        // change so that later programmatic writes are ignored again.
        binding.swSmartwebDeliveryOrder.setOnCheckedChangeListener { _, isChecked ->
            if (deliverySwitchIsTouched) {
                // Logs the new paused state: unchecking delivery gives isChecked false, which logs
                // (DELIVERY, true).
                logSwOrderTypePauseChange(OrderTypeEnum.DELIVERY, !isChecked)
                deliverySwitchIsTouched = false

                val deliveryOrderType = getDeliveryOrderType()
                // If no item matches delivery, nothing is changed, but the unchanged list is still
                // passed to updateSmartwebOrderTypes.
                deliveryOrderType?.isPaused = !isChecked

                updateSmartwebOrderTypes(orderTypes)
            }
        }

        binding.swSmartwebDineInOrder.setOnCheckedChangeListener { _, isChecked ->
            if (dineInSwitchIsTouched) {
                logSwOrderTypePauseChange(OrderTypeEnum.DINE_IN, !isChecked)

                dineInSwitchIsTouched = false

                val dineInOrderType = getDineInOrderType()
                dineInOrderType?.isPaused = !isChecked

                updateSmartwebOrderTypes(orderTypes)
            }
        }

        binding.swSmartwebTakeAwayOrder.setOnCheckedChangeListener { _, isChecked ->
            if (takeAwaySwitchIsTouched) {
                logSwOrderTypePauseChange(OrderTypeEnum.TAKE_AWAY, !isChecked)
                takeAwaySwitchIsTouched = false

                val takeAwayOrderType = getTakeAwayOrderType()
                takeAwayOrderType?.isPaused = !isChecked

                updateSmartwebOrderTypes(orderTypes)
            }
        }
    }

    /**
     * Finds the item by checking whether its name is in the enum's labelList. This returns the
     * first matching item, or null when none matches.
     */
    private fun getDeliveryOrderType(): OrderTypeViewParam? {
        return orderTypes.find { orderType ->
            OrderTypeEnum.DELIVERY.labelList.contains(orderType.orderTypeName)
        }
    }

    private fun getDineInOrderType(): OrderTypeViewParam? {
        return orderTypes.find { orderType ->
            OrderTypeEnum.DINE_IN.labelList.contains(orderType.orderTypeName)
        }
    }

    private fun getTakeAwayOrderType(): OrderTypeViewParam? {
        return orderTypes.find { orderType ->
            OrderTypeEnum.TAKE_AWAY.labelList.contains(orderType.orderTypeName)
        }
    }
}
