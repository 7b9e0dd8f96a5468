/*
 * Declares suspending accessors for automatic receipt printing, the default receipt type and a
 * read-only update environment string.
 */
package com.zenmetec.console.onboarding.domain.repository

interface ReceiptRepository {

    suspend fun setAutomaticPrintReceipt(automaticPrint: Boolean)

    suspend fun isAutomaticPrintReceipt(): Boolean

    suspend fun setDefaultReceipt(receiptType: Int)

    suspend fun getDefaultReceipt(): Int

    suspend fun getUpdateEnvironment(): String
}
