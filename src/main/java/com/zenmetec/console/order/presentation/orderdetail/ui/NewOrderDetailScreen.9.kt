package com.zenmetec.console.order.presentation.orderdetail.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.order.presentation.viewobject.OrderItemViewObject
import com.zenmetec.console.weblate.R

// Describes a customized order item with its name, SKU and quantity lines.
@Composable
fun CustomizedItemDescription(item: OrderItemViewObject.CustomizedItem) {
    Column {
        // The 4dp spacers above and below pad each item, so stacked items are 8dp apart.
        Spacer(modifier = Modifier.height(4.dp))
        // A parentId of exactly 0 gets a bullet with no indent. Any other value, negative
        // included, is drawn as a nested line with the "--" prefix below.
        if (item.parentId == 0L) {
            // An empty skuName picks the two-argument string (name, qty), so no blank SKU slot
            // shows. A non-empty one uses the three-argument string.
            if (item.skuName.isEmpty()) {
                // qty is passed as text, so the resource's placeholders must take strings, not
                // numbers.
                Text(
                    text = "• ${
                        stringResource(R.string.bottom_sheet_number_of_quantity_custom, item.name, item.qty.toString())
                    }",
                    color = colorNeutral60,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                    style = MaterialTheme.typography.rubik,
                )
            } else {
                Text(
                    text = "• ${
                        stringResource(
                            R.string.bottom_sheet_item_sku_and_quantity,
                            item.name,
                            item.skuName,
                            item.qty.toString()
                        )
                    }",
                    color = colorNeutral60,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                    style = MaterialTheme.typography.rubik,
                )
            }
        } else {
            if (item.skuName.isEmpty()) {
                Row {
                    // The 32dp spacer indents nested lines past the bullet lines. Both branches
                    // under this else must keep the same width so nested rows line up.
                    Spacer(modifier = Modifier.width(32.dp))
                    Text(
                        text = "-- ${
                            stringResource(
                                R.string.bottom_sheet_number_of_quantity_custom,
                                item.name,
                                item.qty.toString()
                            )
                        }",
                        color = colorNeutral60,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        style = MaterialTheme.typography.rubik,
                    )
                }
            } else {
                Row {
                    Spacer(modifier = Modifier.width(32.dp))
                    Text(
                        text = "-- ${
                            stringResource(
                                R.string.bottom_sheet_item_sku_and_quantity,
                                item.name,
                                item.skuName,
                                item.qty.toString()
                            )
                        }",
                        color = colorNeutral60,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        style = MaterialTheme.typography.rubik,
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
    }
}
