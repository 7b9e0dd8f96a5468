/*
 * Builds the lazy list of QR cards from paged data. Each index reads its item through the paging
 * items. A null item, which is a placeholder not yet loaded, is skipped. Any other item is drawn
 * as a white card with rounded corners, whose click and body come from openQrItem and
 * QrItemContent, both given the fragment and the item.
 */
package com.zenmetec.console.qr.presentation.pages.qrlistview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.ActiveQrData

internal class QRListLazyColumnContent(
    private val historyItem: LazyPagingItems<ActiveQrData>,
    private val fragment: QRListFragment,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Items are read through the paging items, so reads near the end trigger page loads
        val localHistoryItem = historyItem
        val localFragment = fragment

        lazyListScope.run {
            // With key set to null, items are keyed by position, so remembered state follows the
            // index rather than the item; count follows itemCount, which changes as pages load.
            items(
                count = localHistoryItem.itemCount,
                key = null,
                contentType = { null },
            ) { index ->
                val item = localHistoryItem[index]

                // A null item draws nothing, leaving that slot empty until its page arrives.
                item?.let { data ->
                    val cardModifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = openQrItem(localFragment, data))

                    // The click modifier covers the whole card, while QrItemContent draws the
                    // card's body.
                    Card(
                        modifier = cardModifier,
                        shape = RoundedCornerShape(8.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = Color.White,
                        ),
                        elevation = CardDefaults.cardElevation(
                            defaultElevation = 6.dp,
                        ),
                        content = QrItemContent(localFragment, data),
                    )
                }
            }
        }
    }
}
