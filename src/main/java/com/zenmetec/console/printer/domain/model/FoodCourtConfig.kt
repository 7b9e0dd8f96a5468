/*
 * Plain value holding an enabled flag and a Long storeId, without Moshi annotations.
 */
package com.zenmetec.console.printer.domain.model

data class FoodCourtConfig (
    val isEnabled: Boolean,
    val storeId: Long
)
