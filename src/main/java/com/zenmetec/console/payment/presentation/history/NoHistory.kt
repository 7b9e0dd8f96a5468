/*
 * Draws the empty state of the payment history as one centred column: an image, a bold title and a
 * lighter subtitle, both read from string resources so each locale supplies its own text.
 */
package com.zenmetec.console.payment.presentation.history

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenmetec.android.ui.theme.PCTypographyToken
import com.zenmetec.android.ui.theme.TypographyToken
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.colorNeutral80
import com.zenmetec.console.order.R

/**
 * The single row of an empty payment history: a picture, a title and a line saying payments show
 * here once made.
 */
@Composable
fun NoHistory() {
    // Full width with wide padding keeps the block centred in its row; CenterHorizontally centres
    // each child, while the texts also need TextAlign.Center so that wrapped lines stay centred.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp, vertical = 64.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_payment_history_empty),
            contentDescription = ""
        )
        // The 16 dp gap after the image is twice the 8 dp gap below the title, so the two texts
        // read as one group under the picture.
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.payment_history_empty_title),
            style = TypographyToken(PCTypographyToken.rubik_16_700),
            color = colorNeutral80,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.payment_history_empty_subtitle),
            style = TypographyToken(PCTypographyToken.rubik_14_400),
            color = colorNeutral60,
            textAlign = TextAlign.Center
        )
    }
}
