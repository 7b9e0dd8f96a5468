/*
 * String helpers for display and parsing: region names from resources, lenient parsing of amounts
 * and table labels.
 */
package com.zenmetec.android.ui.utils

import android.content.res.Resources
import com.zenmetec.console.core.constant.Region
import com.zenmetec.console.weblate.R

/***
 * returns this string, or the result of [getDefault] if it is null or empty
 */
inline fun String?.ifNullOrEmpty(getDefault: () -> String): String {
    return if (this.isNullOrEmpty()) getDefault() else this
}

fun Region.getDescription(resources: Resources): String {
    // The when is exhaustive over Region, so each new region needs a branch here.
    return when (this) {
        Region.APAC -> resources.getString(R.string.region_apac)
        Region.EMEA -> resources.getString(R.string.region_emea)
    }
}

fun String?.amountToDouble(): Double {
    if (this.isNullOrBlank()) {
        return 0.0
    }
    // Example: " 1,2a34.5.6" becomes "1234.5.6", then "1234.56", then 1234.56. Only the first dot
    // is kept as the decimal point. A minus sign is stripped, and input that cannot be parsed
    // gives 0.0.
    val cleanString = this
        .trim()
        .replace(",", "") // remove thousand separators
        .replace(Regex("[^\\d.]"), "") // allow only digits and decimal point

    val parts = cleanString.split(".")
    val fixedString = if (cleanString.count { it == '.' } > 1) {
        parts.first() + "." + parts.drop(1).joinToString("")
    } else {
        cleanString
    }

    return fixedString.toDoubleOrNull() ?: 0.0
}

fun String.formattedTableNo(resources: Resources): String  {
    // Text that already contains "table" in any letter case is returned as is, so it is not
    // wrapped twice.
    if (this.contains("table", true)) {
        return this
    }

    return resources.getString(R.string.table_format, this)

}
