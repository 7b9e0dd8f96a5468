/*
 * Pairs the style attribute and the size that NutechPrinter passes to its text print call.
 */
package com.zenmetec.printer.devices.nutech

data class NutechTextModel(
        val textStyleAttr: Int,
        val textSize: Int
)
