/*
 * Extension helpers that read and rewrite DropDownItem values by matching the StockOut case; the
 * adapter, the view holder and the bottom sheet all use them.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.bottomsheet.adapter

import com.zenmetec.tabsquareprinterconsole.revamp.menu.viewobject.DropDownItem

fun DropDownItem.updateStateActive(onPosition: Int, index: Int): DropDownItem =
    when(this) {
        is DropDownItem.StockOut -> {
            copy(isActive = index == onPosition)
        }
    }

fun DropDownItem.unfoldContent(apply: (String, String, Boolean) -> Unit) {
    when(this) {
        is DropDownItem.StockOut -> {
            apply(title,subtitle,isActive)
        }
    }
}

fun DropDownItem.getTitle() =
    when(this) {
        is DropDownItem.StockOut -> {
            title
        }
    }


/**
 * An empty list gives null; otherwise the first active item, or the first item when none is
 * active, so [inactive A, active B] gives B and [inactive A, inactive B] gives A.
 */
fun List<DropDownItem>.findActiveItem() =
    if(this.isEmpty()) {
        null
    } else {
        this.find {
            when(it) {
                is DropDownItem.StockOut -> {
                    it.isActive
                }
            }
        } ?: this.first()
    }
