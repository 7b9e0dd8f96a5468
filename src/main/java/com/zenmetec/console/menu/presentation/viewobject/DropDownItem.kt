package com.zenmetec.console.menu.presentation.viewobject

import com.zenmetec.console.menu.presentation.enums.StockOutType

/**
 * An option row of a menu selector sheet. StockOut is the only kind: a stock-out choice with its
 * title, subtitle and whether it is the selected one.
 */
sealed class DropDownItem {
    data class StockOut(
        val type: StockOutType,
        val title: String,
        val subtitle: String,
        val isActive: Boolean
    ) : DropDownItem()
}
