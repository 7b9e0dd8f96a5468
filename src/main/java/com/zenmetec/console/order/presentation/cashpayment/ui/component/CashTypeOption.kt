/*
 * Draws one cash-type tile: an optional icon and a label inside a fixed-height row with a rounded
 * border. The caller passes in whether the tile is selected, and selection turns both the border
 * and the label to the primary color. The tile has no click handling of its own and keeps no
 * state. The preview draws it with its default arguments.
 */
package com.zenmetec.console.order.presentation.cashpayment.ui.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenmetec.android.ui.theme.colorNeutral100
import com.zenmetec.android.ui.theme.colorNeutral30
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.order.presentation.R
import com.zenmetec.console.printer.domain.utils.toCapitalizeEachWord

@Composable
fun CashTypeOption(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = R.drawable.ic_custom_cash,
    label: String = "Custom Cash",
    isSelected: Boolean = false
) {
    // Border comes before padding in the chain, so the 16dp horizontal padding sits inside the
    // border. The fixed 64dp height is why the label is capped below.
    Row(
        modifier = modifier
            .height(64.dp)
            .border(
                width = 1.dp,
                color = if (isSelected) colorPrimary60 else colorNeutral30,
                shape = RoundedCornerShape(6.dp)
            )
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null icon drops both the image and its 32dp spacer, so the label is centered on its
        // own.
        icon?.let {
            Image(
                painter = painterResource(
                    id = it
                ),
                contentDescription = "Cash type logo",
            )
            Spacer(
                modifier = Modifier.width(32.dp)
            )
        }

        // The label is passed through toCapitalizeEachWord before display. It wraps to at most two
        // lines and then ends in an ellipsis.
        Text(
            text = label.toCapitalizeEachWord(),
            color = if (isSelected) colorPrimary60 else colorNeutral100,
            fontSize = 16.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.rubik
        )
    }
}

@Preview(showSystemUi = false, showBackground = false)
@Composable
private fun CashTypeOptionPreview() {
    // With no arguments, this shows the custom-cash icon and label in the unselected colors.
    CashTypeOption()
}
