/*
 * Callback that opens the fragment's create-QR bottom sheet for the given table, passing the
 * currency value read when the callback runs, not when built.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

import androidx.compose.runtime.State
import com.zenmetec.console.qr.domain.model.QrTableData

internal class OpenCreateQrBottomSheetAction(

    private val fragment: TableListFragment,
    private val currency: State<String>

    ) : (QrTableData) -> Unit {

    override fun invoke(qrTableData: QrTableData) {

        fragment.openCreateQrBottomSheet(
            qrTableData,
            currency.value
        )
    }
}
