/*
 * Extension helpers used inside this object's scope or after import. For example, 1234.5 with
 * "EUR" gives "EUR 1,234.50", and "hELLO" gives "Hello".
 */
package com.zenmetec.console.core.util

import java.text.DecimalFormat

object StringConversion {

    fun Double.toCurrencyFormat(currency: String): String {
        val formatter = DecimalFormat("#,###,##0.00")
        return "$currency ${if (this == 0.0) "0.00" else formatter.format(this)}"
    }
    fun String.toCapitalize(): String =
        lowercase().replaceFirstChar { it.titlecase() }

}
