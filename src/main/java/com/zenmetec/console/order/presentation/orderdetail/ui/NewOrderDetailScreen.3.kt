package com.zenmetec.console.order.presentation.orderdetail.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import com.zenmetec.console.order.presentation.R as OrderR
import com.zenmetec.console.weblate.R

// Delivery address of an order and, when one is given, its delivery time.
@Composable
fun DeliveryDetails(
    deliveryAddress: String = "Squarespace elemental street 4th avenue south china town, Singapore, 050335",
    deliveryTime: String = "Today, 04.20 PM - 04.35 PM",
) {

    // The padding is horizontal only. Every vertical gap comes from the 16.dp spacers.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(OrderR.drawable.ic_map_marker),
                contentDescription = "Map marker logo"
            )

            // This icon-to-label gap matches the time row's, so both labels line up.
            Spacer(modifier = Modifier.width(6.dp))

            Text(
                text = stringResource(R.string.bottom_sheet_label_delivery_address),
                fontSize = 14.sp,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.rubik
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // No maxLines is set, so a long address wraps instead of being cut.
        Text(
            text = deliveryAddress,
            color = colorNeutral60,
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            style = MaterialTheme.typography.rubik
        )

        // Only an empty string hides the time section, its spacers included. Whitespace still
        // shows it. The parameter defaults to a non-empty value, so a caller with no time must
        // pass "" rather than leave it out.
        if (deliveryTime.isNotEmpty()) {
            // This leading gap is inside the condition, so hiding the time leaves no extra space.
            Spacer(modifier = Modifier.height(16.dp))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(OrderR.drawable.ic_clock),
                    contentDescription = "Clock logo"
                )

                Spacer(modifier = Modifier.width(6.dp))

                Text(
                    text = stringResource(R.string.bottom_sheet_label_delivery_time),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500,
                    style = MaterialTheme.typography.rubik
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = deliveryTime,
                color = colorNeutral60,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                style = MaterialTheme.typography.rubik
            )
        }

        // This gap sits outside the condition, so the block always ends with 16.dp whether or not
        // the time is shown.
        Spacer(modifier = Modifier.height(16.dp))
    }

}
