/*
 * Turns the Epson discovery callback into a flow that emits one entity for each Bluetooth printer
 * found. Collecting the flow starts discovery, filtered to printer devices by name over Bluetooth,
 * and cancelling collection stops it.
 */
package com.zenmetec.console.setting.data.repository

import android.content.Context
import com.epson.epos2.discovery.Discovery
import com.epson.epos2.discovery.FilterOption
import com.zenmetec.console.setting.domain.model.BluetoothPrinterEntity
import com.zenmetec.console.setting.domain.repository.BluetoothRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal class BluetoothRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context
) : BluetoothRepository {

    /**
     * Each new collection starts its own discovery run.
     */
    override suspend fun searchEpsonBluetooth(): Flow<BluetoothPrinterEntity> = callbackFlow {
        val filterOption = FilterOption()
        filterOption.deviceType = Discovery.TYPE_PRINTER
        filterOption.epsonFilter = Discovery.FILTER_NAME
        filterOption.portType = Discovery.PORTTYPE_BLUETOOTH
        Discovery.start(context, filterOption) { deviceInfo ->
            val model = BluetoothPrinterEntity(deviceInfo.deviceName, deviceInfo.target)
            // The discovery callback waits here while the channel buffer is full, so found devices
            // are not dropped.
            trySendBlocking(model)
        }
        // Keeps the flow open until the collector cancels; any error from stop is swallowed.
        awaitClose { runCatching { Discovery.stop() } }
    }
}
