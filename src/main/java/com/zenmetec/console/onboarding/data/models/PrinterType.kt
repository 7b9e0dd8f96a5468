/*
 * Lists three printer connection kinds: IP address, Bluetooth or other.
 */
package com.zenmetec.console.onboarding.data.models

enum class PrinterType {
    IP_ADDRESS, BLUETOOTH, OTHER
}
