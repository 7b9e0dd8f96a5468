/*
 * Turns a key function over orders into an index-based key lookup; an index outside the list
 * throws.
 */
package com.zenmetec.console.qr.presentation.pages.postpay.ui

import com.zenmetec.console.qr.domain.model.Orders

class ItemKeyAt(
    private val key: (Any?) -> Any?,
    private val orders: List<Orders>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(orders[index])
    }
}
