/*
 * Draws a payment section heading as one line of semi-bold neutral text, indented 16dp from the
 * start, with an 8dp gap beneath it. All styling is fixed here, and only the text comes from the
 * caller.
 */
package com.zenmetec.console.order.presentation.cashpayment.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.android.ui.theme.colorNeutral100

/**
 * The label is a plain string rather than a resource id, so the caller must resolve any
 * localization before passing it in.
 */
@Composable
fun PaymentLabel(labelPayment: String = "") {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Color, weight and size are fixed values. Text applies them over the matching properties
        // of the Rubik base style.
        val style = MaterialTheme.typography
        val textColor: Color
        val fontWeight: FontWeight
        val fontSize: TextUnit = 14.sp
        textColor = colorNeutral100
        fontWeight = FontWeight.W600
        // The 16dp start padding matches the horizontal inner padding used by OfflinePaymentItem.
        Text(
            text = labelPayment,
            modifier = Modifier.padding(start = 16.dp),
            color = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            style = style.rubik,
        )
        // The spacer is part of this column, so the 8dp gap always appears below the text,
        // whatever the caller places next.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
