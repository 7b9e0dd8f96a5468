package com.zenmetec.console.order.presentation.cashpayment.terminal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenmetec.android.ui.components.PrimaryButton
import com.zenmetec.android.ui.components.SecondaryButton
import com.zenmetec.android.ui.theme.colorNeutral100
import com.zenmetec.android.ui.theme.colorNeutral80
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.order.presentation.R as PresentationR
import com.zenmetec.console.weblate.R

/**
 * Informational only. It takes no callbacks and shows no button, so the user cannot act from this
 * state, and the caller must move the sheet on by itself.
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
            text = stringResource(R.string.label_terminal_waiting_header),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral100,
            fontSize = 24.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.label_terminal_waiting_content),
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
 * Shown while the payment result is awaited. The one button triggers onManualCheck, and the fields
 * of uiState decide both its text and whether it can be tapped.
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
            text = stringResource(R.string.label_terminal_waiting_payment_header),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral100,
            fontSize = 24.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.label_terminal_waiting_payment_content),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral80,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The enabled flag and getPaymentLabel both read allowManualOverride, so the label and the
        // clickable state always change together.
        PrimaryButton(
            text = getPaymentLabel(uiState),
            isEnable = uiState.allowManualOverride,
            onClick = { onManualCheck.invoke() },
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Shown after a payment timeout. The user can start a manual check, and uiState.isChecking drives
 * both the label and the enabled state.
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
            text = stringResource(R.string.label_terminal_timeout_header),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral100,
            fontSize = 24.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.label_terminal_timeout_content),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral80,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Disabled while a check is running, so a repeated tap cannot start another manual check
        // until isChecking turns false.
        PrimaryButton(
            text = getPaymentTimeoutLabel(uiState),
            isEnable = !uiState.isChecking,
            onClick = { onManualCheck.invoke() },
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Uses the same failure image as the payment failure views, but the secondary action here is
 * cancel rather than choosing another method.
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
            text = stringResource(R.string.label_terminal_initial_too_long),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral100,
            fontSize = 24.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.label_terminal_initial_too_long_content),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral80,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(16.dp))
        PrimaryButton(
            text = stringResource(R.string.try_again),
            isEnable = true,
            onClick = { onTryAgain.invoke() },
        )
        Spacer(modifier = Modifier.height(16.dp))
        SecondaryButton(
            text = stringResource(R.string.cancel_payment),
            isEnable = true,
            onClick = { onCancel.invoke() },
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * PaymentFailedView, PaymentCancelledView and FailedToConnectView share this layout and callbacks.
 * They differ only in the header and body strings, so a layout change made to one usually belongs
 * in all three.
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
            text = stringResource(R.string.label_terminal_failed_header),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral100,
            fontSize = 24.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.label_terminal_failed_content),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral80,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Both buttons are always enabled, because this view has no state that could gate them.
        PrimaryButton(
            text = stringResource(R.string.try_again),
            isEnable = true,
            onClick = { onTryAgain.invoke() },
        )
        Spacer(modifier = Modifier.height(16.dp))
        SecondaryButton(
            text = stringResource(R.string.label_action_select_another_method),
            isEnable = true,
            onClick = { onSelectAnotherMethod.invoke() },
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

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
            text = stringResource(R.string.label_terminal_cancelled_header),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral100,
            fontSize = 24.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.label_terminal_cancelled_content),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral80,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(16.dp))
        PrimaryButton(
            text = stringResource(R.string.try_again),
            isEnable = true,
            onClick = { onTryAgain.invoke() },
        )
        Spacer(modifier = Modifier.height(16.dp))
        SecondaryButton(
            text = stringResource(R.string.label_action_select_another_method),
            isEnable = true,
            onClick = { onSelectAnotherMethod.invoke() },
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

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
            text = stringResource(R.string.label_terminal_failed_connect_header),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral100,
            fontSize = 24.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.label_terminal_failed_connect_content),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral80,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(16.dp))
        PrimaryButton(
            text = stringResource(R.string.try_again),
            isEnable = true,
            onClick = { onTryAgain.invoke() },
        )
        Spacer(modifier = Modifier.height(16.dp))
        SecondaryButton(
            text = stringResource(R.string.label_action_select_another_method),
            isEnable = true,
            onClick = { onSelectAnotherMethod.invoke() },
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Confirmation step before cancelling. Proceeding is gated by the state's counter, but dismissing
 * is always allowed.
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
            text = stringResource(R.string.label_terminal_cancel_header),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral100,
            fontSize = 24.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.label_terminal_cancel_content),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral80,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        // The smaller gap keeps the two body texts together as one block before the buttons.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.label_terminal_cancel_subcontent),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral80,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Proceed is enabled only when the counter is exactly zero, not merely at or below zero. A
        // counter of 3 keeps it disabled with the counted label, and 0 enables it with the plain
        // label.
        PrimaryButton(
            text = getCancelLabel(uiState),
            isEnable = uiState.counter == 0,
            onClick = { onProceed.invoke() },
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Dismiss is always enabled, so the user can back out even while proceed is still locked
        // by the counter.
        SecondaryButton(
            text = stringResource(R.string.dismiss),
            isEnable = true,
            onClick = { onDismiss.invoke() },
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Picks the primary button text for the waiting-payment state. The branches are checked in order,
 * so the first true one wins and the counter is never shown once manual override is allowed.
 */
@Composable
private fun getPaymentLabel(
    payment: TerminalCollectionState.WaitingPayment
): String =
    when {
        // This must stay first. It is the only case where WaitingPaymentView enables the button,
        // so the label has to read as an action here. If the counter branch came first, an enabled
        // button would show a countdown label.
        payment.allowManualOverride -> {
            stringResource(R.string.label_action_check_payment_status)
        }

        // The counter is passed as the format argument, so the string resource must have exactly
        // one placeholder that accepts an Int. For example, a counter of 5 fills that placeholder
        // with 5 while the button stays disabled.
        payment.counter > 0 -> {
            stringResource(R.string.label_action_checking_payment_status, payment.counter)
        }

        else -> {
            // Reached when override is off and the counter is zero or negative. The button is
            // still disabled, so this label only shows that a check is under way.
            stringResource(R.string.label_action_checking)
        }
    }

/**
 * The label depends only on isChecking, which is the same flag that disables the button in
 * PaymentTimeoutView.
 */
@Composable
private fun getPaymentTimeoutLabel(
    timeout: TerminalCollectionState.PaymentTimeout
): String =
    when {
        timeout.isChecking -> {
            stringResource(R.string.label_action_checking_payment_timeout)
        }

        else -> {
            stringResource(R.string.label_action_check_payment_timeout)
        }
    }

/**
 * Chooses the proceed label for the cancel confirmation. A positive counter is shown inside the
 * text, and any other value falls back to the plain label.
 */
@Composable
private fun getCancelLabel(
    cancel: TerminalCollectionState.AboutToCancel
): String =
    when {
        // The counter is the only format argument, so the resource needs a single Int placeholder.
        // For example, a counter of 3 renders the counted variant of the proceed text.
        cancel.counter > 0 -> {
            stringResource(R.string.label_action_accept_proceed_counter, cancel.counter)
        }

        else -> {
            stringResource(R.string.label_action_accept_proceed)
        }
    }
