/*
 * Defines the search for Epson Bluetooth printers as a flow of discovered printer entities.
 */
package com.zenmetec.console.setting.domain.repository

import com.zenmetec.console.setting.domain.model.BluetoothPrinterEntity
import kotlinx.coroutines.flow.Flow

internal interface BluetoothRepository {
    suspend fun searchEpsonBluetooth(): Flow<BluetoothPrinterEntity>
}
