/*
 * Resolves the backend environment from either a numeric code or a short string. Both lookups fall
 * back to Production.
 */
package com.zenmetec.console.core.constant

import timber.log.Timber

/**
 * The codes are not in declaration order: Staging is 1, Uat is 3 and ProductionEU is 4.
 */
enum class Environment(val code: Int) {
    Production(0),
    ProductionEU(4),
    Uat(3),
    Staging(1);

    @Suppress("UNUSED")
    companion object {
        /**
         * Any unmatched code, such as 2, yields Production.
         */
        fun getFromCode(value: Int): Environment {
            return values().find {
                it.code == value
            } ?: Production
        }

        fun getFromString(value: String): Environment {
            Timber.d("defaultEnv getFromString :::: $value")
            // Matching is exact and case-sensitive, so "Prod" or "prodeu" go to the else branch
            // and yield Production.
            return when (value) {
                "stag" -> {
                    Staging
                }
                "uat" -> {
                    Uat
                }
                "prod" -> {
                    Production
                }
                "prodEu" -> {
                    ProductionEU
                }
                else -> {
                    Production
                }
            }
        }
    }
}
