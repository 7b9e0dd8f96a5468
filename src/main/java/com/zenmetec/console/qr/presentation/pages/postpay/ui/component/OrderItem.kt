/*
 * Draws one order line as a clickable Compose row showing the item name with its SKU in brackets,
 * an arrow for items that have customisations, the quantity and the currency-prefixed total. A
 * click calls the caller's onClick and flips a remembered flag that picks the arrow direction. A
 * preview feeds in a sample order with one customisation.
 */
package com.zenmetec.console.qr.presentation.pages.postpay.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.core.util.getCommaInAmount
import com.zenmetec.console.qr.domain.model.CustomizationItems
import com.zenmetec.console.qr.domain.model.Orders
import com.zenmetec.console.qr.presentation.R

@Composable
fun OrderItem(
    data: Orders,
    currency: String,
    onClick : () -> Unit
) {
    // Toggled on each click; selects the arrow icon shown for customised items
    var clickItem by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier.fillMaxWidth().clickable{
            // The caller is notified before the local flag flips, and the flag is not tied to
            // whatever onClick changes.
            onClick()
            clickItem = !clickItem
        }.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The only weighted child of the outer row, so the quantity and price texts are measured
        // first and this group fills the width they leave.
        Row(
            modifier = Modifier.weight(0.7f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null or blank skuName shows only the description; otherwise the preview renders
            // "(DONT CHANGE ANYTHING ON THIS ITEM) Customization [Large]".
            Text(
                text = if (data.skuName.isNullOrBlank()) {
                    "${data.itemDescription}"
                } else {
                    "${data.itemDescription} [${data.skuName}]"
                },
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .weight(1f),
                fontWeight = FontWeight.W400,
                style = MaterialTheme.typography.rubik.copy(
                    color = colorNeutral60,
                    fontSize = 14.sp
                ),
            )
            // The arrow appears only for items with at least one customisation; a null or empty
            // list shows none and leaves the name the whole group.
            if(!data.customisations.isNullOrEmpty()){
                Image(
                    painter = painterResource(if(clickItem) R.drawable.ic_arrow_upward  else R.drawable.ic_arrow_down),
                    contentDescription = "",
                    modifier = Modifier.size(18.dp)
                )
            }
        }
        Spacer(Modifier.width(16.dp))
        // Shows the stored quantity, so the preview reads "x 1".
        Text(
            text = "x ${data.quantity}",
            fontWeight = FontWeight.W400,
            style = MaterialTheme.typography.rubik.copy(
                color = colorNeutral60,
                fontSize = 14.sp
            )
        )
        Spacer(Modifier.width(16.dp))
        // totalItemPrice is shown as stored, not multiplied by quantity here, with the currency
        // code and a space in front.
        Text(
            text = "$currency ${getCommaInAmount(data.totalItemPrice)}",
            fontWeight = FontWeight.W400,
            style = MaterialTheme.typography.rubik.copy(
                color = colorNeutral60,
                fontSize = 14.sp
            ),
        )
    }
}

@Preview(showBackground = true)
@Composable
fun OrderItemPreview() {
    // The sample has customisations, so the preview shows the down arrow until clicked.
    OrderItem(
        Orders(
            customisations = listOf(
                CustomizationItems(
                    amount = 0.90,
                    name = "Hazelnut Syrup",
                    price = 0.90,
                    quantity = 2
                )
            ),
            itemDescription = "(DONT CHANGE ANYTHING ON THIS ITEM) Customization",
            price = 10.00,
            quantity = 1,
            skuName = "Large",
            totalItemPrice = 10.00
        ),
        currency = "SGD",
        onClick =  {}
    )
}
