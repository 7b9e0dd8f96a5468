/*
 * String keys for pause durations. The adapter lists every key except MINUTES_0.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.deliverypartners

object OnDuration {
    const val MINUTES_0 = "0min"
    const val MINUTES_30 = "30 min"
    const val MINUTES_60 = "60 min"
    const val HOUR_24 = "24 hour"
}
