/*
 * Describes keypad buttons that show either a character or a drawable, and provides one fixed list
 * of twelve keys: 1 to 9, then dot, then 0, then a clear-last-digit icon.
 */
package com.zenmetec.console.order.presentation.viewobject

import androidx.annotation.DrawableRes
import com.zenmetec.console.order.presentation.R

private const val DOT_VALUE = '.'
private const val ZERO_VALUE = '0'

/**
 * In the shared list, each entry sets exactly one of text or image, and the other is null.
 */
data class KeypadButton(
    val text: Char?,
    @DrawableRes val image: Int?
) {
    companion object {
        /**
         * Index 9 is the dot, index 10 is zero, and index 11, the last entry, is the only key with
         * no text.
         */
        val KEYPAD_BUTTON_ITEMS = listOf(
            KeypadButton(text = '1', image = null), // 1
            KeypadButton(text = '2', image = null), // 2
            KeypadButton(text = '3', image = null), // 3
            KeypadButton(text = '4', image = null), // 4
            KeypadButton(text = '5', image = null), // 5
            KeypadButton(text = '6', image = null), // 6
            KeypadButton(text = '7', image = null), // 7
            KeypadButton(text = '8', image = null), // 8
            KeypadButton(text = '9', image = null), // 9
            KeypadButton(text = DOT_VALUE, image = null), // dot
            KeypadButton(text = ZERO_VALUE, image = null), // 0
            KeypadButton(text = null, image = R.drawable.ic_clear_last_digit)
        )
    }
}
