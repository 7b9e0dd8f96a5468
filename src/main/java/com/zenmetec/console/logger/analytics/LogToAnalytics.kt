/*
 * Sends Firebase Analytics events that carry merchant, terminal, session and mode parameters read
 * from the config data store. logEvent suspends while getBaseParam reads the store, then merges
 * those base values with the caller's data and writes each pair as an event parameter.
 */
package com.zenmetec.console.logger.analytics

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey

import javax.inject.Inject

class LogToAnalytics @Inject constructor(
    private val dataStore: ConfigDataStore,
) {
    private val analytics = Firebase.analytics

    suspend fun logEvent(
        eventName: String,
        data: Map<String, Any>,
        subType: SubSessionType,
    ) {
        // Every value is turned into a string, and with map plus the right side wins, so a caller
        // key such as "session_id" replaces the base value.
        val combinedData = getBaseParam(subType).mapValues { it.value.toString() } + data.mapValues { it.value.toString() }
        analytics.logEvent(eventName) {
            combinedData.forEach {
                param(it.key, it.value)
            }
        }
    }

    private suspend fun getBaseParam(subSessionType: SubSessionType): Map<String, Any> {
        val timestamp = System.currentTimeMillis()
        val merchantKey = dataStore.getMerchantKey()
        val terminalId = dataStore.getValue(PrefKey.Device.keyTerminalId, "")
        val sessionId = dataStore.getValue(PrefKey.Device.keySessionId, "")
        // Uses the constant name, not its label; for example OR, merchant "m1", terminal "t9" and
        // time 1000 give "OR-m1-t9-1000".
        val subSessionId = "${subSessionType.name}-$merchantKey-$terminalId-$timestamp"
        return mapOf(
            "merchant_key" to merchantKey,
            "printer_console_id" to terminalId,
            "timestamp" to System.currentTimeMillis(),
            "application_mode" to getMerchantMode(),
            "session_id" to sessionId,
            "sub_session_id" to subSessionId,
        )
    }

    /**
     * A food court flag takes precedence and gives 3. Otherwise a merchant key containing "VK" in
     * any case gives 2, so "abvk7" yields 2 and "ab7" yields 1.
     */
    private suspend fun getMerchantMode(): Long {
        val isFoodCourt = dataStore.getValue(PrefKey.Merchant.keyIsFoodCourtEnabled, false)
        if (isFoodCourt) {
            return 3L
        }
        val merchantKey = dataStore.getMerchantKey()
        return if (merchantKey.contains("VK", ignoreCase = true)) {
            2L
        } else {
            1L
        }
    }
}
