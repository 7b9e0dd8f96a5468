/*
 * Takes a QrTableData argument, ignores it, and performs no action when invoked.
 */
package com.zenmetec.console.qr.presentation.pages.tableview.component

import com.zenmetec.console.qr.domain.model.QrTableData

internal object TableCardOnLongClick : (QrTableData) -> Unit {
    override fun invoke(tableData: QrTableData) {}
}
