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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.order.presentation.R
import com.zenmetec.console.weblate.R as weblateR

// Driver notes section: a user icon with a label, followed by the notes text
// (a dash when the notes are empty).
@Composable
fun DriverNotes(
    driverNotes: String = "All food with rice, please add more spice",
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Spacer(modifier = Modifier.height(16.dp))

        Row {
            Image(
                painter = painterResource(R.drawable.ic_user),
                contentDescription = "User logo",
            )
            Spacer(modifier = Modifier.width(10.dp))
            // Explicit fontSize and fontWeight take precedence over the same fields in the Rubik
            // style, so only the style's remaining attributes apply here.
            Text(
                text = stringResource(weblateR.string.bottom_sheet_label_notes_to_driver),
                fontSize = 14.sp,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.rubik,
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Only a zero-length string falls back to the dash. Notes made only of spaces are not
        // empty, so they render as blank space instead of the dash.
        Text(
            text =
                if (driverNotes.isEmpty()) {
                    stringResource(weblateR.string.bottom_sheet_label_dash)
                } else {
                    driverNotes
                },
            color = colorNeutral60,
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            style = MaterialTheme.typography.rubik,
        )

        // This matches the top spacer, so the section is padded evenly by 16dp above and below.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
