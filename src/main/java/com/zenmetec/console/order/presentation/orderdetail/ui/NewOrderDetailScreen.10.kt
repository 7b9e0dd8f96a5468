package com.zenmetec.console.order.presentation.orderdetail.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenmetec.android.ui.theme.colorNeutral10
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.order.presentation.R
import com.zenmetec.console.order.presentation.viewobject.OrderItemViewObject

@Composable
fun NestedCustomizedItemDescription(
    item: OrderItemViewObject.NestedCustomizedItem
){
    // An empty skuName selects the format without a SKU. qty is converted with toInt(), so any
    // fractional part is dropped (2.5 prints as 2).
    if(item.skuName.isEmpty()){
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The 32dp spacer indents the customization line beneath its parent item.
            Spacer(Modifier.width(32.dp))
            Text(
                text = "-- " + stringResource(com.zenmetec.console.weblate.R.string.nested_customization_value, item.name, item.qty.toInt()),
                color = colorNeutral60,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                style = MaterialTheme.typography.rubik
            )
        }
    }else {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Spacer(Modifier.width(32.dp))
            // Here qty goes in through toString() rather than toInt(), so the string resource
            // receives text, not a number.
            Text(
                text = "-- " + stringResource(com.zenmetec.console.weblate.R.string.bottom_sheet_item_sku_and_quantity, item.name, item.skuName, item.qty.toString()),
                color = colorNeutral60,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                style = MaterialTheme.typography.rubik
            )
        }
    }
}

@Composable
fun RemarkItemDescription(
    item: OrderItemViewObject.RemarkItem
) {
    Box(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(4.dp))
            .background(color = colorNeutral10)
            .padding(vertical = 8.dp ,horizontal = 6.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_pencil),
                contentDescription = "Pencil Logo",
            )
            Spacer(Modifier.width(10.dp))
            Text(
                text = "\"${item.value}\"",
                style = MaterialTheme.typography.rubik,
                color = Color.Unspecified,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
            )
        }
    }
}
