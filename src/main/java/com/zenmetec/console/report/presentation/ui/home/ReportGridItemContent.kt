package com.zenmetec.console.report.presentation.ui.home

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.zenmetec.console.core.model.OrderSource
import com.zenmetec.console.core.model.OrderType
import com.zenmetec.console.core.model.PaymentMethod
import com.zenmetec.console.core.util.StringConversion
import com.zenmetec.console.report.presentation.ui.viewobjects.InfoData
import com.zenmetec.console.report.presentation.ui.viewobjects.ReportContent
import com.zenmetec.console.report.presentation.ui.viewobjects.TimeRange

/**
 * Returns the item content for a lazy grid; index must be within items, or the lookup throws.
 * Click handlers are wrapped in remember, keyed on what they capture, so the same instance is kept
 * across recompositions until a key changes.
 */
fun ReportGridItemContent(
    items: List<ReportContent>,
    openFilterBottomSheet: () -> Unit,
    onTotalSalesClick: () -> Unit,
    onInfoClick: (InfoData) -> Unit,
    currency: String,
    onGrandTotalClick: () -> Unit,
    onOrderClick: () -> Unit,
    onOrderSourceClick: (OrderSource) -> Unit,
    onOrderTypeClick: (OrderType) -> Unit,
    onManualPaymentClick: () -> Unit,
    onUncollectedPaymentClick: () -> Unit,
    onPaymentMethodClick: (PaymentMethod) -> Unit,
    onDownloadButtonClicked: () -> Unit,
): @Composable (LazyGridItemScope, Int) -> Unit = { scope: LazyGridItemScope, index: Int ->
    val item = items[index]
    when (item) {
        is ReportContent.FilterButton -> ReportDateAndFilterBlock(
            onDropDownClick = remember(openFilterBottomSheet) { FilterButtonClick(openFilterBottomSheet) },
            timeRange = TimeRange.toDatePreview(item.timeRange),
        )

        is ReportContent.GrandItem -> TotalSalesBlock(
            goToTotalSalesDetail = remember(onTotalSalesClick) { GrandTotalSalesClick(onTotalSalesClick) },
            onInfoClick = remember(onInfoClick) { GrandInfoClick(onInfoClick) },
            totalSalesVal = StringConversion.toCurrencyFormat(item.value, currency),
        )

        is ReportContent.Title -> TitleAndDescription(
            title = stringResource(item.value.resId),
            description = stringResource(item.description.resId),
        )

        is ReportContent.Item -> ReportDataCard(
            title = stringResource(item.title.resId),
            value = item.value,
            count = 0,
            isCurrency = item.isCurrency,
            currency = currency,
            hasInfo = true,
            onInfoClick = remember(onInfoClick, item) { ItemInfoClick(onInfoClick, item) },
            hasCardClick = item.hasDetail,
            onCardClick = remember(item, onGrandTotalClick, onOrderClick) {
                // Keyed on item as well, so a different item gets a handler that captures it
                // rather than a stale one.
                ItemDetailClick(item, onGrandTotalClick, onOrderClick)
            },
        )

        is ReportContent.OrderSourceItem -> ReportDataCard(
            title = item.source.officialName,
            value = item.value,
            count = item.count,
            icon = item.source.icon,
            isCurrency = true,
            onInfoClick = NoOpOrderSourceClick,
            currency = currency,
            hasCardClick = true,
            onCardClick = remember(onOrderSourceClick, item) {
                // Recreated only when the source item or its callback changes.
                OrderSourceClick(onOrderSourceClick, item)
            },
        )

        is ReportContent.OrderTypeItem -> ReportDataCard(
            title = stringResource(item.type.resString),
            value = item.value,
            count = item.count,
            icon = item.type.icon,
            isCurrency = true,
            onInfoClick = NoOpOrderTypeClick,
            currency = currency,
            hasCardClick = true,
            onCardClick = remember(onOrderTypeClick, item) {
                // Recreated only when the type item or its callback changes.
                OrderTypeClick(
                    onOrderTypeClick,
                    item,
                )
            },
        )

        is ReportContent.PaymentMethodItem -> ReportDataCard(
            title = when {
                // Other has no single official name, so the raw string as received is shown.
                item.method == PaymentMethod.Other -> item.originalRawString
                // A result of 0 means no string resource matched, since 0 is never a valid
                // resource id; the official name is then shown as is.
                PaymentMethod.fromOfficialName(item.method.officialName) != 0 ->
                    stringResource(PaymentMethod.fromOfficialName(item.method.officialName))
                else -> item.method.officialName
            },
            value = item.value,
            count = item.count,
            icon = item.method.icon,
            isCurrency = true,
            currency = currency,
            onInfoClick = NoOpPaymentMethodClick,
            onCardClick = remember(
                item,
                onManualPaymentClick,
                onUncollectedPaymentClick,
                onPaymentMethodClick
            ) {
                // Recreated when the item or any of the three payment callbacks changes.
                PaymentMethodClick(
                    item,
                    onManualPaymentClick,
                    onUncollectedPaymentClick,
                    onPaymentMethodClick,
                )
            },
            hasCardClick = true,
        )

        // Matched by value because DownloadButton is a single object; the callback is passed on
        // directly.
        ReportContent.DownloadButton -> DownloadReportCard(
            onDownloadButtonClicked = onDownloadButtonClicked,
        )
    }
}
