/*
 * Extension helpers that read and rewrite the StockOut case of DropDownItem, so the sheet and the
 * view holder can handle options without matching the subtype themselves.
 */
package com.zenmetec.console.menu.presentation.bottomsheet.adapter

import com.zenmetec.console.menu.presentation.viewobject.DropDownItem

fun DropDownItem.updateStateActive(onPosition: Int, index: Int) : DropDownItem {

    return when(this) {
        is DropDownItem.StockOut -> {
            copy(
                isActive = index == onPosition
            )
        }
    }
}

fun DropDownItem.unfoldContent(apply: (title: String, subtitle: String, isActive: Boolean) -> Unit) {

    return when(this) {
        is DropDownItem.StockOut -> {
            apply(title, subtitle, isActive)
        }
    }
}

fun DropDownItem.getTitle(): String {
    return when(this) {
        is DropDownItem.StockOut -> this.title
    }
}

/**
 * Returns null only for an empty list, otherwise the first active item or, when none is active,
 * the first item; for example, two inactive options yield the first.
 */
fun List<DropDownItem>.findActiveItem(): DropDownItem? {
    if (this.isEmpty()) return null
    return this.find {
        when (it) {
            is DropDownItem.StockOut -> it.isActive
        }
    } ?: this.first()
}
