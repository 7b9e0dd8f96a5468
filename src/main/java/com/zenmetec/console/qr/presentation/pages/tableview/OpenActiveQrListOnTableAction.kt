/*
 * Callback that, given a tapped table's data, opens its active QR list in the fragment with the
 * currency and merchant key read at call time.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

import androidx.compose.runtime.State
import com.zenmetec.console.qr.domain.model.QrTableData

internal class OpenActiveQrListOnTableAction(

    private val fragment: TableListFragment,
    private val currency: State<String>,
    private val merchantKey: State<String>

    ) : (QrTableData) -> Unit {

    override fun invoke(qrTableData: QrTableData) {

        fragment.openActiveQrListOnTable(
            qrTableData,
            currency.value,
            merchantKey.value
        )

    }
}
