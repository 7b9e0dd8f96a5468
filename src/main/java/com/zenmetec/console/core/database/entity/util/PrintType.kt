/*
 * Tells original prints from reprints; each constant overrides the abstract integer value with 1
 * or 2.
 */
package com.zenmetec.console.core.database.entity.util

enum class PrintType {
    ORIGINAL { override val value: Int get() = 1 },
    REPRINT { override val value: Int get() = 2 };

    abstract val value: Int
}
