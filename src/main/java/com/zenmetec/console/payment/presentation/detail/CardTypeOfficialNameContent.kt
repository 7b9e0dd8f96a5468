/*
 * Shows the sheet payment's card type as a padded text row, but first passes it through
 * PaymentMethod's toOfficialName, unlike CardTypeContent, which prints cardType as stored.
 */
package com.zenmetec.console.payment.presentation.detail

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

internal class CardTypeOfficialNameContent(private val sheet: PaymentDetailBottomSheet) {
    /**
     * PaymentMethod.run makes PaymentMethod the receiver so the toOfficialName extension declared
     * in it can be called on the string.
     */
    @Composable
    fun ColumnScope.Content() = Text(
        text = PaymentMethod.run { sheet.payment.cardType.toOfficialName() },
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
        style = TypographyToken(PCTypographyToken.rubik_12_500),
        color = colorNeutral80
    )
}
