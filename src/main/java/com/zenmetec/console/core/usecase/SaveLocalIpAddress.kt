/*
 * Finds the device's first non-loopback IPv4 address and stores it under the device local-IP key.
 * An empty string is written when no address is found or the lookup throws.
 */
package com.zenmetec.console.core.usecase

import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import java.net.Inet4Address
import java.net.NetworkInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveLocalIpAddress @Inject constructor(
    private val dataStore: ConfigDataStore
) {

    suspend operator fun invoke() {
        dataStore.setValue(PrefKey.Device.keyLocalIpAddress, getLocalAddress())
    }

    private suspend fun getLocalAddress(): String = withContext(Dispatchers.IO) {
        try {
            // Addresses from all interfaces are flattened in enumeration order, so when several
            // interfaces qualify, the first one wins.
            NetworkInterface.getNetworkInterfaces().toList().flatMap { intf ->
                intf.inetAddresses.toList()
            }.firstOrNull { addr ->
                !addr.isLoopbackAddress && addr is Inet4Address
            }?.hostAddress ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
