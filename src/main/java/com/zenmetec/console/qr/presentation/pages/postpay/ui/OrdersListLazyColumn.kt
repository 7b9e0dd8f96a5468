/*
 * Fills a lazy list with one row per order. Each row shows the order item, followed by its
 * customisations when the row is expanded, and then a divider. Currency and the divider come from
 * the owning fragment. Expansion is kept per row with remember, so it exists only while that row
 * stays in composition and resets once the row is disposed.
 */
package com.zenmetec.console.qr.presentation.pages.postpay.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment

import com.zenmetec.console.qr.domain.model.Orders
import com.zenmetec.console.qr.presentation.pages.postpay.ui.component.CustomizeItem
import com.zenmetec.console.qr.presentation.pages.postpay.ui.component.OrderItem

internal class OrdersListLazyColumn(
    private val fragment: OrdersDetailsPostFragment,
    private val orders: List<Orders>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {

        // With a null key, rows are identified by position, so remembered expansion follows the
        // index rather than the order if the list changes.
        lazyColumn.items(
            count = orders.size,
            key = (null),
            contentType = { null }
        ) {
            val order = orders[it]
            var isExpandedToShowCustomizeItems by remember {
                mutableStateOf(false)
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                OrderItem(
                    data = order,
                    currency = fragment.currency,
                ) {
                    // Taps only toggle orders that have customisations, so an order with a null or
                    // empty list never expands.
                    if (order.customisations?.isNotEmpty() == true)
                        isExpandedToShowCustomizeItems = isExpandedToShowCustomizeItems.not()
                }
                if (isExpandedToShowCustomizeItems) {
                    order.customisations?.forEach { customisation ->
                        val quantityOfParent = order.quantity ?: 1
                        CustomizeItem(
                            customizationItems = customisation,
                            parentQuantity = quantityOfParent,
                            currency = fragment.currency,
                        )
                    }
                }

                // A divider follows every order, including the last one.
                fragment.Divider()
            }
        }


    }
}
