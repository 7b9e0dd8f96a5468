/*
 * Holds the report filter selections as sets of raw strings, plus an optional time range and a
 * preset date range. DEFAULT is the starting state, with no time range and NONE as its preset.
 */
package com.zenmetec.console.report.presentation.ui.viewobjects

import com.zenmetec.console.core.model.OrderSource
import com.zenmetec.console.core.model.OrderType

data class FilterState(
    val isChanged : Boolean,
    val timeRange: TimeRange?,
    val selectedOrderType: Set<String>,
    val selectedOrderStatus: Set<String>,
    val selectedPaymentMethod: Set<String>,
    val selectedOrderSource: Set<String>,
    val predefinedDateRange: PredefinedDateRange
) {
    companion object {
        /**
         * DEFAULT selects all five order types, five order sources, no payment methods and a
         * single order status, and has isChanged set to false.
         */
        val DEFAULT = FilterState(
            isChanged = false,
            timeRange = null,
            selectedOrderType = setOf(
                OrderType.DineIn.rawString,
                OrderType.Delivery.rawString,
                OrderType.TakeAway.rawString,
                OrderType.PickupLater.rawString,
                OrderType.DeliveryLater.rawString
            ),
            selectedOrderStatus = setOf("Completed & refunded"),
            selectedPaymentMethod = setOf(),
            selectedOrderSource = setOf(
                OrderSource.SmartWeb.rawString,
                OrderSource.Kiosk.rawString,
                OrderSource.Grab.rawString,
                OrderSource.FoodPanda.rawString,
                OrderSource.Deliveroo.rawString
            ),
            predefinedDateRange = PredefinedDateRange.NONE,
        )
    }
}
