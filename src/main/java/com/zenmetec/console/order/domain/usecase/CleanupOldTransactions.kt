/*
 * Deletes old order transactions and printing-queue entries and clears pending receipts, at most
 * once per interval and only when a remote flag is on. The cleanup time saved in ConfigDataStore
 * is the only state carried between calls to execute.
 */
package com.zenmetec.console.order.domain.usecase

import com.zenmetec.console.core.LaunchDarklyInstance
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.order.domain.repository.LiveOrderRepository
import com.zenmetec.console.printer.domain.repository.PendingReceiptRepository
import com.zenmetec.console.printer.domain.repository.PrintingQueueRepository

import javax.inject.Inject

class CleanupOldTransactions @Inject constructor(
    private val liveOrderRepository: LiveOrderRepository,
    private val printingQueueRepository: PrintingQueueRepository,
    private val dataStore: ConfigDataStore,
    private val launchDarklyInstance: LaunchDarklyInstance,
    private val logToDataDog: LogToDataDog,
    private val pendingReceiptRepository: PendingReceiptRepository,
) {
    suspend fun execute() {
        val lastCleanupTime = dataStore.getValue(key = PrefKey.Receipt.lastQueueCleanup, defaultValue = 0L)
        val now = System.currentTimeMillis()

        // Run at most once every 5 hours, or right away if no cleanup was recorded yet
        val diffCleanup = now - lastCleanupTime
        // The limit is 18,000,000 ms, computed as Int and widened to Long. A gap of exactly that
        // still skips, and a clock moved backwards gives a negative gap, which also skips.
        if (lastCleanupTime != 0L && diffCleanup <= 5 * 60 * 60 * 1000) return
        // The flag is read only after the time gate passes. When it is off nothing is saved, so
        // each later call reads it again.
        if (!launchDarklyInstance.isFeatureEnabled(
                flag = "qeueue-db-cleanup",
            )
        ) {
            return
        }

        logToDataDog.execute(
            LoggerData(
                event = "cleanup_old_transactions",
                action = "clean_up",
                message = "Cleaning up old transactions and queue entries"
            ),
        )

        liveOrderRepository.deleteOldTransactions()
        printingQueueRepository.deleteOldEntries()
        // Saved only after both deletions return, so if either throws, the old time stays and the
        // next call retries.
        dataStore.setValue(key = PrefKey.Receipt.lastQueueCleanup, value = now)
        pendingReceiptRepository.clear()
    }
}
