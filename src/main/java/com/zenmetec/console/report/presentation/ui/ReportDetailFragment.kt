package com.zenmetec.console.report.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zenmetec.android.ui.utils.Constants
import com.zenmetec.console.core.model.OrderType
import com.zenmetec.console.report.presentation.ui.orders.TransactionsScreen
import com.zenmetec.console.report.presentation.viewModels.SalesReportViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ReportDetailFragment : Hilt_ReportDetailFragment() {

    /**
     * Activity-scoped, so the report detail state outlives this fragment and is shared with other
     * fragments of the same activity.
     */
    private val viewModel: SalesReportViewModel by activityViewModels()
    private var transactionName: String = ""
    private var currency: String = ""
    /**
     * Holds -10 until setData runs; afterwards it is 1, 2 or 0 by order type.
     */
    private var isAdvancedOrder: Int = -10

    private var composeView: ComposeView? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Draws edge to edge, so the composed content has to handle system bar insets itself.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)

        return ComposeView(requireContext()).apply {
            composeView = this
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so the composition is disposed and the reference dropped
        // here.
        composeView?.disposeComposition()
        composeView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A failure here is only logged, leaving the name and currency empty.
        try {
            setData()
        } catch (e: Throwable){
            Timber.tag("Paging").e("Error is ${e.stackTraceToString()}")
        }

        val isOfflinePayment = arguments?.getBoolean("isOfflinePayment") ?: false

        // Runs on every view creation, so returning from the back stack fetches again.
        val body = viewModel.reportDetail.generatePayload()
        viewModel.reportDetail.fetchReportDetail(body, isOfflinePayment)

        composeView?.setContent {
            // Zero means no string resource exists for this name, so the raw name is shown.
            val paymentNameOrDefault = if(Constants.getPaymentMethodRes(transactionName) != 0){
                stringResource(Constants.getPaymentMethodRes(transactionName))
            } else{
                transactionName
            }
            val orderList = viewModel.reportDetail.orderList.collectAsState()
            val uiState = viewModel.reportDetail.uiState.collectAsState()

            TransactionsScreen(
                uiState = uiState.value,
                transactions = orderList.value,
                currency = currency,
                paymentName = paymentNameOrDefault,
                offlinePaymentName = if(isOfflinePayment) paymentNameOrDefault else null,
                onBackPress = {
                    findNavController().popBackStack()
                }
            )
        }

    }

    private fun setData() {
                // A missing argument becomes the text "null" through toString, not an empty
                // string.
                transactionName = arguments?.getString("billName").toString()
                currency = arguments?.getString("currency").toString()
                isAdvancedOrder = when (transactionName) {
                    OrderType.PickupLater.rawString -> 1
                    OrderType.DeliveryLater.rawString -> 1
                    OrderType.Delivery.rawString -> 2
                    OrderType.DineIn.rawString -> 2
                    OrderType.TakeAway.rawString -> 2
                    else -> 0
                }
            }

}
