package com.zenmetec.printer.core.constant

/**
 * Horizontal placement of a printed block of text.
 */
enum class PrintAlignment {
    LEFT,
    CENTER,
    RIGHT
}
