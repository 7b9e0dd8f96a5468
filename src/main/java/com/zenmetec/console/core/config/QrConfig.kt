/*
 * Suspend accessors for a QR config id, a type id and a print-instruction enabled flag.
 */
package com.zenmetec.console.core.config

interface QrConfig {
    suspend fun getConfigId(): Int
    suspend fun setConfigId(configId: Int)

    suspend fun getTypeId(): Int
    suspend fun setTypeId(typeId: Int)

    suspend fun getIsPrintInstructionEnabled(): Boolean
    suspend fun setIsPrintInstructionEnabled(isEnabled: Boolean)
}
