package com.sam4s.usb.driver;

/** Stand-in for Sam4s SDK's UsbPrinterPort (vendor jar, not served): one port of a USB printer. */
public class UsbPrinterPort {
    private final UsbPrinterDriver driver;

    public UsbPrinterPort(UsbPrinterDriver driver) {
        this.driver = driver;
    }

    public UsbPrinterDriver getDriver() { return driver; }

    public void open(android.hardware.usb.UsbDeviceConnection connection) { }

    public void close() { }
}
