/*
 * Runs a payment for one amount and order inside a bottom sheet and shows a different screen for
 * each stage of that payment. When its Compose content first enters composition, the sheet asks
 * the view model to start the payment. It then collects the view model's uiState and renders one
 * composable per TerminalCollectionState. Buttons on those screens either call back into the view
 * model (initiatePayment, getPaymentStatus, cancel, aboutToRetry) or dismiss the sheet. On
 * PaymentSuccess the sheet dismisses itself and passes the payment method and code to the caller.
 * The top-level composables share one layout of image, title, description and buttons, and small
 * helpers pick button labels from counters and flags.
 */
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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenmetec.console.order.presentation.databinding.BaseComposeBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.zenmetec.android.ui.components.PrimaryButton
import com.zenmetec.android.ui.components.SecondaryButton
import com.zenmetec.android.ui.theme.colorNeutral100
import com.zenmetec.android.ui.theme.colorNeutral80
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.order.R
/**
 * amount and orderId are reused unchanged for every initiatePayment call, including retries, so
 * one sheet instance always pays for the same order. onPaymentSuccess receives (paymentMethod,
 * code), with an empty string substituted for either value when it is null. Arguments are held as
 * constructor properties rather than in a Bundle, which is why recreation is handled in onCreate.
 */
@AndroidEntryPoint
class NewTerminalProcessingBottomSheet(
    val amount: Double,
    val orderId: String,
    val onPaymentSuccess: (String, String) -> Unit
) : Hilt_NewTerminalProcessingBottomSheet() {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this(0.0, "", { _, _ -> })

    /**
     * Holds the layout inflated in onCreateDialog. It is nullable because it only exists once the
     * dialog has been built.
     */
    private var binding: BaseComposeBottomSheetBinding? = null
    /**
     * Fragment-scoped view model, created lazily the first time the composition reads it. Its
     * uiState is the single source for which screen the sheet shows.
     */
    private val viewModel: NewTerminalCollectionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the framework rebuilt the fragment through the no-argument
        // constructor. The amount would then be 0.0, the order id empty and the callback a no-op,
        // so the sheet closes instead of acting on those defaults.
        if (savedInstanceState != null) dismiss()
        // setStyle only takes effect if called before the dialog is created, which is why it lives
        // in onCreate rather than onCreateDialog. The transparent style lets the rounded white
        // Surface define the visible shape of the sheet.
        setStyle(STYLE_NORMAL, com.zenmetec.android.ui.R.style.TransparentBottomSheet)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is inflated before the dialog exists so that init can attach the Compose
        // content before setContentView hands the root view to the dialog.
        val bottomBinding = BaseComposeBottomSheetBinding.inflate(layoutInflater)
        binding = bottomBinding
        // BottomSheetDialogFragment builds a BottomSheetDialog, so this cast holds. It is needed
        // to reach dialog.behavior further down.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding?.let {
            init(it)
            dialog.setContentView(it.root)
        }
        // design_bottom_sheet is the Material container that wraps the content view. Clearing its
        // background stops it painting behind the 14dp rounded top corners of the Compose Surface.
        val frameLayout = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        frameLayout?.setBackgroundColor(requireContext().resources.getColor(android.R.color.transparent))
        // Starting expanded shows the whole screen at once instead of stopping at the peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // A cancelable sheet can be closed by back or an outside tap. That path dismisses without
        // calling onPaymentSuccess, just like the "select another method" and "back" buttons.
        dialog.setCancelable(true)
        return dialog
    }

    /**
     * Sets up all Compose content for the sheet. Two side effects, the payment start and success
     * handling, sit beside a state switch that picks which screen to draw. Every button in those
     * screens routes through the closures built here, so this is the one place where UI actions
     * map to view model calls.
     */
    private fun init(binding: BaseComposeBottomSheetBinding) {
        binding.composeContainer.setContent {
            // collectAsState recomposes this block on every new value, so each state emitted by
            // the view model both re-renders the screen and restarts the effect keyed on uiState.
            val uiState by viewModel.uiState.collectAsState()

            // A constant key makes this effect run once when the content enters composition, not
            // on each recomposition. If the composition were disposed and rebuilt, it would start
            // the payment again.
            LaunchedEffect(null) {
                viewModel.initiatePayment(
                    amount = amount,
                    orderId = orderId
                )
            }

            // Keyed on uiState, so the effect restarts on every state change but acts only on
            // PaymentSuccess. Handling success here rather than in the when below keeps dismiss
            // and the callback out of the composition pass. They run once per distinct success
            // value, with dismiss issued before the caller is notified.
            LaunchedEffect(uiState) {
                when (val state = uiState) {
                    is TerminalCollectionState.PaymentSuccess -> {
                        dismiss()
                        onPaymentSuccess.invoke(
                            state.detail.paymentMethod ?: "",
                            state.detail.code ?: ""
                        )
                    }

                    else -> {}
                }
            }

            // The nested-scroll interop connection passes Compose scroll events to
            // BottomSheetBehavior, so dragging inside the content can also move the sheet.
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
                    // Grey handle icon drawn at the top of every screen, above whichever state
                    // view follows.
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
                    // uiState is a delegated property, so Kotlin cannot smart-cast it. Branches
                    // that need fields therefore cast explicitly. PaymentSuccess draws nothing
                    // here because the effect above dismisses the sheet.
                    when (uiState) {
                        is TerminalCollectionState.AboutToCancel -> {
                            // Explicit cast, because a property delegated with by is not
                            // smart-cast even inside an is branch.
                            val cancelState = uiState as TerminalCollectionState.AboutToCancel
                            // Back only dismisses the sheet. Proceed sends this state's
                            // transactionId to aboutToRetry, and AboutToCancelView keeps that
                            // button disabled until the counter reaches 0.
                            AboutToCancelView(
                                uiState = cancelState,
                                onDismiss = {
                                    dismiss()
                                },
                                onProceed = {
                                    viewModel.aboutToRetry(
                                        transactionId = cancelState.transactionId
                                    )
                                }
                            )
                        }
                        // The retry closures here and in the two failure branches below all start
                        // a new payment with the same amount and orderId. "Select another method"
                        // just dismisses without notifying the caller.
                        TerminalCollectionState.FailedToConnect -> {
                            FailedToConnectView(
                                onTryAgain = {
                                    viewModel.initiatePayment(
                                        amount = amount,
                                        orderId = orderId
                                    )
                                },
                                onSelectAnotherMethod = {
                                    dismiss()
                                }
                            )
                        }
                        // Behaves exactly like FailedToConnect. Only the strings shown by the view
                        // differ.
                        TerminalCollectionState.PaymentCancelled -> {
                            PaymentCancelledView(
                                onTryAgain = {
                                    viewModel.initiatePayment(
                                        amount = amount,
                                        orderId = orderId
                                    )
                                },
                                onSelectAnotherMethod = {
                                    dismiss()
                                }
                            )
                        }
                        is TerminalCollectionState.PaymentFailed -> {
                            // Same two actions as the connection failure: a fresh initiatePayment,
                            // or dismiss.
                            PaymentFailedView(
                                onTryAgain = {
                                    viewModel.initiatePayment(
                                        amount = amount,
                                        orderId = orderId
                                    )
                                },
                                onSelectAnotherMethod = {
                                    dismiss()
                                }
                            )
                        }
                        is TerminalCollectionState.PaymentSuccess -> {
                            /* do nothing */
                        }
                        is TerminalCollectionState.PaymentTimeout -> {
                            // The cast captures the transactionId that the manual check closure
                            // below sends to getPaymentStatus.
                            val timeoutState = uiState as TerminalCollectionState.PaymentTimeout
                            // The manual check passes isManualTrigger = true. The button's enabled
                            // state and label come from the isChecking flag inside this state.
                            PaymentTimeoutView(
                                uiState = timeoutState,
                                onManualCheck = {
                                    viewModel.getPaymentStatus(
                                        transactionId = timeoutState.transactionId,
                                        isManualTrigger = true
                                    )
                                }
                            )
                        }
                        is TerminalCollectionState.WaitingPayment -> {
                            // The cast gives the closure access to transactionId, and gives the
                            // view access to counter and allowManualOverride.
                            val waitingState = uiState as TerminalCollectionState.WaitingPayment
                            // Same manual status check as the timeout screen, but here the button
                            // is gated by allowManualOverride rather than isChecking.
                            WaitingPaymentView(
                                uiState = waitingState,
                                onManualCheck = {
                                    viewModel.getPaymentStatus(
                                        transactionId = waitingState.transactionId,
                                        isManualTrigger = true
                                    )
                                }
                            )
                        }
                        TerminalCollectionState.WaitingTerminal -> {
                            // A screen with no actions; the sheet only leaves it when the view
                            // model emits another state.
                            WaitingTerminalView()
                        }
                        is TerminalCollectionState.InitialTooLong -> {
                            // The cast provides the transactionId shared by both buttons on this
                            // screen.
                            val tooLongState = uiState as TerminalCollectionState.InitialTooLong
                            // Unlike the failure screens, "try again" here polls the status of the
                            // existing transaction instead of starting a new payment. Cancel asks
                            // the view model to cancel that same transaction.
                            InitialTooLongView(
                                onTryAgain = {
                                    viewModel.getPaymentStatus(
                                        transactionId = tooLongState.transactionId,
                                        isManualTrigger = true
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

/**
 * Screen with no buttons. It adds an extra 16dp spacer above the image and 64dp below the text so
 * it takes up a similar height to the screens that have buttons.
 */
@Composable
fun WaitingTerminalView() {
    Column(
        Modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(16.dp))
        Image(painterResource(id = R.drawable.common_waiting_for_terminal), "")
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(id = R.string.terminal_processing_waiting_title),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral100,
            fontSize = 24.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik

        )
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(id = R.string.terminal_processing_waiting_description),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral80,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik

        )
        Spacer(Modifier.height(64.dp))
    }
}

/**
 * Screen shown while a transaction is in progress. The single button runs a manual status check
 * and is enabled only when allowManualOverride is true. While it is disabled, its label can show a
 * countdown taken from counter.
 */
@Composable
fun WaitingPaymentView(uiState: TerminalCollectionState.WaitingPayment, onManualCheck: () -> Unit) {
    Column(
        Modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(id = R.drawable.common_awaiting_payment), "")
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(id = R.string.terminal_processing_awaiting_payment_title),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral100,
            fontSize = 24.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik

        )
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(id = R.string.terminal_processing_awaiting_payment_description),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral80,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik

        )
        Spacer(Modifier.height(16.dp))
        // Enabled state and label read separate fields of the same state. getPaymentLabel gives
        // allowManualOverride priority, so an enabled button never shows the countdown text.
        PrimaryButton(
            isEnabled = uiState.allowManualOverride,
            label = getPaymentLabel(uiState)
        ) {
            onManualCheck()
        }
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Screen shown after a timeout. The button stays disabled while isChecking is true, which blocks a
 * second status request while one is still running.
 */
@Composable
fun PaymentTimeoutView(uiState: TerminalCollectionState.PaymentTimeout, onManualCheck: () -> Unit) {
    Column(
        Modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(id = R.drawable.common_timeout), "")
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(id = R.string.terminal_processing_payment_timeout_title),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral100,
            fontSize = 24.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik

        )
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(id = R.string.terminal_processing_payment_timeout_description),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral80,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik

        )
        Spacer(Modifier.height(16.dp))
        // Both isEnabled and the label come from isChecking, so the disabled button always reads
        // as checking and the enabled one as check status.
        PrimaryButton(
            isEnabled = !uiState.isChecking,
            label = getPaymentTimeoutLabel(uiState)
        ) {
            onManualCheck()
        }
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Screen for the InitialTooLong state. Its two buttons are always enabled and hand control back to
 * the caller, which maps them to a status check and a cancel of the same transaction.
 */
@Composable
fun InitialTooLongView(
    onTryAgain: () -> Unit,
    onCancel: () -> Unit,
) {
    Column(
        Modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(id = R.drawable.common_error_failed), "")
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(id = R.string.terminal_processing_initial_too_long_title),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral100,
            fontSize = 24.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik

        )
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(id = R.string.terminal_processing_initial_too_long_description),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral80,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik

        )
        Spacer(Modifier.height(16.dp))
        PrimaryButton(
            isEnabled = true,
            label = stringResource(R.string.common_try_again_nest_line)
        ) {
            onTryAgain()
        }
        Spacer(Modifier.height(16.dp))

        SecondaryButton(
            isEnabled = true,
            label = stringResource(R.string.common_cancel)
        ) {
            onCancel()
        }
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Screen for a failed payment. Its layout is identical to the cancelled and connection-failure
 * screens; only the error_2 strings differ. Both buttons are always enabled.
 */
@Composable
fun PaymentFailedView(
    onTryAgain: () -> Unit,
    onSelectAnotherMethod: () -> Unit,
) {
    Column(
        Modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(id = R.drawable.common_error_failed), "")
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(id = R.string.terminal_processing_error_2_title),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral100,
            fontSize = 24.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik

        )
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(id = R.string.terminal_processing_error_2_description),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral80,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik

        )
        Spacer(Modifier.height(16.dp))
        PrimaryButton(
            isEnabled = true,
            label = stringResource(R.string.common_try_again_nest_line)
        ) {
            onTryAgain()
        }
        Spacer(Modifier.height(16.dp))

        SecondaryButton(
            isEnabled = true,
            label = stringResource(R.string.common_select_another_method)
        ) {
            onSelectAnotherMethod()
        }
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Screen for a cancelled payment. The layout is shared with PaymentFailedView, using the error_3
 * strings, and the actions are retry or leave the sheet.
 */
