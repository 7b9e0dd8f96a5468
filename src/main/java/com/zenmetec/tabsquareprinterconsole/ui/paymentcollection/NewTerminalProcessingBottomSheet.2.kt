package com.zenmetec.tabsquareprinterconsole.ui.paymentcollection

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import com.zenmetec.tabsquareprinterconsole.R

/**
 * This view takes no callbacks, so nothing on it can move the flow forward. It only changes when
 * the caller renders a different state.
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
        // The tall bottom gap stands where the other views place their buttons.
        Spacer(Modifier.height(64.dp))
    }
}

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
        // enabled depends only on allowManualOverride, not on the counter. Clicks reach
        // onManualCheck only when the override is allowed.
        PrimaryButton(
            enabled = uiState.allowManualOverride,
            text = getPaymentLabel(uiState)
        ) {
            onManualCheck()
        }
        Spacer(Modifier.height(16.dp))
    }
}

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
        // Both enabled and the label read isChecking. While a check is in flight, the button shows
        // the checking text and cannot be tapped again.
        PrimaryButton(
            enabled = !uiState.isChecking,
            text = getPaymentTimeoutLabel(uiState)
        ) {
            onManualCheck()
        }
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Unlike the error views below, the secondary action here is cancel rather than selecting another
 * method.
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
        // Try again is always enabled here. Nothing in the shown state gates a retry from this
        // view.
        PrimaryButton(
            enabled = true,
            text = stringResource(R.string.common_try_again_nest_line)
        ) {
            onTryAgain()
        }
        Spacer(Modifier.height(16.dp))

        SecondaryButton(
            enabled = true,
            text = stringResource(R.string.common_cancel)
        ) {
            onCancel()
        }
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * The title and description come from the error_2 strings. FailedToConnectView uses error_1 and
 * PaymentCancelledView uses error_3, with otherwise identical layout and actions.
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
            enabled = true,
            text = stringResource(R.string.common_try_again_nest_line)
        ) {
            onTryAgain()
        }
        Spacer(Modifier.height(16.dp))

        SecondaryButton(
            enabled = true,
            text = stringResource(R.string.common_select_another_method)
        ) {
            onSelectAnotherMethod()
        }
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Same layout and callbacks as PaymentFailedView. Only the error_3 strings differ.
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
            enabled = true,
            text = stringResource(R.string.common_try_again_nest_line)
        ) {
            onTryAgain()
        }
        Spacer(Modifier.height(16.dp))

        SecondaryButton(
            enabled = true,
            text = stringResource(R.string.common_select_another_method)
        ) {
            onSelectAnotherMethod()
        }
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Uses the error_1 strings, with the same try-again and select-another-method actions as the other
 * error views.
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
            enabled = true,
            text = stringResource(R.string.common_try_again_nest_line)
        ) {
            onTryAgain()
        }

        Spacer(Modifier.height(16.dp))
        SecondaryButton(
            enabled = true,
            text = stringResource(R.string.common_select_another_method)
        ) {
            onSelectAnotherMethod()
        }
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * uiState is read only for the counter. It both gates the proceed button and feeds its label.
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
        // The two description parts sit 8dp apart, tighter than the 16dp gaps elsewhere, so they
        // read as one block.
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
        // Proceed is enabled only at exactly zero. The label helper shows the plain cancel text
        // for any counter of zero or below. A negative counter would therefore show the plain
        // label on a disabled button.
        PrimaryButton(
            enabled = uiState.counter == 0,
            text = getCancelLabel(uiState)
        ) {
            onProceed()
        }
        Spacer(Modifier.height(16.dp))
        // Back stays enabled during the countdown, so the user can always leave this confirmation.
        SecondaryButton(
            enabled = true,
            text = stringResource(R.string.common_back)
        ) {
            onDismiss()
        }
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Branch order matters: allowManualOverride wins over the counter. With counter 5 and override
 * true the label reads manual check, not the countdown. The caller enables the button from the
 * same flag, so whenever the counter or plain check label shows, the button is disabled.
 */
@Composable
private fun getPaymentLabel(uiState: TerminalCollectionState.WaitingPayment): String {
    return if (uiState.allowManualOverride) {
        stringResource(R.string.common_manual_check)
    } else if (uiState.counter > 0) {
        // The counter is passed as the format argument, so this string resource must declare a
        // placeholder for it.
        stringResource(R.string.common_check_in_counter, uiState.counter)
    } else {
        stringResource(R.string.common_check)
    }
}

/**
 * isChecking alone picks the label. No other PaymentTimeout field affects the text.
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
 * The counter label shows while counter is above zero, e.g. counter 3 gives the in-counter text
 * with 3. At zero it switches to the plain cancel text, the same moment AboutToCancelView enables
 * the button.
 */
@Composable
private fun getCancelLabel(uiState: TerminalCollectionState.AboutToCancel): String {
    return if (uiState.counter > 0) {
        stringResource(R.string.common_cancel_in_counter, uiState.counter)
    } else {
        stringResource(R.string.common_cancel_)
    }
}
