package com.sam4s.usb.driver;

import android.hardware.usb.UsbDevice;
import java.util.List;

/** Stand-in for Sam4s SDK's USB printer driver (vendor jar, not served): a USB device and its ports. */
public interface UsbPrinterDriver {
    UsbDevice getDevice();

    List<UsbPrinterPort> getPorts();
}
