/*
 * Models each row of a Bluetooth printer picker as one sealed type, so one list can hold headers,
 * the chosen printer and available printers.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject

import com.sunmi.externalprinterlibrary2.printer.CloudPrinter

sealed class BluetoothPrinter {

    data class TitleSection(
        val label: String,
        val isLoading: Boolean = false
    ) : BluetoothPrinter()

    /**
     * Only this row carries a connection status; cloudPrinter stays null unless one is passed.
     */
    data class SelectedPrinter(
        val name: String,
        val address: String,
        val status: BluetoothPrinterStatus,
        val cloudPrinter: CloudPrinter? = null
    ) : BluetoothPrinter()

    data class AvailablePrinter(
        val name: String,
        val address: String,
        val cloudPrinter: CloudPrinter? = null
    ) : BluetoothPrinter()

}
