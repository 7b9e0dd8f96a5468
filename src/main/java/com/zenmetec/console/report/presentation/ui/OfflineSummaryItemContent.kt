/*
 * Renders one grid cell of the offline summary. It takes the OfflineSummary at the given index and
 * builds a label: a string resource when PaymentMethod maps the display name to a nonzero resource
 * id, otherwise the raw display name. It reads the currency from the fragment's view model and
 * draws the entry with the fragment's ReportDataCard. A click records a PaymentType detail query
 * keyed by paymentName, then navigates to report detail with the label, the currency code and
 * true.
 */
package com.zenmetec.console.report.presentation.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import com.zenmetec.console.core.model.PaymentMethod
import com.zenmetec.console.report.domain.model.OfflineSummary
import com.zenmetec.console.report.presentation.ui.viewobjects.ReportDetailQuery

/**
 * The list is indexed directly, so the caller must pass an index below items.size.
 */
class OfflineSummaryItemContent(private val items: List<OfflineSummary>,
    private val fragment: OfflineSummaryFragment
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        // The display name sets both the label and the icon, while the click query uses
        // paymentName.
        items[index].also { offlineSummary ->
            val localPaymentMethodName = if (PaymentMethod.run { (offlineSummary.paymentDisplayName).getManualPaymentRes() } != 0) {
                stringResource(PaymentMethod.run { (offlineSummary.paymentDisplayName).getManualPaymentRes() })
            } else {
                offlineSummary.paymentDisplayName
            }

            // A null config or currency gives an empty string, so the card still renders.
            val currency = fragment.viewModel.configState.value?.config?.currency.orEmpty()

            fragment.ReportDataCard(
                localPaymentMethodName,
                offlineSummary.orderAmount,
                offlineSummary.totalOrders,
                icon = PaymentMethod.fromRawString(offlineSummary.paymentDisplayName).icon,
                isCurrency = true,
                currency = currency,
                hasMoreDetails = true,
                onCardClick = {
                    fragment.viewModel.reportDetail.selectDetailQueries(mapOf(ReportDetailQuery.PaymentType to offlineSummary.paymentName))

                    val localPaymentMethodName = if (PaymentMethod.run { (offlineSummary.paymentDisplayName).getManualPaymentRes() } != 0) {
                        // The click lambda is not composable, so stringResource cannot be called
                        // here. The same label is rebuilt through the fragment's resources.
                        fragment.resources.getString(PaymentMethod.run { (offlineSummary.paymentDisplayName).getManualPaymentRes() })
                    } else {
                        offlineSummary.paymentDisplayName
                    }
                    val currencyCode =
                        fragment.viewModel.configState.value?.config?.currency.orEmpty()

                    val action =
                        OfflineSummaryFragmentDirections.actionOfflineSummaryToReportDetail(
                            localPaymentMethodName, currencyCode,true
                        )
                    fragment.findNavController().navigate(action)
                },
            )
        }
    }
}
