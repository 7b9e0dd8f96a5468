/*
 * Implements ReceiptRepository for dependency injection and keeps no state of its own, so every
 * read reflects whatever ReceiptConfig or ZenmeTecURL returns at the time of the call.
 */
package com.zenmetec.console.onboarding.data.repository

import com.zenmetec.console.core.config.ReceiptConfig
import com.zenmetec.console.core.constant.ZenmeTecURL
import com.zenmetec.console.onboarding.domain.repository.ReceiptRepository
import javax.inject.Inject

/**
 * Receipt settings are read from and written to ReceiptConfig unchanged; only the update
 * environment comes from ZenmeTecURL.
 */
class ReceiptRepositoryImpl @Inject constructor(
    private val config: ReceiptConfig,
    private val zenmeTecURL: ZenmeTecURL
) : ReceiptRepository {
    override suspend fun isAutomaticPrintReceipt(): Boolean =
        config.isAutomaticallyPrintReceipt()

    override suspend fun setAutomaticPrintReceipt(automaticPrint: Boolean) {
        config.setAutomaticallyPrintReceiptEnabled(automaticPrint)
    }

    /**
     * The receipt type is an Int passed through unchecked in both directions, and no range or set
     * of allowed values is enforced here.
     */
    override suspend fun getDefaultReceipt(): Int {
        return config.getDefaultReceipt()
    }

    override suspend fun setDefaultReceipt(receiptType: Int) {
        config.setDefaultReceipt(receiptType)
    }

    /**
     * Reads ZenmeTecURL.ECMSApi anew on each call instead of holding the value.
     */
    override suspend fun getUpdateEnvironment(): String {
        return zenmeTecURL.ECMSApi
    }
}
