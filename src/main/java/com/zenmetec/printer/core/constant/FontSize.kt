/*
 * Enumerates font size choices from SMALL to EXTRA_LARGE, plus REGULAR_LABEL.
 */
package com.zenmetec.printer.core.constant

enum class FontSize {
    SMALL,
    REGULAR,
    MEDIUM,
    LARGE,
    EXTRA_LARGE,
    REGULAR_LABEL,
}
