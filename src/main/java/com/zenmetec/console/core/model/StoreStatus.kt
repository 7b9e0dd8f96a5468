/*
 * Holds a store's pause state, partner text, lowest pause time and merchant flag.
 */
package com.zenmetec.console.core.model

data class StoreStatus(
    val isStorePaused: Boolean? = null,
    val oneOrManyPartners: String? = null,
    var lowestPauseMillis: Long = 0L,
    val isSmartConnectMerchant: Boolean? = null,
) {
}
