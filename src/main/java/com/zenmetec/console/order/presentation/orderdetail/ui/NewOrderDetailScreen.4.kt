package com.zenmetec.console.order.presentation.orderdetail.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.order.presentation.R

/**
 * Shows the take-away time label with a clock icon, followed by the given time range.
 */
@Composable
fun TakeAwayTime(
    takeAwayTime: String = "Aug 19th, 04.20 PM - 04.35 PM"
) {
    // Only horizontal padding is set. The vertical gaps come from the three 16dp spacers, 48dp in
    // all.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // Centering vertically keeps the icon aligned with the label whichever of the two is
        // taller.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.ic_clock),
                contentDescription = "Clock logo"
            )
            Spacer(modifier = Modifier.width(6.dp))
            // The label comes from the weblate module's resources while the icon comes from this
            // module's R, so the two are looked up in different packages.
            Text(
                text = stringResource(com.zenmetec.console.weblate.R.string.bottom_sheet_label_take_away_time),
                fontSize = 14.sp,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.rubik,
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
        // The time string is drawn exactly as given, with no formatting or parsing, so the caller
        // must pass the finished range text. An empty string still leaves the spacers around it.
        Text(
            text = takeAwayTime,
            color = colorNeutral60,
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            style = MaterialTheme.typography.rubik,
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Shows the pickup time label with a clock icon, followed by the given time range.
 */
@Composable
fun PickupLaterTime(
    pickupLaterTime: String = "Aug 19th, 04.20 PM - 04.35 PM"
) {
    // This matches TakeAwayTime except for the label resource and parameter name, so spacing
    // changes belong in both.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.ic_clock),
                contentDescription = "Clock logo"
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = stringResource(com.zenmetec.console.weblate.R.string.bottom_sheet_label_pickup_time),
                fontSize = 14.sp,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.rubik,
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = pickupLaterTime,
            color = colorNeutral60,
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            style = MaterialTheme.typography.rubik,
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}
