/*
 * Persists three QR settings in ConfigDataStore: a config id, a type id and a print-instruction
 * switch. Each is a suspend setter and getter pair sharing one typed key. Both ids read as -1 and
 * the switch reads as false when nothing has been stored.
 */
package com.zenmetec.console.core.config.impl

import com.zenmetec.console.core.util.datastore.PreferencesKeys
import com.zenmetec.console.core.config.QrConfig
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import javax.inject.Inject

internal class QrConfigImpl @Inject constructor(
    private val configDataStore: ConfigDataStore
) : QrConfig{
    override suspend fun setConfigId(configId: Int) {
        configDataStore.setValue(KEY_QR_CONFIG_ID, configId)
    }

    /**
     * The value -1 stands for no saved config id, but a stored -1 is returned the same way.
     */
    override suspend fun getConfigId(): Int {
        return configDataStore.getValue(KEY_QR_CONFIG_ID, -1)
    }

    override suspend fun setTypeId(typeId: Int) {
        configDataStore.setValue(KEY_QR_TYPE_ID, typeId)
    }

    override suspend fun getTypeId(): Int {
        return configDataStore.getValue(KEY_QR_TYPE_ID, -1)
    }

    override suspend fun setIsPrintInstructionEnabled(isEnabled: Boolean) {
        configDataStore.setValue(KEY_PRINT_INSTRUCTION_ENABLED, isEnabled)
    }

    override suspend fun getIsPrintInstructionEnabled(): Boolean {
        return configDataStore.getValue(KEY_PRINT_INSTRUCTION_ENABLED, false)
    }


    /**
     * These keys are instance fields rather than companion constants, so each instance builds its
     * own key objects over the same names.
     */
    private val KEY_QR_CONFIG_ID = PreferencesKeys.intKey("qr_config_id")
    private val KEY_QR_TYPE_ID = PreferencesKeys.intKey("qr_type_id")
    private val KEY_PRINT_INSTRUCTION_ENABLED = PreferencesKeys.booleanKey("is_print_instruction_enabled")
}
