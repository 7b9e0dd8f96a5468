/*
 * Fills a lazy list from paged payment view objects, drawing either an empty-history placeholder
 * or, for each index, a date header or a payment card through the fragment's composables.
 */
package com.zenmetec.console.payment.presentation.history

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import com.zenmetec.console.payment.domain.model.Payment
import com.zenmetec.console.payment.presentation.history.viewobject.PaymentViewObject

internal class HistoryListContent(
    private val history: LazyPagingItems<PaymentViewObject>,
    private val fragment: PaymentHistoryFragment,
    private val onItemClick: (Payment) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        // With zero items, a single NoHistory row stands in for the whole list.
        if (history.itemCount == 0) {
            lazyColumn.item { NoHistory() }
        } else
            lazyColumn.items(history.itemCount) { index ->

                val item = history[index]
                when {
                    // Header entries show only their date and no card.
                    item?.isHeader == true ->
                        fragment.HeaderDate(history[index]?.data)
                    // The first entry gets a date header above its card; it is found by comparing
                    // the item at this index with peek(0), which reads without starting a page
                    // load.
                    history.peek(0) == history[index] ->
                    {
                        history[index]?.let { entry ->
                            fragment.HeaderDate(history[index]?.data)
                            fragment.PaymentCard(entry.data, onItemClick)
                        }
                    }
                    else ->
                        history[index]?.let { entry ->
                            // Render the content composable
                            fragment.PaymentCard(entry.data, onItemClick)
                        }
                }

            }
    }
}
