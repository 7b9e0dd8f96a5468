/*
 * Adds one pre-pay TableCard to the given lazy grid for each sample QrTableData entry.
 */
package com.zenmetec.console.qr.presentation.pages.tableview.component

import androidx.compose.foundation.lazy.grid.LazyGridScope

internal object TableCardPrePayPreviewContent : (LazyGridScope) -> Unit {
    override fun invoke(lazyVerticalGrid: LazyGridScope) {
        // Read once before items is called, so count and each indexed lookup use the same list and
        // indices stay in range.
        val sampleData = getSampleQrTableData()
        lazyVerticalGrid.items(
            count = sampleData.size
        ) { index ->
            val data = sampleData[index]
            // Click and long-click receive no-op objects, and isPostPay = false selects the
            // pre-pay variant of the card.
            TableCard(
                data = data,
                onClick = TableCardOnClick,
                onLongClick = TableCardOnLongClick,
                resId = "",
                baseUrl = null,
                tId = "",
                paymentSystem = "ABC",
                isPostPay = false
            )
        }
    }
}
