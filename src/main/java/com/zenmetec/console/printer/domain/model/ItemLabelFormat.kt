/*
 * Holds one printable label line: its kind, text, font size, bold flag and alignment.
 */
package com.zenmetec.console.printer.domain.model

import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PrintAlignment

data class ItemLabelFormat(
    val type: ItemLabelType,
    val text: String,
    val fontSize: FontSize,
    val isBold: Boolean,
    val alignment: PrintAlignment
)
