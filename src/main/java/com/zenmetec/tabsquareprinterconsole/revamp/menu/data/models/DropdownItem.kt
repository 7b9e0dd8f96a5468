/*
 * Pairs a display title and subtitle with the string value behind them.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models

data class DropdownItem(
    val title: String,
    val subTitle: String,
    val value: String
)
