/*
 * Four stock-out modes, each holding a string equal to its constant name.
 */
package com.zenmetec.console.menu.presentation.enums

enum class StockOutType(val value: String) {
    UNTIL_RESTOCK("UNTIL_RESTOCK"),
    TODAY("TODAY"),
    SNOOZE("SNOOZE"),
    UNTIL_DATE("UNTIL_DATE"),
}
