package com.zenmetec.console.order.presentation.orderdetail.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.zenmetec.android.ui.components.DottedLine
import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.weblate.R

//region Curbside Details
// Draws the curbside vehicle details: plate number, colour, brand and curbside notes.
@Composable
fun CurbsideDetails(
    plateNumber: String = "SEG 888 EV",
    vehicleColor: String = "White bone matte",
    brandName: String = "Mitsubishi Outlander Sport",
    curbsideNotes: String = "I'm here on the West side of restaurant"
) {
    // Every field except curbsideNotes is always drawn, so an empty plate number, colour or brand
    // leaves its label above a blank value. The default arguments are sample values, so callers
    // should pass real ones.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        
        // Vehicle Information Header
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon comes from the order presentation module's R, while the labels come from
            // the weblate R. Both resource modules must stay available.
            Image(
                painter = painterResource(id = com.zenmetec.console.order.presentation.R.drawable.ic_car),
                contentDescription = "Car logo"
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = stringResource(R.string.bottom_sheet_label_vehicle_information),
                style = MaterialTheme.typography.rubik,
                fontSize = 14.sp,
                fontWeight = FontWeight.W500
            )
        }
        
        // Below, plate number and colour each get weight 1f, so they split the row into equal
        // halves. A long value wraps inside its own half instead of pushing the other column
        // aside.
        Spacer(modifier = Modifier.height(16.dp))
        
        // Plate Number and Color Row
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Plate Number
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.bottom_sheet_label_plate_number),
                    style = MaterialTheme.typography.rubik,
                    color = colorNeutral60,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400
                )
                // Each label and its value are separated by 8dp, and each field block by 16dp.
                // Keep the plate, colour and brand blocks consistent when changing these.
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = plateNumber,
                    style = MaterialTheme.typography.rubik,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500
                )
            }
            
            // Color
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.bottom_sheet_label_color),
                    style = MaterialTheme.typography.rubik,
                    color = colorNeutral60,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = vehicleColor,
                    style = MaterialTheme.typography.rubik,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500
                )
            }
        }
        
        Spacer(modifier = Modifier.height(16.dp))
        
        // Brand
        Text(
            text = stringResource(R.string.bottom_sheet_label_brand),
            style = MaterialTheme.typography.rubik,
            color = colorNeutral60,
            fontSize = 12.sp,
            fontWeight = FontWeight.W400
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = brandName,
            style = MaterialTheme.typography.rubik,
            fontSize = 14.sp,
            fontWeight = FontWeight.W500
        )
        
        // Curbside Notes
        if (curbsideNotes.isNotEmpty()) {
            // The spacer, dotted separator and notes header all sit inside this check, so an empty
            // notes string adds no trailing gap or divider below the brand.
            Spacer(modifier = Modifier.height(16.dp))
            
            // Dotted Line Separator
            DottedLine(
                modifier = Modifier.fillMaxWidth(),
                color = colorNeutral40,
                delta = 6f
            )
            
            Spacer(modifier = Modifier.height(16.dp))
            
            // Curbside Notes Header
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = com.zenmetec.console.order.presentation.R.drawable.ic_pencil),
                    contentDescription = "Pencil logo"
                )
                Spacer(modifier = Modifier.width(6.dp))
                // The notes header uses weight W400, unlike the W500 vehicle header, while the
                // notes text keeps W500 like the other values.
                Text(
                    text = stringResource(R.string.bottom_sheet_label_curbside_notes),
                    style = MaterialTheme.typography.rubik,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400
                )
            }
            
            Spacer(modifier = Modifier.height(8.dp))
            
            // Notes Content
            Text(
                text = curbsideNotes,
                style = MaterialTheme.typography.rubik,
                fontSize = 14.sp,
                fontWeight = FontWeight.W500
            )
        }
    }
}

//endregion
