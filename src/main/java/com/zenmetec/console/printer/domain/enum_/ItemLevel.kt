/*
 * Maps integer codes 0–3 to item levels; fromInt returns ITEM for any unknown code, such as 9.
 */
package com.zenmetec.console.printer.domain.enum_

enum class ItemLevel(val value: Int) {
    COMBO(0),
    ITEM(1),
    CUSTOMIZATION(2),
    NESTED_CUSTOMIZATION(3);

    companion object {
        fun fromInt(value: Int): ItemLevel = entries.find { it.value == value } ?: ITEM
    }
}
