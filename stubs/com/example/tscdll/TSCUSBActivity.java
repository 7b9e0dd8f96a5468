package com.example.tscdll;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

/** Stand-in for the TSC SDK's TSCUSBActivity (USB, vendor jar, not served). */
public class TSCUSBActivity extends TscPort {
    public String openport(UsbManager manager, UsbDevice device) {
        return openAt(device == null ? "usb" : device.getDeviceName());
    }
}
