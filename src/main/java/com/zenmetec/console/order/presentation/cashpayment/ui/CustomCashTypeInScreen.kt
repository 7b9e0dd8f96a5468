/*
 * Renders a stateless cash-payment sheet with a close header, the bill total, the typed amount,
 * preset amount chips, a three-column keypad and a confirm button. Every value comes in as a
 * parameter and every tap goes out through a callback, so the caller owns the entered amount and
 * must recompose with new values for anything to change. The loading flag does three things: it
 * disables the confirm action, shows a spinner inside the button, and emits an overlay after the
 * main column. A preset chip is highlighted only when its string equals the entered amount.
 */
package com.zenmetec.console.order.presentation.cashpayment.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenmetec.android.ui.theme.colorInfo10
import com.zenmetec.android.ui.theme.colorNeutral100
import com.zenmetec.android.ui.theme.colorNeutral20
import com.zenmetec.android.ui.theme.colorNeutral30
import com.zenmetec.android.ui.theme.colorNeutral50
import com.zenmetec.android.ui.theme.colorNeutral80
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.order.presentation.R
import com.zenmetec.console.order.presentation.cashpayment.ui.component.LoadingOverlay
import com.zenmetec.console.order.presentation.viewobject.KeypadButton
import com.zenmetec.console.weblate.R as WeblateR

/**
 * Custom cash type in screen
 *
 * @param isLoading: Is the screen loading
 * @param billAmount: The bill amount
 * @param currency: The current currency
 * @param enteredAmount: The input amount
 * @param amountOptionList: The list of amount option
 * @param onSelectedAmount: Callback invoke when page select a new amount
 * */
@Composable
fun CustomCashTypeInScreen(
    isLoading: Boolean,
    billAmount: String,
    currency: String,
    enteredAmount: String,
    amountOptionList: List<String>,
    isConfirmButtonEnabled: Boolean,
    onSelectedAmount: (String) -> Unit,
    onPressKeypadButton: (KeypadButton) -> Unit,
    onPressConfirmPayment: () -> Unit,
    onPressClose: () -> Unit,
) {
    // The column fills the whole available space so that the weighted spacer below has leftover
    // height to absorb.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        CashHeaderPart(
            onPressClose = onPressClose,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The bill text is built as currency, a space, then the amount, so "SGD" and "100" display
        // as "SGD 100".
        OrderBillPart(
            amountWithCurrency = "$currency $billAmount",
        )

        // The weighted spacer takes all remaining vertical space, which keeps the header and bill
        // at the top and pushes the input, chips, keypad and button to the bottom. When the
        // content is taller than the available height, it shrinks to zero.
        Spacer(
            modifier = Modifier
                .weight(1f),
        )

        InputAmountPart(
            currency = currency,
            enteredAmount = enteredAmount,
        )

        Spacer(modifier = Modifier.height(32.dp))

        // The entered amount doubles as the selection, so the match is an exact string comparison.
        // Typing "100" highlights a "100" chip, but "100.0" highlights nothing.
        SelectAmountPart(
            currency = currency,
            amountOptionList = amountOptionList,
            selectedAmount = enteredAmount,
            onSelectedAmount = onSelectedAmount,
        )

        Spacer(modifier = Modifier.height(24.dp))

        KeypadButtonPart(
            onPressButton = onPressKeypadButton,
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Loading overrides the caller's enabled flag. With isConfirmButtonEnabled true and
        // isLoading true, the button turns grey, shows the spinner and ignores taps, so confirm
        // cannot fire again while a request is pending.
        ConfirmPaymentPart(
            isConfirmButtonEnabled = isConfirmButtonEnabled && !isLoading,
            isShowLoading = isLoading,
            onPressConfirmPayment = onPressConfirmPayment,
        )

        Spacer(modifier = Modifier.height(16.dp))
    }

    // The overlay is emitted as a sibling after the column rather than inside it, so how it stacks
    // over the content depends on the layout that hosts this composable.
    if (isLoading) {
        LoadingOverlay()
    }
}

/**
 * Cash header part
 *
 * @param onPressClose: Callback invoke when user click on the close button
 * */
@Composable
private fun CashHeaderPart(
    onPressClose: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_close_rounded),
            contentDescription = "Close sheet",
            modifier = Modifier
                .clickable {
                    onPressClose()
                },
        )

        Spacer(modifier = Modifier.width(12.dp))

        Text(
            text = stringResource(id = WeblateR.string.payment_method_cash),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.rubik,
        )
    }
}

/**
 * Order bill part
 * */
@Composable
private fun OrderBillPart(
    amountWithCurrency: String,
) {
    // Modifier order matters here. The first horizontal padding insets the grey rounded background
    // 16dp from the screen edges, and the vertical padding after the background becomes inner
    // space inside the card.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(
                color = colorNeutral20,
                shape = RoundedCornerShape(8.dp),
            )
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = WeblateR.string.label_order_bill),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.rubik,
        )

        Spacer(modifier = Modifier.width(6.dp))

        Text(
            text = amountWithCurrency,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.rubik,
        )
    }
}

/**
 * Input amount part
 *
 * @param currency: The current selected currency
 * @param enteredAmount: The entered amount from the keypad button
 * */
