package com.zenmetec.tabsquareprinterconsole.ui.paymentcollection

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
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
import com.zenmetec.console.order.presentation.databinding.BaseComposeBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewTerminalProcessingBottomSheet(
    val amount: Double,
    val orderId: String,
    val onPaymentSuccess: (String, String) -> Unit
) : AppCompatBottomSheetDialogFragment() {

    private var binding: BaseComposeBottomSheetBinding? = null
    private val viewModel: NewTerminalCollectionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This uses a transparent bottom sheet style together with the container background
        // cleared below.
        setStyle(STYLE_NORMAL, com.zenmetec.android.ui.R.style.TransparentBottomSheet)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is inflated before the dialog is created, so the Compose content can be
        // attached as the dialog's content view.
        val bottomBinding = BaseComposeBottomSheetBinding.inflate(layoutInflater)
        binding = bottomBinding
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding?.let {
            init(it)
            dialog.setContentView(it.root)
        }
        val frameLayout = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // The sheet's container is made transparent so the rounded top corners of the Compose
        // Surface show instead of a square background.
        frameLayout?.setBackgroundColor(requireContext().resources.getColor(android.R.color.transparent))
        // The sheet opens fully expanded so the whole payment view is visible without dragging.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.setCancelable(true)
        return dialog
    }

    private fun init(binding: BaseComposeBottomSheetBinding) {
        binding.composeContainer.setContent {
            val uiState by viewModel.uiState.collectAsState()

            // The key is a constant, so the payment starts once when this content first composes
            // and recomposition never starts it again.
            LaunchedEffect(null) {
                viewModel.initiatePayment(
                    amount = amount,
                    orderId = orderId
                )
            }

            // Keyed on the state, this runs again on every state change. Only PaymentSuccess acts
            // here; the other states are handled in the view switch below.
            LaunchedEffect(uiState) {
                when (val state = uiState) {
                    is TerminalCollectionState.PaymentSuccess -> {
                        // The sheet is dismissed before the callback runs. A null payment method
                        // or code reaches the callback as an empty string.
                        dismiss()
                        onPaymentSuccess.invoke(
                            state.detail.paymentMethod ?: "",
                            state.detail.code ?: ""
                        )
                    }

                    else -> {}
                }
            }

            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .nestedScroll(rememberNestedScrollInteropConnection()),
                shape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp),
                color = Color.White
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)
                        ).padding(top = 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        modifier = Modifier,
                        painter = painterResource(com.zenmetec.console.component.ui.R.drawable.ic_baseline_botom_sheet),
                        contentDescription = "",
                        tint = Color(0xFFC4C4C4)
                    )
                    Spacer(
                        modifier = Modifier
                            .height(16.dp)
                    )
                    // uiState is a delegated property and cannot be smart-cast, so the branches
                    // that need state data cast it explicitly.
                    when (uiState) {
                        is TerminalCollectionState.AboutToCancel -> {
                            val cancelState = uiState as TerminalCollectionState.AboutToCancel
                            // Trying again from this view retries the existing transaction by its
                            // id. The connection, cancelled and failed views instead start a fresh
                            // payment for the same amount and order.
                            AboutToCancelView(
                                state = cancelState,
                                onDismiss = {
                                    dismiss()
                                },
                                onTryAgain = {
                                    viewModel.aboutToRetry(
                                        transactionId = cancelState.transactionId
                                    )
                                }
                            )
                        }
                        TerminalCollectionState.FailedToConnect -> {
                            FailedToConnectView(
                                onTryAgain = {
                                    viewModel.initiatePayment(
                                        amount = amount,
                                        orderId = orderId
                                    )
                                },
                                onCancel = {
                                    dismiss()
                                }
                            )
                        }
                        TerminalCollectionState.PaymentCancelled -> {
                            PaymentCancelledView(
                                onTryAgain = {
                                    viewModel.initiatePayment(
                                        amount = amount,
                                        orderId = orderId
                                    )
                                },
                                onCancel = {
                                    dismiss()
                                }
                            )
                        }
                        is TerminalCollectionState.PaymentFailed -> {
                            PaymentFailedView(
                                onTryAgain = {
                                    viewModel.initiatePayment(
                                        amount = amount,
                                        orderId = orderId
                                    )
                                },
                                onCancel = {
                                    dismiss()
                                }
                            )
                        }
                        is TerminalCollectionState.PaymentSuccess -> {
                            /* do nothing */
                        }
                        is TerminalCollectionState.PaymentTimeout -> {
                            val timeoutState = uiState as TerminalCollectionState.PaymentTimeout
                            // Refreshing queries the status of the current transaction and resets
                            // its retry count. It does not start a new payment.
                            PaymentTimeoutView(
                                state = timeoutState,
                                onRefresh = {
                                    viewModel.getPaymentStatus(
                                        transactionId = timeoutState.transactionId,
                                        resetRetryCount = true
                                    )
                                }
                            )
                        }
                        is TerminalCollectionState.WaitingPayment -> {
                            val waitingState = uiState as TerminalCollectionState.WaitingPayment
                            WaitingPaymentView(
                                state = waitingState,
                                onRefresh = {
                                    viewModel.getPaymentStatus(
                                        transactionId = waitingState.transactionId,
                                        resetRetryCount = true
                                    )
                                }
                            )
                        }
                        TerminalCollectionState.WaitingTerminal -> {
                            WaitingTerminalView()
                        }
                        is TerminalCollectionState.InitialTooLong -> {
                            val tooLongState = uiState as TerminalCollectionState.InitialTooLong
                            // Cancelling is sent to the view model with the transaction id rather
                            // than dismissing the sheet directly. The resulting state decides what
                            // is shown next.
                            InitialTooLongView(
                                onRefresh = {
                                    viewModel.getPaymentStatus(
                                        transactionId = tooLongState.transactionId,
                                        resetRetryCount = true
                                    )
                                },
                                onCancel = {
                                    viewModel.cancel(
                                        transactionId = tooLongState.transactionId
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
