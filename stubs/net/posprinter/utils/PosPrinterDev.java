package net.posprinter.utils;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Xprinter SDK's PosPrinterDev (vendor jar, not served): the attached USB devices' paths. */
public class PosPrinterDev {
    public static List<String> GetUsbPathNames(Context context) {
        List<String> names = new ArrayList<>();
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (manager != null && manager.getDeviceList() != null) {
            for (UsbDevice device : manager.getDeviceList().values()) names.add(device.getDeviceName());
        }
        return names;
    }
}
