/*
 * Maps two dish states to the lowercase strings "in" and "out".
 */
package com.zenmetec.console.menu.presentation.enums

enum class DishStatus(val value: String) {
    IN("in"),
    OUT("out"),
}
