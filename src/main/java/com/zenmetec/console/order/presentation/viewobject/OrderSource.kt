/*
 * Known order sources, each pairing its raw label with an icon drawable.
 */
package com.zenmetec.console.order.presentation.viewobject

import com.zenmetec.console.order.presentation.R

enum class OrderSource(private val rawString: String, val icon: Int) {
    GooglePay("Google Pay", R.drawable.ic_gpay),
    ZenmeTec("Zenmetec", R.drawable.ic_ts),
    Kiosk("kiosk", R.drawable.ic_ts),
    Grab("Grab", R.drawable.ic_grab_small),
    FoodPanda("Foodpanda", R.drawable.ic_foodpanda_small),
    Deliveroo("Deliveroo", R.drawable.ic_deliveroo);

    companion object {
        /**
         * The comparison ignores case, e.g. "GRAB".isFrom(Grab) is true.
         */
        fun String.isFrom(source: OrderSource) = equals(source.rawString, true)
    }
}
