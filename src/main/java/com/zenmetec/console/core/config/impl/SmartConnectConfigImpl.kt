/*
 * Keeps two smart-connect flags in the injected ConfigDataStore. Each getter reads its Boolean key
 * with a fixed default, and each setter writes to the same key, with no other state.
 */
package com.zenmetec.console.core.config.impl

import com.zenmetec.console.core.util.datastore.PreferencesKeys
import com.zenmetec.console.core.config.SmartConnectConfig
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import javax.inject.Inject

class SmartConnectConfigImpl @Inject constructor(
    private val configDataStore: ConfigDataStore
) : SmartConnectConfig {

    private val KEY_SMART_CONNECT_MERCHANT = PreferencesKeys.booleanKey("smart_connect_merchant")

    private val KEY_SMART_CONNECT_PRINT_ONLY = PreferencesKeys.booleanKey("only_print_smart_connect")

    override suspend fun isSmartConnectMerchant(): Boolean {
        // The merchant flag defaults to true, while the print-only flag below defaults to false.
        return configDataStore.getValue(KEY_SMART_CONNECT_MERCHANT, true)
    }

    override suspend fun setSmartConnectMerchant(isSmartConnectMerchant: Boolean) {
        configDataStore.setValue(KEY_SMART_CONNECT_MERCHANT, isSmartConnectMerchant)
    }

    /**
     * Stored under only_print_smart_connect, whose word order differs from the property name.
     * Reads use the stored string.
     */
    override suspend fun isOnlyPrintSmartConnectOrder(): Boolean {
        return configDataStore.getValue(KEY_SMART_CONNECT_PRINT_ONLY, false)
    }

    override suspend fun setOnlyPrintSmartConnectOrder(printOnlySmartConnectOrder: Boolean) {
        configDataStore.setValue(KEY_SMART_CONNECT_PRINT_ONLY, printOnlySmartConnectOrder)
    }
}
