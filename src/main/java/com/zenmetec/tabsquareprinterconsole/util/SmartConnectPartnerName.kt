/*
 * Partner name constants whose casing and spacing differ from one partner to the next.
 */
package com.zenmetec.tabsquareprinterconsole.util

object SmartConnectPartnerName {
    const val FOOD_PANDA = "foodpanda"
    const val GRAB_FOOD = "Grab Food"
    const val DELIVEROO = "Deliveroo"
}
