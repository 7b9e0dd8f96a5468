/*
 * Draws a payment's status as a padded label whose text and colour both come from
 * PaymentViewObject helpers applied to the payment.
 */
package com.zenmetec.console.payment.presentation.history

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenmetec.android.ui.theme.PCTypographyToken
import com.zenmetec.android.ui.theme.TypographyToken
import com.zenmetec.console.payment.domain.model.Payment
import com.zenmetec.console.payment.presentation.history.viewobject.PaymentViewObject

private class PaymentCardStatusText(private val payment: Payment) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) = with(columnScope) {
        Text(
            text = stringResource(PaymentViewObject.run { payment.getStatusRes() }),
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
            color = PaymentViewObject.run { payment.getTextColor() },
            style = TypographyToken(PCTypographyToken.rubik_12_500)
        )
    }

}
