/*
 * Runs a card-terminal payment for one order inside a bottom sheet and reports the result to the
 * caller. On first composition the sheet asks TerminalCollectionViewModel to start a payment for
 * the given amount and order id, then redraws from the view model's uiState. There is a screen for
 * each TerminalCollectionState except PaymentSuccess. Buttons on those screens either call back
 * into the view model (start again, check status manually, cancel, proceed after the cancel
 * prompt) or dismiss the sheet. On PaymentSuccess an effect dismisses the sheet and passes the
 * payment method and code to onPaymentSuccess. The top-level composables below hold no state of
 * their own; three private helpers choose button labels from each state's counters and flags.
 */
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
import com.zenmetec.console.order.presentation.R as PresentationR
import com.zenmetec.console.weblate.R as WeblateR

/**
 * Keeps the payment inputs and the success callback as constructor properties, so they exist only
 * on an instance built in code with real values. The view model comes from viewModels(), which
 * scopes it to this fragment. Callers use onPaymentSuccess(method, code) to learn the result;
 * closing the sheet any other way invokes nothing.
 */
@AndroidEntryPoint
class TerminalProcessingBottomSheet(
    val amount: Double,
    val orderId: String,
    val onPaymentSuccess: (String, String) -> Unit,
) : Hilt_TerminalProcessingBottomSheet() {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this(0.0, "", { _, _ -> })

    /**
     * Assigned in onCreateDialog before the dialog's content view is set; init receives the
     * non-null value directly.
     */
    private var binding: BaseComposeBottomSheetBinding? = null

    private val viewModel by viewModels<TerminalCollectionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle marks a restored instance, whose amount is 0.0, whose order id is
        // empty and whose callback does nothing, so the sheet is closed instead of being shown.
        if (savedInstanceState != null) dismiss()
        // The style must be set before onCreateDialog builds the dialog, and onCreate runs first,
        // so the transparent theme applies to this sheet.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheet)
    }

    /**
     * Builds the dialog in four steps: it inflates the binding, installs the Compose content
     * through init, clears the standard sheet container's background and opens the sheet fully
     * expanded.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = BaseComposeBottomSheetBinding.inflate(layoutInflater)
        // The cast throws ClassCastException if the superclass returns any dialog other than a
        // BottomSheetDialog.
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding?.let {
            init(it)
            bottomSheetDialog.setContentView(it.root)
        }
        // Looks up the Material container view that wraps the content; the safe call skips the
        // recolouring if the id isn't found.
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // Making the container transparent lets the white Surface with its 14dp rounded top
        // corners give the sheet its shape, instead of a rectangular background showing behind it.
        bottomSheet?.setBackgroundColor(
            requireContext().resources.getColor(
                android.R.color.transparent,
            ),
        )
        // Opens at full content height rather than at a peek height that could cut off the
        // buttons.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With cancelable set, the back key can close the sheet; onPaymentSuccess is not called on
        // that path.
        bottomSheetDialog.setCancelable(true)
        return bottomSheetDialog
    }

    /**
     * Sets the Compose content that both starts the payment and reacts to every state the view
     * model emits.
     */
    private fun init(binding: BaseComposeBottomSheetBinding) {
        binding.composeContainer.setContent {
            // Each new value in uiState recomposes this content, and every branch below reads the
            // latest value.
            val uiState by viewModel.uiState.collectAsState()
            // The key is a constant, so this effect runs once each time the content enters
            // composition and not on later recompositions; recomposing on a new state therefore
            // never starts a second payment.
            LaunchedEffect(key1 = null) {
                viewModel.initiatePayment(
                    amount = amount,
                    orderId = orderId,
                )
            }
            // Keyed on the state, so the effect restarts on each change and checks it once; states
            // other than PaymentSuccess pass through with no effect.
            LaunchedEffect(key1 = uiState) {
                // uiState is a delegated property, which Kotlin can't smart-cast, so each field
                // access below repeats the explicit cast.
                if (uiState is TerminalCollectionState.PaymentSuccess) {
                    // dismiss() is requested first and the callback runs next in the same effect
                    // run; a null paymentMethod or code arrives as "", so a success with no code
                    // gives onPaymentSuccess(method, "").
                    dismiss()
                    onPaymentSuccess(
                        (uiState as TerminalCollectionState.PaymentSuccess).detail.paymentMethod
                            ?: "",
                        (uiState as TerminalCollectionState.PaymentSuccess).detail.code ?: "",
                    )
                }
            }
            // The nested-scroll interop connection passes scroll events from the Compose content
            // to the View-based bottom sheet behaviour, so dragging the sheet works together with
            // the content.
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
                    // Grey handle drawn at the top of the sheet; its empty content description
                    // gives it no spoken label.
                    Icon(
                        painterResource(id = R.drawable.ic_baseline_botom_sheet),
                        contentDescription = "",
                        tint = Color(0xFFC4C4C4),
                    )

                    Spacer(modifier = Modifier.height(16.dp))
                    // Binding uiState to a local val lets the branches smart-cast to states that
                    // carry data, such as transactionId, which a delegated property does not
                    // allow.
                    when (val state = uiState) {
                        TerminalCollectionState.WaitingTerminal -> {
                            WaitingTerminalView()
                        }

                        // Try again calls initiatePayment again with the same amount and order id;
                        // selecting another method only closes the sheet and reports nothing.
                        TerminalCollectionState.FailedToConnect -> {
                            FailedToConnectView(
                                onTryAgain = {
                                    viewModel.initiatePayment(
                                        amount = amount,
                                        orderId = orderId,
                                    )
                                },
                                onSelectAnotherMethod = {
                                    dismiss()
                                },
                            )
                        }

                        // Handled the same way as a connection failure: a new payment with the
                        // same inputs, or close without a result.
                        TerminalCollectionState.PaymentCancelled -> {
                            PaymentCancelledView(
                                onTryAgain = {
                                    viewModel.initiatePayment(
                                        amount = amount,
                                        orderId = orderId,
                                    )
                                },
                                onSelectAnotherMethod = {
                                    dismiss()
                                },
                            )
                        }

                        is TerminalCollectionState.PaymentFailed -> {
                            // A failed payment is retried as a new initiatePayment call, not as a
                            // status check on an earlier transaction.
                            PaymentFailedView(
                                onTryAgain = {
                                    viewModel.initiatePayment(
                                        amount = amount,
                                        orderId = orderId,
                                    )
                                },
                                onSelectAnotherMethod = {
                                    dismiss()
                                },
                            )
                        }

                        is TerminalCollectionState.PaymentTimeout -> {
                            // A manual check asks for the status of the timed-out transaction; the
                            // view disables the button while the state reports isChecking.
                            PaymentTimeoutView(
                                state,
                                onManualCheck = {
                                    viewModel.getPaymentStatus(
                                        state.transactionId,
                                        isManualTrigger = true,
                                    )
                                },
                            )
                        }

                        is TerminalCollectionState.WaitingPayment -> {
                            // Uses the same manual status call as the timeout screen; whether the
                            // button can be pressed depends on allowManualOverride in this state.
                            WaitingPaymentView(
                                state,
                                onManualCheck = {
                                    viewModel.getPaymentStatus(
                                        state.transactionId,
                                        isManualTrigger = true,
                                    )
                                },
                            )
                        }

                        is TerminalCollectionState.PaymentSuccess -> {
                            // Nothing to show; the success effect above dismisses the sheet
                        }

                        is TerminalCollectionState.AboutToCancel -> {
                            // Arguments are named because the parameter order (onProceed,
                            // onDismiss) differs from the order written here. Dismiss closes the
                            // whole sheet; proceed passes the transaction id to aboutToRetry.
                            AboutToCancelView(
                                uiState = state,
                                onDismiss = {
                                    dismiss()
                                },
                                onProceed = {
                                    viewModel.aboutToRetry(state.transactionId)
                                },
                            )
                        }

                        is TerminalCollectionState.InitialTooLong -> {
                            // Here try again checks the existing transaction's status instead of
                            // starting a new payment, and cancel hands that transaction id to the
                            // view model.
                            InitialTooLongView(
                                onTryAgain = {
                                    viewModel.getPaymentStatus(
                                        state.transactionId,
                                        isManualTrigger = true,
                                    )
                                },
                                onCancel = {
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

/**
 * Shown before any transaction exists, so it has no buttons and takes no state; it has a 16dp top
 * space and ends with 64dp of space in place of buttons.
 */
@Composable
fun WaitingTerminalView() {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Image(
            painter = painterResource(id = PresentationR.drawable.bg_waiting_terminal),
            contentDescription = ""
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(WeblateR.string.label_terminal_waiting_header),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral100,
            fontSize = 24.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(WeblateR.string.label_terminal_waiting_content),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral80,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(64.dp))
    }
}

/**
 * Screen for a payment the terminal is processing. Its single button runs onManualCheck and is
 * enabled only when allowManualOverride is true.
 */
@Composable
fun WaitingPaymentView(uiState: TerminalCollectionState.WaitingPayment, onManualCheck: () -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = PresentationR.drawable.bg_waiting_payment),
            contentDescription = ""
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(WeblateR.string.label_terminal_waiting_payment_header),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral100,
            fontSize = 24.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(WeblateR.string.label_terminal_waiting_payment_content),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral80,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(16.dp))
        // While the override is off, the label shows a countdown or a checking text from
        // getPaymentLabel, and the button stays disabled.
        PrimaryButton(
            label = getPaymentLabel(uiState),
            isEnabled = uiState.allowManualOverride,
            onClick = { onManualCheck.invoke() },
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Screen for a payment that timed out; the caller's onManualCheck asks for the transaction status
 * on demand.
 */
@Composable
fun PaymentTimeoutView(uiState: TerminalCollectionState.PaymentTimeout, onManualCheck: () -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = PresentationR.drawable.bg_terminal_timeout),
            contentDescription = ""
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(WeblateR.string.label_terminal_timeout_header),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral100,
            fontSize = 24.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(WeblateR.string.label_terminal_timeout_content),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral80,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Disabled while isChecking is true, so a tap can't start another check until the view
        // model clears the flag; the label follows the same flag.
        PrimaryButton(
            label = getPaymentTimeoutLabel(uiState),
            isEnabled = !uiState.isChecking,
            onClick = { onManualCheck.invoke() },
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Shown when starting the payment took too long. Both buttons are always enabled, and the caller
 * decides what each one does.
 */
@Composable
fun InitialTooLongView(onTryAgain: () -> Unit, onCancel: () -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = PresentationR.drawable.bg_terminal_failed),
            contentDescription = ""
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(WeblateR.string.label_terminal_initial_too_long),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral100,
            fontSize = 24.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(WeblateR.string.label_terminal_initial_too_long_content),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral80,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(16.dp))
        PrimaryButton(
            label = stringResource(WeblateR.string.try_again),
            isEnabled = true,
            onClick = { onTryAgain.invoke() },
        )
        Spacer(modifier = Modifier.height(16.dp))
        SecondaryButton(
            label = stringResource(WeblateR.string.cancel_payment),
            isEnabled = true,
            onClick = { onCancel.invoke() },
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Uses the same layout as PaymentCancelledView and FailedToConnectView: the same failure image and
 * button pair. Only the header and body strings differ.
 */
@Composable
fun PaymentFailedView(onTryAgain: () -> Unit, onSelectAnotherMethod: () -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = PresentationR.drawable.bg_terminal_failed),
            contentDescription = ""
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(WeblateR.string.label_terminal_failed_header),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral100,
            fontSize = 24.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(WeblateR.string.label_terminal_failed_content),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral80,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(16.dp))
        PrimaryButton(
            label = stringResource(WeblateR.string.try_again),
            isEnabled = true,
            onClick = { onTryAgain.invoke() },
        )
        Spacer(modifier = Modifier.height(16.dp))
        SecondaryButton(
            label = stringResource(WeblateR.string.label_action_select_another_method),
            isEnabled = true,
            onClick = { onSelectAnotherMethod.invoke() },
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Same layout and buttons as the failed-payment screen, with the cancellation texts.
 */
@Composable
fun PaymentCancelledView(onTryAgain: () -> Unit, onSelectAnotherMethod: () -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = PresentationR.drawable.bg_terminal_failed),
            contentDescription = ""
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(WeblateR.string.label_terminal_cancelled_header),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral100,
            fontSize = 24.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(WeblateR.string.label_terminal_cancelled_content),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral80,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(16.dp))
        PrimaryButton(
            label = stringResource(WeblateR.string.try_again),
            isEnabled = true,
            onClick = { onTryAgain.invoke() },
        )
        Spacer(modifier = Modifier.height(16.dp))
        SecondaryButton(
            label = stringResource(WeblateR.string.label_action_select_another_method),
            isEnabled = true,
            onClick = { onSelectAnotherMethod.invoke() },
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Same layout and buttons as the failed-payment screen, with the connection-failure texts.
 */
@Composable
fun FailedToConnectView(onTryAgain: () -> Unit, onSelectAnotherMethod: () -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = PresentationR.drawable.bg_terminal_failed),
            contentDescription = ""
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(WeblateR.string.label_terminal_failed_connect_header),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral100,
            fontSize = 24.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(WeblateR.string.label_terminal_failed_connect_content),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral80,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(16.dp))
        PrimaryButton(
            label = stringResource(WeblateR.string.try_again),
            isEnabled = true,
            onClick = { onTryAgain.invoke() },
        )
        Spacer(modifier = Modifier.height(16.dp))
        SecondaryButton(
            label = stringResource(WeblateR.string.label_action_select_another_method),
            isEnabled = true,
            onClick = { onSelectAnotherMethod.invoke() },
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Confirmation screen for cancelling. Unlike the other screens it has a second line of body text,
 * 8dp below the first.
 */
@Composable
fun AboutToCancelView(
    uiState: TerminalCollectionState.AboutToCancel,
    onProceed: () -> Unit,
    onDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = PresentationR.drawable.ic_cancel_payment),
            contentDescription = ""
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(WeblateR.string.label_terminal_cancel_header),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral100,
            fontSize = 24.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(WeblateR.string.label_terminal_cancel_content),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral80,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(WeblateR.string.label_terminal_cancel_subcontent),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral80,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Enabled only when counter is exactly 0. For example, counter 3 shows the counting label
        // with 3 and stays disabled; at 0 it shows the plain proceed label and can be pressed. A
        // negative counter keeps it disabled with the plain label.
        PrimaryButton(
            label = getCancelLabel(uiState),
            isEnabled = uiState.counter == 0,
            onClick = { onProceed.invoke() },
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Dismiss is always enabled, so the user can close the sheet while the countdown is still
        // running.
        SecondaryButton(
            label = stringResource(WeblateR.string.dismiss),
            isEnabled = true,
            onClick = { onDismiss.invoke() },
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
private fun getPaymentLabel(
    payment: TerminalCollectionState.WaitingPayment
): String =
    when {
        payment.allowManualOverride -> {
            stringResource(WeblateR.string.label_action_check_payment_status)
        }

        // For example, allowManualOverride false with counter 5 formats the counting string with
        // 5; with counter 0 or below, the else branch gives the plain checking label.
        payment.counter > 0 -> {
            stringResource(WeblateR.string.label_action_checking_payment_status, payment.counter)
        }

        else -> {
            stringResource(WeblateR.string.label_action_checking)
        }
    }

/**
 * Chooses the label from isChecking, the same flag that disables the timeout button, so a disabled
 * button always shows the checking text.
 */
@Composable
private fun getPaymentTimeoutLabel(
    timeout: TerminalCollectionState.PaymentTimeout
): String =
    when {
        timeout.isChecking -> {
            stringResource(WeblateR.string.label_action_checking_payment_timeout)
        }

        else -> {
            stringResource(WeblateR.string.label_action_check_payment_timeout)
        }
    }

/**
 * Formats the counter into the label only while it is positive; from 0 down the plain proceed text
 * is shown. This matches the counter == 0 enable rule when the counter reaches 0.
 */
@Composable
private fun getCancelLabel(
    cancel: TerminalCollectionState.AboutToCancel
): String =
    when {
        cancel.counter > 0 -> {
            stringResource(WeblateR.string.label_action_accept_proceed_counter, cancel.counter)
        }

        else -> {
            stringResource(WeblateR.string.label_action_accept_proceed)
        }
    }
