package com.zenmetec.console.menu.presentation.viewobject

/**
 * What a menu selector sheet chooses.
 */
enum class DropDownType {
    StockOutItem
}
