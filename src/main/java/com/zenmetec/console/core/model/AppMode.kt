/*
 * Maps string aliases to app modes, returning Normal for any alias that matches no mode.
 */
package com.zenmetec.console.core.model

enum class AppMode(val alias: String) {
    Normal("normal_mode"),
    KDS("kds_mode");

    companion object {
        fun getModeFromAlias(alias: String): AppMode {
            return values().find { it.alias == alias } ?: Normal
        }
    }
}
