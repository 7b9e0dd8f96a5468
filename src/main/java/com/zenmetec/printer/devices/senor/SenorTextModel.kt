/*
 * Pairs the style attribute and size value passed to Print.PrintText for one font.
 */
package com.zenmetec.printer.devices.senor

data class SenorTextModel(
    val textStyleAttr: Int,
    val textSize: Int,
)
