package com.zenmetec.console.qr.presentation.pages.postpay.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenmetec.android.ui.theme.colorNeutral20
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.core.util.getCommaInAmount
import com.zenmetec.console.qr.domain.model.CustomizationItems

/**
 * Draws one customization row under a parent item, with totals scaled by the parent quantity.
 */
@Composable
fun CustomizeItem(
    customizationItems: CustomizationItems,
    parentQuantity: Int,
    currency: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorNeutral20)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Quantity and price of the customization are scaled by the parent item's quantity
        val finalQuantity = (customizationItems.quantity ?: 1) * parentQuantity
        // A missing quantity counts as 1 and a missing price as 0. With the preview's values
        // (quantity 2, price 0.9, parent quantity 3) the row shows "x 6" and 0.9 × 3 = 2.7 before
        // formatting.
        val finalPrice = (customizationItems.price ?: 0.0) * parentQuantity

        // This is the only weighted child, so the name takes the width left over and pushes
        // quantity and price to the end. A null name shows as empty text.
        Text(
            text = customizationItems.name ?: "",
            modifier = Modifier.weight(.7f),
            fontWeight = FontWeight.W400,
            style = MaterialTheme.typography.rubik.copy(
                color = colorNeutral60,
                fontSize = 14.sp
            ),
        )

        Spacer(modifier = Modifier.width(24.dp))

        Text(
            text = "x $finalQuantity",
            fontWeight = FontWeight.W400,
            style = MaterialTheme.typography.rubik.copy(
                color = colorNeutral60,
                fontSize = 14.sp
            ),
        )

        Spacer(modifier = Modifier.width(24.dp))

        Text(
            text = "$currency ${finalPrice.getCommaInAmount()}",
            fontWeight = FontWeight.W400,
            style = MaterialTheme.typography.rubik.copy(
                color = colorNeutral60,
                fontSize = 14.sp
            ),
        )
    }
}

@Preview
@Composable
fun CustomizeItemPreview() {
    val customizationItems = CustomizationItems(
        discount = .9,
        name = "Hazelnut Syrup",
        price = .9,
        quantity = 2
    )
    CustomizeItem(customizationItems, 3, "SGD")
}
