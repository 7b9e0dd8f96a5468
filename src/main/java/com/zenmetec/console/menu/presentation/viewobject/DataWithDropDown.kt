package com.zenmetec.console.menu.presentation.viewobject

import com.zenmetec.console.menu.presentation.bottomsheet.adapter.updateStateActive

/**
 * A selector's title and options. items marks the option at currentPosition as the active one;
 * with no valid position (e.g. -1) the options keep their own isActive flags.
 */
data class DataWithDropDown(
    val type: DropDownType,
    val title: String,
    val options: List<DropDownItem>,
    val currentPosition: Int
) {
    val items: List<DropDownItem>
        get() = if (currentPosition in options.indices) {
            options.mapIndexed { index, item -> item.updateStateActive(currentPosition, index) }
        } else {
            options
        }
}
