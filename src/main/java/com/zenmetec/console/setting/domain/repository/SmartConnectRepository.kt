/*
 * Declares three Boolean smart connect settings, each with a suspending setter and a matching
 * getter: merchant status, printing only smart connect orders, and whether smartweb is shown.
 */
package com.zenmetec.console.setting.domain.repository

/**
 * Smart connect configuration repository operations for setting.
 */
interface SmartConnectRepository {

    suspend fun setSmartConnectMerchant(isSmartConnectMerchant: Boolean)

    suspend fun isSmartConnectMerchantEnabled(): Boolean

    suspend fun setOnlyPrintSmartConnectOrder(printOnlySmartConnectOrder: Boolean)

    suspend fun isOnlyPrintSmartConnectOrder(): Boolean

    suspend fun setSmartwebShown(isShow: Boolean)

    suspend fun isSmartwebShown(): Boolean
}
