/*
 * Holds a discovered printer's device name and its discovery target string.
 */
package com.zenmetec.console.setting.domain.model

internal data class BluetoothPrinterEntity(val name: String, val address: String)
