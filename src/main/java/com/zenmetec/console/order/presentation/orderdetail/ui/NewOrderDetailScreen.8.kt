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
import com.zenmetec.console.order.presentation.R
import com.zenmetec.console.order.presentation.viewobject.OrderItemViewObject
import com.zenmetec.console.weblate.R as WeblateR

@Composable
fun SpecialRequest(specialRequest: String = "All food with rice, please add more spice") {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Row(verticalAlignment = Alignment.Top) {
            Image(painterResource(R.drawable.ic_pencil), "Pencil logo")
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = stringResource(id = WeblateR.string.bottom_sheet_label_special_request),
                fontSize = 14.sp,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.rubik
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = specialRequest.ifEmpty {
                stringResource(id = WeblateR.string.bottom_sheet_label_dash)
            },
            color = colorNeutral60,
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
fun NormalItemDescription(item: OrderItemViewObject.NormalItem) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The name takes weight 1F, so it fills the width the quantity doesn't need and wraps
        // instead of pushing the quantity off the row's right edge.
        Text(
            text = if (item.skuName.isEmpty()) {
                item.name
            } else {
                stringResource(
                    id = WeblateR.string.bottom_sheet_menu,
                    item.name,
                    item.skuName
                )
            },
            modifier = Modifier.weight(1F),
            fontSize = 14.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.width(16.dp))
        // Quantity is passed to the resource as a string, so the format argument must be a string
        // placeholder.
        Text(
            text = stringResource(
                id = WeblateR.string.bottom_sheet_number_of_quantity,
                item.qty.toString()
            ),
            fontSize = 14.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
    }
}
