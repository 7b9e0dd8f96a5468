/*
 * Accepts a QrTableData and ignores it, so invoking this click handler does nothing.
 */
package com.zenmetec.console.qr.presentation.pages.tableview.component

import com.zenmetec.console.qr.domain.model.QrTableData

internal object TableCardOnClick : (QrTableData) -> Unit {
    override fun invoke(tableData: QrTableData) {}
}
