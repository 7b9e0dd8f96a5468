/*
 * Shows the payment's status as a text row whose wording and color both come from
 * PaymentViewObject helpers applied to the sheet's payment.
 */
package com.zenmetec.console.payment.presentation.detail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenmetec.android.ui.theme.PCTypographyToken
import com.zenmetec.android.ui.theme.TypographyToken
import com.zenmetec.console.payment.presentation.history.viewobject.PaymentViewObject

internal class PaymentStatusContent(private val sheet: PaymentDetailBottomSheet) {
    /**
     * getStatusRes returns a string resource id, resolved here by stringResource during
     * composition, and getTextColor picks the tint, so the text and its color come from the same
     * payment.
     */
    @Composable
    fun ColumnScope.Content() = Text(
        text = stringResource(id = PaymentViewObject.run { sheet.payment.getStatusRes() }),
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
        style = TypographyToken(PCTypographyToken.rubik_12_500),
        color = PaymentViewObject.run { sheet.payment.getTextColor() }
    )
}
