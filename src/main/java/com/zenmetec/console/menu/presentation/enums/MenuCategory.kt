/*
 * Assigns integer codes 0 and 1 to CATEGORIES and UNCATEGORIES.
 */
package com.zenmetec.console.menu.presentation.enums

enum class MenuCategory(val value: Int) {
    CATEGORIES(0),
    UNCATEGORIES(1),
}
