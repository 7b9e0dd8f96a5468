/*
 * Four item kinds, each holding a string equal to its own name.
 */
package com.zenmetec.console.menu.presentation.enums

enum class ItemType(val value: String) {
    CATEGORY("CATEGORY"),
    SUBCATEGORY("SUBCATEGORY"),
    DISH("DISH"),
    SKU("SKU"),
}
