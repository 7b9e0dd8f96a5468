package com.zenmetec.printer.devices.sam4s.connect

import com.sam4s.usb.driver.UsbPrinterPort

/**
 * A found Sam4s USB printer: its port, shown by the USB device's name.
 */
class USBPrinterInfo(val port: UsbPrinterPort) : PrinterInfoSam4s() {
    init {
        type = TYPE_USB
        printername = port.driver.device.deviceName ?: ""
    }

    override fun getTitle(): String = printername

    override fun is203dpi(): Boolean = true

    override fun getSubTitle(): String = "USB"
}
