/*
 * Suspend accessors for whether the merchant is a SmartConnect merchant and whether only
 * SmartConnect orders print.
 */
package com.zenmetec.console.core.config

interface SmartConnectConfig {
    suspend fun setSmartConnectMerchant(isSmartConnectMerchant: Boolean)
    suspend fun isSmartConnectMerchant(): Boolean

    suspend fun setOnlyPrintSmartConnectOrder(printOnlySmartConnectOrder: Boolean)
    suspend fun isOnlyPrintSmartConnectOrder(): Boolean
}
