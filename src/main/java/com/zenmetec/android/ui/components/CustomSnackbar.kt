/*
 * Draws a Material 3 snackbar with a custom look for whatever message the caller posts to a
 * SnackbarHostState. The caller owns the state and calls showSnackbar on it. CustomSnackbar
 * watches that state and renders each shown message with an optional icon, a bolded fragment and a
 * small progress spinner. getAnnotatedText builds the styled message text by splitting it around
 * boldText. The preview gives each of three snackbars its own host state and shows all three from
 * a single button.
 */
package com.zenmetec.android.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zenmetec.android.ui.R
import com.zenmetec.android.ui.theme.colorError60
import com.zenmetec.android.ui.theme.colorInfo80
import com.zenmetec.android.ui.theme.colorSuccess60

import kotlinx.coroutines.launch

@Composable
fun CustomSnackbar(
    snackbarHostState: SnackbarHostState,
    backgroundColor: Color = colorSuccess60,
    cornerRadius: Dp = 8.dp,
    iconRes: Int? = null,
    showProgress: Boolean = false,
    boldText: String? = null,
    onActionClick: () -> Unit = {}
) {
    // SnackbarHost shows one snackbar at a time from this state, and this lambda runs for each
    // one. Later showSnackbar calls on the same state wait until the current one is dismissed.
    SnackbarHost(hostState = snackbarHostState) { snackbarData ->
        Snackbar(
            modifier = Modifier
                .padding(16.dp)
                .clip(RoundedCornerShape(cornerRadius)),
            action = {
                TextButton(
                    onClick = {
                        onActionClick()
                        snackbarData.dismiss()
                    }
                ) {
                    // The action button is drawn even when no actionLabel was given, and its text
                    // is then empty.
                    Text(
                        text = snackbarData.visuals.actionLabel.orEmpty(),
                        color = Color.White,
                        fontWeight = FontWeight.Bold
                    )
                }
            },
            containerColor = backgroundColor,
            contentColor = Color.White,
            content = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The icon and its 8dp gap are added only together, so a snackbar without an
                    // icon starts right at the text.
                    if (iconRes != null) {
                        Icon(
                            painter = painterResource(id = iconRes),
                            contentDescription = null,
                            tint = Color.White
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    Text(
                        text = getAnnotatedText(snackbarData.visuals.message, boldText),
                        color = Color.White
                    )
                    // The spinner is placed after the text, with its own 8dp gap.
                    if (showProgress) {
                        Spacer(modifier = Modifier.width(8.dp))
                        CircularProgressIndicator(
                            modifier = Modifier.size(16.dp),
                            color = Color.White,
                            strokeWidth = 2.dp
                        )
                    }
                }
            }
        )
    }
}

/**
 * Bolds only the first, case-sensitive match of boldText within text. If boldText is null or
 * absent from text, the text is left unstyled.
 */
@Composable
internal fun getAnnotatedText(text: String, boldText: String?): AnnotatedString = buildAnnotatedString {
    // When boldText is null, orEmpty makes this indexOf(""), which returns 0, not -1. That is why
    // the next line also checks for null.
    val tableIndex = text.indexOf(boldText.orEmpty())
    if (tableIndex != -1 && boldText != null) {
        // For "Order placed for Table A002" with boldText "Table A002", tableIndex is 17. The
        // plain prefix is "Order placed for ", the bold part is "Table A002", and the tail from
        // index 27 is empty.
        append(text.substring(0, tableIndex))
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(boldText)
        }
        // An empty boldText gives index 0 here, so the result is the whole text with an empty bold
        // span.
        append(text.substring(tableIndex + boldText.length))
    } else {
        append(text)
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewCustomSnackbar() {
    // Each snackbar gets its own host state, so all three can be on screen at once instead of
    // queuing behind each other.
    val successSnackbarHostState = remember { SnackbarHostState() }
    val infoSnackbarHostState = remember { SnackbarHostState() }
    val errorSnackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Button(
            onClick = {
                scope.launch {
                    successSnackbarHostState.showSnackbar(message = "Order placed for Table A002")
                }
                scope.launch {
                    infoSnackbarHostState.showSnackbar(message = "Printing receipt for Table A002")
                }
                scope.launch {
                    errorSnackbarHostState.showSnackbar(
                        message = "Printer not connected",
                        actionLabel = "Retry"
                    )
                }
            }
        ) {
            Text(text = "Show Snackbar")
        }

        CustomSnackbar(
            snackbarHostState = successSnackbarHostState,
            iconRes = R.drawable.ic_table_qr,
            boldText = "Table A002"
        )

        CustomSnackbar(
            snackbarHostState = infoSnackbarHostState,
            backgroundColor = colorInfo80,
            iconRes = R.drawable.ic_printer,
            showProgress = true,
            boldText = "Table A002"
        )

        // This is the only preview snackbar with an action label ("Retry"). Because it has no
        // boldText, its message stays unstyled.
        CustomSnackbar(
            snackbarHostState = errorSnackbarHostState,
            backgroundColor = colorError60,
            iconRes = R.drawable.ic_printer,
            onActionClick = {}
        )
    }
}
