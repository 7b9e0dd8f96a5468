/*
 * Draws a payment's card type, converted through PaymentMethod's toOfficialName, as a padded
 * neutral-coloured label inside a Column.
 */
package com.zenmetec.console.payment.presentation.history

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenmetec.android.ui.theme.PCTypographyToken
import com.zenmetec.android.ui.theme.TypographyToken
import com.zenmetec.android.ui.theme.colorNeutral80
import com.zenmetec.console.core.model.PaymentMethod
import com.zenmetec.console.payment.domain.model.Payment

private class PaymentCardCardTypeText(private val payment: Payment) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) = with(columnScope) {
        Text(
            text = PaymentMethod.run { payment.cardType.toOfficialName() },
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
            color = colorNeutral80,
            style = TypographyToken(PCTypographyToken.rubik_12_500)
        )
    }
}
