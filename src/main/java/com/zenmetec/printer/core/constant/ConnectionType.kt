/*
 * Lists the printer transports, each with a display name and a short lowercase code; getAll
 * returns them in declaration order.
 */
package com.zenmetec.printer.core.constant

enum class ConnectionType(val displayName: String) {
    NONE("None"),
    USB("USB"),
    BLUETOOTH("Bluetooth"),
    TCP("TCP"),
    WIFI("WIFI"),
    LAN("LAN"),
    IOT("IOT");

    /**
     * The when is exhaustive, so a new constant fails to compile until it gets a code.
     */
    fun code(): String = when (this) {
        NONE -> "na"
        USB -> "usb"
        BLUETOOTH -> "bt"
        TCP -> "tcp"
        WIFI -> "wifi"
        LAN -> "lan"
        IOT -> "iot"
    }

    companion object {
        fun getAll(): List<ConnectionType> {
            return entries.toList()
        }
    }
}
