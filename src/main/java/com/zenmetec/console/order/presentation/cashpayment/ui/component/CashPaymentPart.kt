/*
 * Renders a cash payment section with a heading, a row of selectable cash amount tiles and a
 * custom cash entry below it. The caller owns the selection: the tiles only read
 * selectedCashOptionIndex and report taps through onSelectCashOption, so the highlight moves only
 * once the caller passes a new index back. Tapping the custom entry reports true through
 * onClickPaymentMethod.
 */
package com.zenmetec.console.order.presentation.cashpayment.ui.component

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenmetec.android.ui.theme.colorNeutral100
import com.zenmetec.android.ui.theme.colorNeutral30
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.android.ui.theme.rubik

import com.zenmetec.console.order.presentation.R
import com.zenmetec.console.weblate.R as WeblateR

/**
 * The default selectedCashOptionIndex of -1 matches no forEachIndexed index, so no tile is
 * highlighted until the caller picks one.
 */
@Composable
fun CashPaymentPart(
    cashOptions: List<String> = listOf("112,98365.42","125","150"),
    selectedCashOptionIndex: Int = -1,
    onSelectCashOption: (Int) -> Unit = { },
    onClickPaymentMethod: (Boolean) -> Unit = {}
){
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(id = WeblateR.string.label_cash_payment),
            modifier = Modifier.padding(start = 16.dp),
            color = colorNeutral60,
            fontSize = 16.sp,
            style = MaterialTheme.typography.rubik,
            fontWeight = FontWeight.W500
        )

        Spacer(modifier = Modifier.height(16.dp))

        Row(modifier = Modifier
            .padding(horizontal = 16.dp),
           horizontalArrangement = Arrangement.Start,
           verticalAlignment = Alignment.Top
        ) {
            // Each tile has weight 1f, so the tiles share the row width equally; three options
            // give each tile a third of the width left after two 8dp gaps. The border comes before
            // clickable and the vertical padding after it, so the whole bordered tile, padding
            // included, responds to taps.
            cashOptions.forEachIndexed { index, option ->
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .border(
                            width = 1.dp,
                            color = if (selectedCashOptionIndex == index) colorPrimary60 else colorNeutral30,
                            shape = RoundedCornerShape(6.dp)
                        )
                        .clickable { onSelectCashOption(index) }
                        .padding(vertical = 16.dp),
                    contentAlignment = Alignment.Center) {
                    // Text turns colorPrimary60 like the border when its index is selected, and
                    // colorNeutral100 otherwise.
                    Text(
                        text = option,
                        color = if (selectedCashOptionIndex == index) colorPrimary60 else colorNeutral100,
                        style = MaterialTheme.typography.rubik,
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Center,
                        fontSize = 14.sp
                    )
                }
                // Gaps go only between tiles, so n options get n - 1 spacers and no trailing gap;
                // a single option gets none.
                if (index + 1 < cashOptions.size) {
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Padding is applied before clickable, so the 16dp horizontal margins stay outside the
        // tappable area.
        CashTypeOption(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clickable { onClickPaymentMethod(true) },
            icon = R.drawable.ic_custom_cash,
            label = stringResource(id = WeblateR.string.label_custom_cash),
        )

        Spacer(modifier = Modifier.height(8.dp))
    }
}
