/*
 * Maps stored integer codes to deployment environments, treating any unknown code as production.
 */
package com.zenmetec.console.core.util

enum class Environment (val value: Int) {
    PROD(0),
    STAGING(1),
    DEVELOPMENT(2),
    UAT(3);

    companion object {
        fun getEnvironmentFromValue(value: Int): Environment {
            return try {
                Environment.values().first {
                    it.value == value
                }
            } catch (e: NoSuchElementException) {
                PROD
            }
        }
    }
}
