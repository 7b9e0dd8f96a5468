/*
 * Holds a store's pause and partner status; every field defaults to unpaused, empty or zero.
 */
package com.zenmetec.console.core.model

data class StoreState(
    val isPaused: Boolean = false,
    val isSmartConnect: Boolean = false,
    val partners: String = "",
    val lowestPauseMillis: Long = 0L,
    val pausedPartnersCount: Int = 0
)
