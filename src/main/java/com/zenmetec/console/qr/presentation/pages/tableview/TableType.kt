/*
 * Three table filters, each carrying a fixed integer index from zero.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

enum class TableType(val index: Int) {
    All(0),
    Allocated(1),
    Vacant(2)
}
