/*
 * Holds the shared, mutable lists of filter choices for the report screens: order types with
 * icons, order statuses as plain labels, and order sources with icons. These are var properties of
 * a singleton object. So any caller that changes or replaces a list changes it for every other
 * user for the rest of the process.
 */
package com.zenmetec.console.report.presentation.ui.viewobjects

import com.zenmetec.android.ui.bottomSheet.payment.model.ItemFilter
import com.zenmetec.console.core.R
import com.zenmetec.console.core.model.OrderSource
import com.zenmetec.console.core.model.OrderType

object ReportItemFilter {
    var orderTypeFilter = mutableListOf(
        ItemFilter(R.drawable.ic_dine_in_primary, OrderType.DineIn.rawString),
        ItemFilter(R.drawable.ic_delivery, OrderType.Delivery.rawString),
        ItemFilter(
            R.drawable.ic_delivery_later,
            OrderType.DeliveryLater.rawString
        ),
        ItemFilter(R.drawable.ic_take_away, OrderType.TakeAway.rawString),
        ItemFilter(
            R.drawable.ic_take_away_later,
            OrderType.PickupLater.rawString
        )
    )

    /**
     * Status entries carry no icon, so null goes where the other lists give a drawable.
     */
    var orderStatusFilter = mutableListOf(
        ItemFilter(null, "Completed & refunded"),
        ItemFilter(null, "Voided/cancelled"),
        ItemFilter(null, "Refund"),
        ItemFilter(null, "Completed"),
        ItemFilter(null, "All Order Status")
    )

    /**
     * Only the Kiosk and SmartWeb entries set itemNo; the other sources keep ItemFilter's default.
     */
    var orderSourcesFilter = mutableListOf(
        ItemFilter(
            R.drawable.ic_zenmetec,
            OrderSource.Kiosk.rawString,
            itemNo = 3
        ),
        ItemFilter(
            R.drawable.ic_zenmetec,
            OrderSource.SmartWeb.rawString,
            itemNo = 4
        ),
        ItemFilter(
            R.drawable.ic_aggregator_grab,
            OrderSource.Grab.rawString
        ),
        ItemFilter(
            R.drawable.ic_aggregator_foodpanda,
            OrderSource.FoodPanda.rawString
        ),
        ItemFilter(
            R.drawable.ic_aggregator_deliveroo,
            OrderSource.Deliveroo.rawString
        )
    )
}