@Composable
fun PaymentCancelledView(
    onTryAgain: () -> Unit,
    onSelectAnotherMethod: () -> Unit,
) {
    Column(
        Modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(id = R.drawable.common_error_failed), "")
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(id = R.string.terminal_processing_error_3_title),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral100,
            fontSize = 24.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik

        )
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(id = R.string.terminal_processing_error_3_description),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral80,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik

        )
        Spacer(Modifier.height(16.dp))
        PrimaryButton(
            isEnabled = true,
            label = stringResource(R.string.common_try_again_nest_line)
        ) {
            onTryAgain()
        }
        Spacer(Modifier.height(16.dp))

        SecondaryButton(
            isEnabled = true,
            label = stringResource(R.string.common_select_another_method)
        ) {
            onSelectAnotherMethod()
        }
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Screen for a connection failure, using the error_1 strings. The caller maps retry to a fresh
 * initiatePayment with the sheet's original amount and orderId.
 */
@Composable
fun FailedToConnectView(
    onTryAgain: () -> Unit,
    onSelectAnotherMethod: () -> Unit,
) {
    Column(
        Modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(id = R.drawable.common_error_failed), "")
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(id = R.string.terminal_processing_error_1_title),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral100,
            fontSize = 24.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik

        )
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(id = R.string.terminal_processing_error_1_description),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral80,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik

        )
        Spacer(Modifier.height(16.dp))
        PrimaryButton(
            isEnabled = true,
            label = stringResource(R.string.common_try_again_nest_line)
        ) {
            onTryAgain()
        }

        Spacer(Modifier.height(16.dp))
        SecondaryButton(
            isEnabled = true,
            label = stringResource(R.string.common_select_another_method)
        ) {
            onSelectAnotherMethod()
        }
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Confirmation screen that shows two lines of description. The primary action stays locked until
 * the counter reaches exactly 0, while Back is always available and simply dismisses the sheet.
 */
