/*
 * Binds a string id to an Int callback as a no-argument click handler; toInt throws
 * NumberFormatException if id is not numeric.
 */
package com.zenmetec.console.qr.presentation.pages.createqr

class PriceCardItemClick(
    private val onClick: (Int) -> Unit,
    private val id: String
) : () -> Unit {
    override fun invoke() {
        onClick(id.toInt())
    }
}
