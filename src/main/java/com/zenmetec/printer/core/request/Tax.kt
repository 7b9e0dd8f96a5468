/*
 * Holds a tax entry: nullable name and amount, plus an inclusive flag.
 */
package com.zenmetec.printer.core.request

data class Tax(
    var name: String?,
    var amount: Double?,
    var isInclusive: Boolean
)
