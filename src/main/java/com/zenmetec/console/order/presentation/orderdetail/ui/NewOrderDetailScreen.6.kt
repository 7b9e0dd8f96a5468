package com.zenmetec.console.order.presentation.orderdetail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenmetec.android.ui.components.DottedLine
import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.order.presentation.viewobject.OrderItemViewObject
import com.zenmetec.console.order.presentation.viewobject.OrderItemViewObject.CustomizedItem
import com.zenmetec.console.order.presentation.viewobject.OrderItemViewObject.NestedCustomizedItem
import com.zenmetec.console.order.presentation.viewobject.OrderItemViewObject.NormalItem
import com.zenmetec.console.order.presentation.viewobject.OrderItemViewObject.RemarkItem
import com.zenmetec.console.weblate.R

/**
 * Draws the description and quantity headers, a dotted divider, then each item with a gap chosen
 * by the type of the item that follows it. With the default empty list, only the headers, the
 * divider and the outer spacers appear.
 */
@Composable
fun ItemsWithQuantity(items: List<OrderItemViewObject> = listOf()) {

    val dimenSpacing16 = 16.dp

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(dimenSpacing16))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.bottom_sheet_label_item_desc),
                color = colorNeutral60,
                fontSize = 14.sp,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.rubik
            )
            // The weighted spacer takes all the free width, pushing the quantity header to the
            // right edge. This weight modifier only works inside the Row's scope.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(id = R.string.bottom_sheet_label_quantity),
                color = colorNeutral60,
                fontSize = 14.sp,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.rubik
            )
        }
        Spacer(modifier = Modifier.height(dimenSpacing16))
        DottedLine(
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral40,
            strokeWidth = 6f
        )
        Spacer(modifier = Modifier.height(dimenSpacing16))

        // The index is needed to look ahead at the next item when choosing the gap below the
        // current one.
        items.forEachIndexed { index, item ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                when (item) {
                    is NormalItem -> NormalItemDescription(item = item)
                    is CustomizedItem -> CustomizedItemDescription(item = item)
                    is NestedCustomizedItem -> NestedCustomizedItemDescription(item = item)
                    is RemarkItem -> RemarkItemDescription(item = item)
                }

                // Wider gap before the next normal item, smaller gap otherwise
                if (index + 1 < items.size) {
                    // This is reached only when a next item exists, so the last item adds no gap
                    // of its own. The spacer after the loop closes the list instead.
                    when (items[index + 1]) {
                        is NormalItem -> {
                            Spacer(modifier = Modifier.height(32.dp))
                        }

                        else -> {
                            Spacer(modifier = Modifier.height(dimenSpacing16))
                        }
                    }

                }
            }
        }

        Spacer(modifier = Modifier.height(dimenSpacing16))
    }
}
