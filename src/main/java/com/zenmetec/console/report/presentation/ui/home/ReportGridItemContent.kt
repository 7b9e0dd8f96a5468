/*
 * Builds the content lambda for each cell of a lazy grid of report entries. For a given index it
 * looks up the entry and picks a block or card by the entry's subtype. Callbacks are wrapped in
 * remember, so each wrapper object stays the same across recompositions until one of its keys
 * changes. Labels come from string resources or raw names, and amounts are formatted with the
 * given currency string.
 */
package com.zenmetec.console.report.presentation.ui.home

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.zenmetec.console.core.model.PaymentMethod
import com.zenmetec.console.core.util.StringConversion
import com.zenmetec.console.report.presentation.ui.viewobjects.InfoData
import com.zenmetec.console.report.presentation.ui.viewobjects.ReportContent
import com.zenmetec.console.report.presentation.ui.viewobjects.TimeRange

/**
 * Returns the cell lambda instead of drawing directly; the caller supplies the index, which must
 * lie inside items or the list lookup throws.
 */
fun ReportGridItemContent(
    items: List<ReportContent>,
    openFilterBottomSheet: () -> Unit,
    onTotalSalesClick: () -> Unit,
    onInfoClick: (InfoData) -> Unit,
    currency: String,
    onGrandTotalClick: () -> Unit,
    onOrderClick: () -> Unit,
    onOrderSourceClick: (ReportContent.OrderSourceItem) -> Unit,
    onOrderTypeClick: (ReportContent.OrderTypeItem) -> Unit,
    onManualPaymentClick: () -> Unit,
    onUncollectedPaymentClick: () -> Unit,
    onPaymentMethodClick: (ReportContent.PaymentMethodItem) -> Unit,
    onDownloadButtonClicked: () -> Unit,
): @Composable (LazyGridItemScope, Int) -> Unit = { scope: LazyGridItemScope, index: Int ->
    val item = items[index]
    when (item) {
        is ReportContent.FilterButton -> ReportDateAndFilterBlock(
            onHeaderClick = remember(openFilterBottomSheet) { OpenFilterBottomSheetClick(openFilterBottomSheet) },
            dateText = TimeRange.run { (item.timeRange).toDatePreview() },
        )

        is ReportContent.GrandItem -> TotalSalesBlock(
            onCardClick = remember(onTotalSalesClick) { TotalSalesClick(onTotalSalesClick) },
            onInfoClick = remember(onInfoClick) { TotalSalesInfoClick(onInfoClick) },
            totalSales = StringConversion.run { (item.value).toCurrencyFormat(currency) },
        )

        is ReportContent.Title -> TitleAndDescription(
            title = stringResource(item.value.resId),
            description = stringResource(item.description.resId),
        )

        is ReportContent.Item -> ReportDataCard(
            title = stringResource(item.title.resId),
            total = item.value,
            count = 0,
            isCurrency = item.isCurrency,
            currency = currency,
            hasInfo = true,
            onInfoClick = remember(onInfoClick, item) { ItemInfoClick(onInfoClick, item) },
            hasMoreDetails = item.hasDetail,
            onCardClick = remember(item, onGrandTotalClick, onOrderClick) {
                // The wrapper receives the item together with both the grand total and order
                // callbacks, so which one fires can depend on the item; keying remember on item
                // builds a new wrapper whenever a different item appears in this cell.
                GrandTotalOrderClick(item, onGrandTotalClick, onOrderClick)
            },
        )

        is ReportContent.OrderSourceItem -> ReportDataCard(
            title = item.source.officialName,
            total = item.value,
            count = item.count,
            icon = item.source.icon,
            isCurrency = true,
            onInfoClick = OrderSourceInfoClickNoOp,
            currency = currency,
            hasMoreDetails = true,
            onCardClick = remember(onOrderSourceClick, item) {
                // Keyed on the item as well as the callback, so the wrapper always carries the
                // source item now shown in this cell.
                OrderSourceClick(onOrderSourceClick, item)
            },
        )

        is ReportContent.OrderTypeItem -> ReportDataCard(
            title = stringResource(item.type.resString),
            total = item.value,
            count = item.count,
            icon = item.type.icon,
            isCurrency = true,
            onInfoClick = OrderTypeInfoClickNoOp,
            currency = currency,
            hasMoreDetails = true,
            onCardClick = remember(onOrderTypeClick, item) {
                // Same pattern as the source card: the wrapper captures the current type item
                // alongside the callback.
                OrderTypeClick(
                    onOrderTypeClick,
                    item,
                )
            },
        )

        is ReportContent.PaymentMethodItem -> ReportDataCard(
            title = when {
                // Other has no fixed name, so the raw string kept from the data is shown as it is.
                item.method == PaymentMethod.Other -> item.originalRawString
                // A nonzero result is used as a string resource id; when the lookup gives 0, the
                // official name is shown as plain text instead.
                PaymentMethod.fromOfficialName(item.method.officialName) != 0 ->
                    stringResource(PaymentMethod.fromOfficialName(item.method.officialName))
                else -> item.method.officialName
            },
            total = item.value,
            count = item.count,
            icon = item.method.icon,
            isCurrency = true,
            currency = currency,
            onInfoClick = PaymentMethodInfoClickNoOp,
            onCardClick = remember(
                item,
                onManualPaymentClick,
                onUncollectedPaymentClick,
                onPaymentMethodClick
            ) {
                // Rebuilt when the item or any of the three payment callbacks changes; the wrapper
                // gets all three, so the target can vary by item.
                PaymentMethodItemClick(
                    item,
                    onManualPaymentClick,
                    onUncollectedPaymentClick,
                    onPaymentMethodClick,
                )
            },
            hasMoreDetails = true,
        )

        // Matched by equality, not by type, and the download callback is passed straight through
        // without a remembered wrapper.
        ReportContent.DownloadButton -> DownloadReportCard(
            onCardClick = onDownloadButtonClicked,
        )
    }
}