@Composable
private fun InputAmountPart(
    currency: String,
    enteredAmount: String,
) {
    // Bottom alignment lines both texts up on their bottom edges. The 5dp bottom padding on the
    // 18sp currency label then lifts it slightly next to the 40sp amount.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Bottom,
    ) {
        Text(
            text = currency,
            modifier = Modifier
                .padding(bottom = 5.dp),
            color = colorNeutral50,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.rubik,
        )

        Spacer(modifier = Modifier.width(6.dp))

        // The amount is shown exactly as received. An empty string leaves only the currency label
        // visible.
        Text(
            text = enteredAmount,
            color = colorNeutral80,
            fontSize = 40.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.rubik,
        )
    }
}

/**
 * Select amount part
 *
 * @param currency: The current selected currency
 * @param amountOptionList: The list of amount option
 * @param selectedAmount: The current selected amount
 * @param onSelectedAmount: Callback invoke when page select a new amount
 * */
@Composable
private fun SelectAmountPart(
    currency: String,
    amountOptionList: List<String>,
    selectedAmount: String,
    onSelectedAmount: (String) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each chip gets weight(1f), so the chips split the row width equally after the 8dp gaps.
        // Three options each get a third of the width minus two gaps, and an empty list renders an
        // empty row.
        amountOptionList.forEachIndexed { _, option ->
            val isSelected = option == selectedAmount

            // The border and click come before the padding, so both the outline and the tap area
            // include the 16dp of vertical padding.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .border(
                        width = 1.dp,
                        color = if (isSelected) colorPrimary60 else colorNeutral30,
                        shape = RoundedCornerShape(6.dp),
                    )
                    .clickable {
                        onSelectedAmount(option)
                    }
                    .padding(vertical = 16.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "$currency $option",
                    color = if (isSelected) colorPrimary60 else colorNeutral100,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.rubik,
                )
            }
        }
    }
}

/**
 * Keypad button part
 * */
@Composable
private fun KeypadButtonPart(
    onPressButton: (KeypadButton) -> Unit = {},
) {
    // The grid lays these items out in list order, three per row, so the list's order alone
    // decides where each key appears.
    val itemList = KeypadButton.KEYPAD_BUTTON_ITEMS

    LazyVerticalGrid(
        modifier = Modifier.fillMaxWidth(),
        columns = GridCells.Fixed(3),
        content = {
            items(count = itemList.size) { index ->
                val item = itemList[index]

                // The clickable modifier is passed in and placed before the card's own padding, so
                // each key's tap area includes its 26dp of vertical padding.
                KeypadButtonCard(
                    text = item.text,
                    image = item.image,
                    modifier = Modifier
                        .clickable {
                            onPressButton(item)
                        },
                )
            }
        },
    )
}

/**
 * Keypad button card, showing the text when no image is given
 * */
@Composable
internal fun KeypadButtonCard(
    text: Char?,
    image: Int?,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .padding(vertical = 26.dp),
        contentAlignment = Alignment.Center,
    ) {
        // An image takes precedence over text. When the image is null, the text is shown via
        // toString, and a null text then displays the literal "null", because Kotlin's toString on
        // a null reference yields that string.
        if (image == null) {
            Text(
                text = text.toString(),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.rubik,
            )
        } else {
            Image(
                painter = painterResource(id = image),
                contentDescription = "Keypad button with image",
            )
        }
    }
}

/**
 * Confirm payment part
 * */
@Composable
private fun ConfirmPaymentPart(
    isConfirmButtonEnabled: Boolean,
    isShowLoading: Boolean,
    onPressConfirmPayment: () -> Unit = {},
) {
    // The background colour follows the enabled flag, primary when enabled and neutral grey when
    // not. The click handler stays attached in both states, so touches still register even while
    // the button is disabled.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(
                color = if (isConfirmButtonEnabled) colorPrimary60 else colorNeutral50,
                shape = RoundedCornerShape(6.dp),
            )
            .clickable {
                // This check is the only thing that keeps the callback from running while the
                // button is disabled or loading, since the clickable itself is never switched off.
                if (isConfirmButtonEnabled) {
                    onPressConfirmPayment()
                }
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When loading, the spinner and a 10dp gap come before the label, and the centred
        // arrangement keeps the pair centred together.
        if (isShowLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(24.dp),
                color = colorInfo10,
            )

            Spacer(modifier = Modifier.width(10.dp))
        }

        // The label is upper-cased in code, so the translated string can be stored in any case.
        // Kotlin's uppercase() uses invariant locale rules.
        Text(
            text = stringResource(id = WeblateR.string.confirm_payment).uppercase(),
            modifier = Modifier
                .padding(vertical = 16.dp),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.rubik,
        )
    }
}

/**
 * Custom cash type in screen preview
 * */
@Preview(showBackground = true)
@Composable
private fun CustomCashTypeInScreenPreview() {
    // With an entered amount of "100" and the options 20, 50 and 100, the third chip is
    // highlighted, and the confirm button shows enabled without a spinner.
    CustomCashTypeInScreen(
        isLoading = false,
        billAmount = "100",
        currency = "SGD",
        enteredAmount = "100",
        amountOptionList = listOf("20", "50", "100"),
        isConfirmButtonEnabled = true,
        onSelectedAmount = {},
        onPressKeypadButton = {},
        onPressConfirmPayment = {},
        onPressClose = {},
    )
}

/**
 * Content preview
 * */
@Preview(showBackground = true)
@Composable
private fun ContentPreview() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This preview shows only the confirm button in its disabled-and-loading combination: a
        // grey background, a spinner and the label.
        ConfirmPaymentPart(
            isConfirmButtonEnabled = false,
            isShowLoading = true,
            onPressConfirmPayment = {},
        )
    }
}