@Composable
fun AboutToCancelView(
    uiState: TerminalCollectionState.AboutToCancel,
    onProceed: () -> Unit,
    onDismiss: () -> Unit,
) {
    Column(
        Modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(id = R.drawable.tw_cancel_order_confirmation), "")
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(id = R.string.terminal_processing_about_to_cancel_title),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral100,
            fontSize = 24.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik

        )
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(id = R.string.terminal_processing_about_to_cancel_description_part1),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral80,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik

        )
        Spacer(Modifier.height(8.dp))
        Text(
            stringResource(id = R.string.terminal_processing_about_to_cancel_description_part2),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral80,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik

        )

        Spacer(Modifier.height(16.dp))
        // Enabled only when counter == 0. A negative counter would keep the button disabled, while
        // getCancelLabel would show the plain label.
        PrimaryButton(
            isEnabled = uiState.counter == 0,
            label = getCancelLabel(uiState)
        ) {
            onProceed()
        }
        Spacer(Modifier.height(16.dp))
        SecondaryButton(
            isEnabled = true,
            label = stringResource(R.string.common_back)
        ) {
            onDismiss()
        }
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Checks allowManualOverride first, then the counter. For example, override false with counter 5
 * gives the countdown string formatted with 5 on a disabled button. Override true with counter 3
 * gives the manual check label and ignores the counter. Override false with counter 0 gives the
 * plain check label on a button that is still disabled.
 */
@Composable
private fun getPaymentLabel(uiState: TerminalCollectionState.WaitingPayment): String {
    return if (uiState.allowManualOverride) {
        stringResource(R.string.common_manual_check)
    } else if (uiState.counter > 0) {
        stringResource(R.string.common_check_in_counter, uiState.counter)
    } else {
        stringResource(R.string.common_check)
    }
}

/**
 * Two-way choice from isChecking, kept in step with the button's enabled state in
 * PaymentTimeoutView.
 */
@Composable
private fun getPaymentTimeoutLabel(uiState: TerminalCollectionState.PaymentTimeout): String {
    return if (uiState.isChecking) {
        stringResource(R.string.common_checking)
    } else {
        stringResource(R.string.common_check_payment_status)
    }
}

/**
 * Counter 3 gives the countdown cancel string formatted with 3, and counter 0 gives the plain
 * cancel label. Any counter of 0 or below falls to the plain label, but the button is only enabled
 * at exactly 0.
 */
@Composable
private fun getCancelLabel(uiState: TerminalCollectionState.AboutToCancel): String {
    return if (uiState.counter > 0) {
        stringResource(R.string.common_cancel_in_counter, uiState.counter)
    } else {
        stringResource(R.string.common_cancel_)
    }
}
