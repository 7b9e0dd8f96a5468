package it.custom.printer.api.android.comm;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import it.custom.printer.api.android.CustomException;
import standin.printer.PrinterDevice;

/** Stand-in for the Custom Android API's UsbConnection (vendor jar, not served): a USB link to the stand-in device "custom". */
public class UsbConnection extends PrinterConnection2 {
    /** Printer id the stand-in answers (a VKP80). */
    public static final int STAND_IN_PRINTER_ID = 7;

    public static UsbDevice[] enumDevices(Context context) throws CustomException {
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (manager == null || manager.getDeviceList() == null) return new UsbDevice[0];
        return manager.getDeviceList().values().toArray(new UsbDevice[0]);
    }

    @Override
    public int connect(int id, UsbDevice device, Context context) throws CustomException {
        if (device == null || !PrinterDevice.get("custom").isOnline()) return -1;
        PrinterDevice.get("custom").connectedTo(device.getDeviceName());
        return STAND_IN_PRINTER_ID;
    }
}
