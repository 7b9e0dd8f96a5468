/*
 * Converts an integer code into a region, logging the lookup.
 */
package com.zenmetec.console.core.constant

import timber.log.Timber

enum class Region(val code: Int) {
    APAC(0),
    EMEA(1);

    companion object {
        //return enum from int value
        fun getFromCode(value: Int): Region {
            Timber.d("REGION isss ${values().firstOrNull { it.code == value } ?: APAC} from valuee $value")
            // Any code other than 0 or 1 falls back to APAC.
            return values().firstOrNull { it.code == value } ?: APAC
        }
    }
}
