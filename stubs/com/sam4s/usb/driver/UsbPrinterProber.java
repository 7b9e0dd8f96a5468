/*
 * Each device gets a fresh driver, so findAllDrivers lists every device the manager reports,
 * without any vendor or product check.
 */
package com.sam4s.usb.driver;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for Sam4s SDK's UsbPrinterProber (vendor jar, not served): any attached USB device is taken as a Sam4s printer with one port. */
public class UsbPrinterProber {
    private static final UsbPrinterProber DEFAULT = new UsbPrinterProber();

    public static UsbPrinterProber getDefaultProber() { return DEFAULT; }

    public UsbPrinterDriver probeDevice(UsbDevice device) {
        if (device == null) return null;
        final List<UsbPrinterPort> ports = new ArrayList<>();
        UsbPrinterDriver driver = new UsbPrinterDriver() {
            @Override public UsbDevice getDevice() { return device; }
            @Override public List<UsbPrinterPort> getPorts() { return ports; }
        };
        ports.add(new UsbPrinterPort(driver));
        return driver;
    }

    public List<UsbPrinterDriver> findAllDrivers(UsbManager manager) {
        if (manager == null || manager.getDeviceList() == null) return Collections.emptyList();
        List<UsbPrinterDriver> drivers = new ArrayList<>();
        for (UsbDevice device : manager.getDeviceList().values()) drivers.add(probeDevice(device));
        return drivers;
    }
}
