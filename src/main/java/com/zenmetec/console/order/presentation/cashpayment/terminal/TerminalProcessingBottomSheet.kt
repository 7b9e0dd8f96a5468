package com.zenmetec.console.order.presentation.cashpayment.terminal

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenmetec.console.order.presentation.R
import com.zenmetec.console.order.presentation.databinding.BaseComposeBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TerminalProcessingBottomSheet(
    val amount: Double,
    val orderId: String,
    val onPaymentSuccess: (String, String) -> Unit,
) : Hilt_TerminalProcessingBottomSheet() {
    private var binding: BaseComposeBottomSheetBinding? = null

    /**
     * The view model is scoped to this sheet, so the payment state is dropped along with it.
     */
    private val viewModel by viewModels<TerminalCollectionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transparent style works with the transparent container below to show only the
        // rounded Surface.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheet)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is inflated here because the content is set directly on the dialog rather
        // than returned from onCreateView.
        binding = BaseComposeBottomSheetBinding.inflate(layoutInflater)
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding?.let {
            init(it)
            bottomSheetDialog.setContentView(it.root)
        }
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // The Material sheet container is made transparent so the rounded top corners of the
        // Compose Surface are not drawn over a square background.
        bottomSheet?.setBackgroundColor(
            requireContext().resources.getColor(
                android.R.color.transparent,
            ),
        )
        // The sheet opens fully expanded instead of at its peek height.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.setCancelable(true)
        return bottomSheetDialog
    }

    private fun init(binding: BaseComposeBottomSheetBinding) {
        binding.composeContainer.setContent {
            val uiState by viewModel.uiState.collectAsState()
            // The key never changes, so the payment starts once when this content first composes
            // and is not restarted on recomposition. Retries go through the buttons below.
            LaunchedEffect(key1 = null) {
                viewModel.initiatePayment(
                    orderAmount = amount,
                    orderID = orderId,
                )
            }
            // This re-runs on every state change but acts only on PaymentSuccess. A null payment
            // method or code reaches the caller as an empty string.
            LaunchedEffect(key1 = uiState) {
                if (uiState is TerminalCollectionState.PaymentSuccess) {
                    // dismiss() does not suspend, so onPaymentSuccess still runs in this same
                    // effect pass after the dismissal is requested.
                    dismiss()
                    onPaymentSuccess(
                        (uiState as TerminalCollectionState.PaymentSuccess).detail.paymentMethod
                            ?: "",
                        (uiState as TerminalCollectionState.PaymentSuccess).detail.code ?: "",
                    )
                }
            }
            Surface(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .nestedScroll(rememberNestedScrollInteropConnection()),
                shape =
                    RoundedCornerShape(
                        topStart = 14.dp,
                        topEnd = 14.dp,
                    ),
                color = Color.White,
            ) {
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .background(
                                color = Color.White,
                                shape =
                                    RoundedCornerShape(
                                        topStart = 14.dp,
                                        topEnd = 14.dp,
                                    ),
                            ).padding(top = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(
                        painterResource(id = R.drawable.ic_baseline_botom_sheet),
                        contentDescription = "",
                        tint = Color(0xFFC4C4C4),
                    )

                    Spacer(modifier = Modifier.height(16.dp))
                    // Reading the delegated uiState into a local val lets each branch smart-cast
                    // it. The success effect above has no such local, so it casts explicitly.
                    when (val state = uiState) {
                        TerminalCollectionState.WaitingTerminal -> {
                            WaitingTerminalView()
                        }

                        TerminalCollectionState.FailedToConnect -> {
                            // Connection failure, cancellation and payment failure retry by
                            // starting a fresh payment with the original amount and order id.
                            FailedToConnectView(
                                onRetryClicked = {
                                    viewModel.initiatePayment(
                                        orderAmount = amount,
                                        orderID = orderId,
                                    )
                                },
                                onBackClicked = {
                                    dismiss()
                                },
                            )
                        }

                        TerminalCollectionState.PaymentCancelled -> {
                            PaymentCancelledView(
                                onRetryClicked = {
                                    viewModel.initiatePayment(
                                        orderAmount = amount,
                                        orderID = orderId,
                                    )
                                },
                                onBackClicked = {
                                    dismiss()
                                },
                            )
                        }

                        is TerminalCollectionState.PaymentFailed -> {
                            PaymentFailedView(
                                onRetryClicked = {
                                    viewModel.initiatePayment(
                                        orderAmount = amount,
                                        orderID = orderId,
                                    )
                                },
                                onBackClicked = {
                                    dismiss()
                                },
                            )
                        }

                        is TerminalCollectionState.PaymentTimeout -> {
                            // Timeout, WaitingPayment and InitialTooLong already hold a
                            // transactionId. Their retry queries that transaction's status instead
                            // of starting a new payment.
                            PaymentTimeoutView(
                                state,
                                onRetryClicked = {
                                    viewModel.getPaymentStatus(
                                        state.transactionId,
                                        shouldRetry = true,
                                    )
                                },
                            )
                        }

                        is TerminalCollectionState.WaitingPayment -> {
                            WaitingPaymentView(
                                state,
                                onRetryClicked = {
                                    viewModel.getPaymentStatus(
                                        state.transactionId,
                                        shouldRetry = true,
                                    )
                                },
                            )
                        }

                        is TerminalCollectionState.PaymentSuccess -> {
                            // Nothing to show; the success effect above dismisses the sheet
                        }

                        is TerminalCollectionState.AboutToCancel -> {
                            // Leaving only closes the sheet. Staying hands the same transactionId
                            // back to the view model.
                            AboutToCancelView(
                                aboutToCancel = state,
                                onLeaveClicked = {
                                    dismiss()
                                },
                                onStayClicked = {
                                    viewModel.aboutToRetry(state.transactionId)
                                },
                            )
                        }

                        is TerminalCollectionState.InitialTooLong -> {
                            // Changing the payment method cancels the pending transaction rather
                            // than just closing the sheet.
                            InitialTooLongView(
                                onRetryClicked = {
                                    viewModel.getPaymentStatus(
                                        state.transactionId,
                                        shouldRetry = true,
                                    )
                                },
                                onChangePaymentMethodClicked = {
                                    viewModel.cancel(state.transactionId)
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}
