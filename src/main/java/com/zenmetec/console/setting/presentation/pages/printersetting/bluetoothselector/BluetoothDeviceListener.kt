/*
 * Receives Bluetooth discovery broadcasts and turns them into callbacks. Each found device that is
 * already bonded becomes an AvailablePrinter passed to onDeviceFound, and the end of discovery
 * calls onScanningFinished; other actions are ignored.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject.BluetoothPrinter.AvailablePrinter

class BluetoothDeviceListener(
    private val onDeviceFound: (device: AvailablePrinter) -> Unit,
    private val onScanningFinished: () -> Unit
): BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when(intent.action){
            BluetoothDevice.ACTION_FOUND -> {
                val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                // A missing device extra, or any device not in the BOND_BONDED state, is dropped,
                // so unpaired devices never reach onDeviceFound.
                if ( device == null || device.bondState != BluetoothDevice.BOND_BONDED) return
                onDeviceFound.invoke(AvailablePrinter(device.name, device.address))
            }
            BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                onScanningFinished.invoke()
            }
        }
    }
}
