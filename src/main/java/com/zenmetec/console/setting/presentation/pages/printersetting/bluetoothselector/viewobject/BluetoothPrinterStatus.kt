/*
 * Connection states that a selected Bluetooth printer row can show.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject

enum class BluetoothPrinterStatus {
    Connected, Connecting, Disconnected
}
