/*
 * Fixed and custom pax-size entries, each carrying a size and whether it is selected.
 */
package com.zenmetec.console.qr.presentation.pages.createqr.adapter

sealed class PaxOption {
    data class FixPaxNumber(val size: Int, val isSelected: Boolean) : PaxOption()
    data class CustomPaxNumber(val size: Int, val isSelected: Boolean): PaxOption()
}
