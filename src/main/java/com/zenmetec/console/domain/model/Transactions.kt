/*
 * Groups Transaction items with a last visible timestamp; the flag and store id have defaults.
 */
package com.zenmetec.console.domain.model

data class Transactions(
    val items: List<Transaction>,
    val lastVisibleTimestamp: Long,
    val isFoodCourtEnabled: Boolean = false,
    val storeId: Long = -1
)
