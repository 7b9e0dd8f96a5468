/*
 * Draws one keypad button in a lazy grid cell, taking its text and image from the list entry at a
 * given index and passing that entry to a click handler.
 */
package com.zenmetec.console.order.presentation.cashpayment.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenmetec.console.order.presentation.viewobject.KeypadButton

internal class KeypadButtonPartItem(
    private val items: List<KeypadButton>,
    private val onPressButton: (model: KeypadButton) -> Unit
    ) {
    @Composable
    fun LazyGridItemScope.Content(index: Int) {
        KeypadButtonCard(
            text = items[index].text,
            image = items[index].image,
            modifier = Modifier.clickable(onClick = {
                onPressButton(items[index])
            })
        )
    }

}
