/*
 * Fills a lazy grid with one TableCard per table, working out each card's price tier, payment
 * status, elapsed time and currency. Card clicks are routed back to the fragment and its view
 * model. The fragment supplies both the dynamic-config check and the navigation actions, so the
 * grid holds no state of its own.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import com.zenmetec.console.core.util.toDate
import com.zenmetec.console.qr.domain.model.QrTableData
import com.zenmetec.console.qr.presentation.pages.tableview.component.TableCard
import com.zenmetec.console.qr.presentation.pages.tableview.screen.getPaymentStatus
import com.zenmetec.console.qr.presentation.pages.tableview.screen.getTimeAgo

internal class GridWithTwoRowsContent(
    private val item: List<QrTableData>,
    private val fragment: TableListFragment,
    private val isPostPay: Boolean?,
    private val currency: String?,
    private val merchantKey: String?
) : Function1<LazyGridScope, Unit> {
    /**
     * The price tier shows only when the fragment reports a dynamic config. A missing paid date
     * reaches getTimeAgo as 0L, and null results become empty strings.
     */
    override fun invoke(lazyGridScope: LazyGridScope) {
        // Cells are indexed by position with no key, so reordering the list rebinds the cards by
        // index.
        lazyGridScope.items(item.size) { index ->
            item[index].let { tableData ->
                TableCard(
                    tableData = tableData,
                    prizeTierName = if (fragment.isDynamic(fragment.viewModel.config.value)) tableData.priceTierId.orEmpty() else "",
                    paymentStatus = getPaymentStatus(tableData.lastPayment?.paymentStatus),
                    paidAt = getTimeAgo(tableData.latestPayment?.paidAt?.toDate()?.time ?: 0L).orEmpty(),
                    currency = currency.orEmpty(),
                    isPostPay = isPostPay == true,
                    onActiveQrClick = {
                        fragment.openActiveQrListOnTable(
                            tableId = it,
                            currency = currency.orEmpty(),
                            merchantKey = merchantKey
                        )
                    },
                    onVacantQrClick = { fragment.openCreateQrBottomSheet(tableData = it, currency = currency) },
                    onQrExpired = { fragment.viewModel.onQrExpired() },
                )
            }
        }
    }
}
