package com.zenmetec.printer.devices.xprinter

import com.zenmetec.printer.core.CoreTemplate

/**
 * A Singleton implementation for managing the XPrinter instance.
 *
 * This object keeps one shared instance of [BluetoothXPrinter] across the app.
 * Creation of the instance is done inside a synchronized block.
 *
 * When an instance already exists, its `template` and `bluetoothAddress`
 * are updated with the values provided.
 */
object SingletonBluetoothXPrinter {
    /**
     * Volatile so an instance created under the lock is seen by the lock-free read below.
     */
    @Volatile
    private var instance: BluetoothXPrinter? = null

    /**
     * Retrieves or creates a single instance of [BluetoothXPrinter].
     *
     * @param template The receipt template used for printing.
     * @param bluetoothAddress The XPrinter's Bluetooth MAC address.
     * @return The single instance of [BluetoothXPrinter].
     */
    internal fun getInstance(
        template: CoreTemplate,
        bluetoothAddress: String
    ): BluetoothXPrinter {
        // An existing instance is reused and changed in place, so every holder sees the latest
        // template and address.
        return instance?.also {
            it.receiptTemplate = template
            it.bluetoothAddress = bluetoothAddress
        } ?: synchronized(this) {
            instance?.also {
                it.receiptTemplate = template
                it.bluetoothAddress = bluetoothAddress
            } ?: BluetoothXPrinter(
                template,
                bluetoothAddress
            ).also { instance = it }
        }
    }
}
