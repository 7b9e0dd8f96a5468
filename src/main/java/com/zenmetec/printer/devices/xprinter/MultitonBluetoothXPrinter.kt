/*
 * Keeps one NewBluetoothXPrinter per Bluetooth address and refreshes its receipt template on every
 * request. Lookup is double-checked: a read of the synchronized map without the object lock, then
 * a second read under the lock before creating, so two threads asking for a new address share one
 * instance.
 */
package com.zenmetec.printer.devices.xprinter

import com.zenmetec.printer.core.CoreTemplate

import java.util.Collections
import java.util.LinkedHashMap

/**
 * Ensure always have unique and single instance of [NewBluetoothXPrinter]
 * If instance exist with same address, dont recreate it again
 */
internal object MultitonBluetoothXPrinter {
    private val instances: MutableMap<String, NewBluetoothXPrinter> = Collections.synchronizedMap(LinkedHashMap())

    internal fun getInstance(template: CoreTemplate, bluetoothAddress: String): NewBluetoothXPrinter {

        // For example, getInstance(t1, "A") creates and stores a printer, and a later
        // getInstance(t2, "A") returns that same object with its template switched to t2.
        return instances[bluetoothAddress]?.apply { receiptTemplate = template }
            ?: synchronized(this) {
                instances[bluetoothAddress]?.apply { receiptTemplate = template }
                    ?: NewBluetoothXPrinter(template, bluetoothAddress).also { instance ->
                        instances[bluetoothAddress] = instance
                    }
            }
    }

    /**
     * After removal, the next getInstance for this address creates a fresh printer.
     */
    internal fun removeInstance(bluetoothAddress: String) {
        synchronized(this) {
            instances.remove(bluetoothAddress)
        }
    }
}
