package com.zenmetec.tabsquareprinterconsole.ui.order

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenmetec.android.ui.theme.colorNeutral30
import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.tabsquareprinterconsole.R

/**
 * Fixed 160.dp wide label styled as a button, with the refund text centred. It takes no click
 * handler, so it only displays.
 */
@Composable
fun BtnRefund(){
    // Clip comes before background so the fill takes the 6.dp rounded shape. The border then draws
    // over the fill with the same shape. Padding comes last so it only insets the text; moved
    // earlier, it would shrink the fill and border around the label.
    Box (
        modifier = Modifier
            .width(160.dp)
            .clip(
                RoundedCornerShape(6.dp)
            )
            .background(colorNeutral30)
            .border(1.dp, colorNeutral40, RoundedCornerShape(6.dp))
            .padding(vertical = 12.dp)
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = stringResource(id = R.string.refund),
            style = MaterialTheme.typography.rubik,
            fontSize = 12.sp,
            color = colorNeutral60,
            fontWeight = FontWeight.W500
        )
    }
}

/**
 * Same shape, border and text styling as BtnRefund; only the fill differs, white instead of
 * colorNeutral30.
 */
@Composable
fun BtnRejected(){
    Box (
        modifier = Modifier
            .width(160.dp)
            .clip(
                RoundedCornerShape(6.dp)
            )
            .background(Color.White)
            .border(1.dp, colorNeutral40, RoundedCornerShape(6.dp))
            .padding(vertical = 12.dp)
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = stringResource(id = R.string.rejected),
            style = MaterialTheme.typography.rubik,
            fontSize = 12.sp,
            color = colorNeutral60,
            fontWeight = FontWeight.W500
        )
    }
}
