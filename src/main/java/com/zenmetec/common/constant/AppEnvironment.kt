/*
 * Maps stored integer codes to app environments; an unknown code, such as 7, falls back to
 * PRODUCTION.
 */
package com.zenmetec.common.constant

enum class AppEnvironment(val value: Int) {
    LOCAL(0),
    PRODUCTION(1),
    STAGING(2),
    DEVELOPMENT(3);

    companion object {
        fun getAppEnvironmentFromValue(value: Int): AppEnvironment {
            return values().find { it.value == value } ?: PRODUCTION
        }
    }
}
