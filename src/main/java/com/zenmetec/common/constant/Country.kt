/*
 * Per-country settings holding a numeric code, a short gCode string, and the currency code and
 * symbol, with lookup by the numeric code.
 */
package com.zenmetec.common.constant

/**
 * Symbols are not unique, since several entries share "$", so only currencyCode tells those
 * currencies apart.
 */
enum class Country(val code: Int, val gCode: String, val currencyCode: String, val currencySymbol: String) {
    SINGAPORE(code = 65, gCode = "en", currencyCode = "SGD", currencySymbol = "$"),

    THAILAND(code = 66, gCode = "th", currencyCode = "THB", currencySymbol = "฿"),

    MALAYSIA(code = 60, gCode = "ms", currencyCode = "MYR", currencySymbol = "RM"),

    INDONESIA(code = 62, gCode = "id", currencyCode = "IDR", currencySymbol = "Rp"),

    AUSTRALIA(code = 61, gCode = "en", currencyCode = "AUD", currencySymbol = "$"),

    PHILIPPINE(code = 63, gCode = "tl", currencyCode = "PHP", currencySymbol = "₱"),

    BRUNEI_DARUSSALAM(code = 673, gCode = "ms", currencyCode = "BND", currencySymbol = "$"),

    NEW_ZEALAND(code = 64, gCode = "en", currencyCode = "NZD", currencySymbol = "$"),

    UNITED_KINGDOM(code = 44, gCode = "en", currencyCode = "GBP", currencySymbol = "£");

    companion object {
        /**
         * Scans the entries in order, so 673 gives BRUNEI_DARUSSALAM, while an unlisted code such
         * as 1 gives SINGAPORE.
         */
        fun getCountryFromCode(code: Int): Country {
            return values().find { it.code == code } ?: SINGAPORE
        }
    }
}
