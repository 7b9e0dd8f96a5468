package it.custom.printer.api.android.comm;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import it.custom.printer.api.android.CustomException;

/**
 * Stand-in for the Custom Android API's PrinterConnection2 (vendor jar, not served): a link to a printer.
 * connect answers the printer id, or -1 when no printer answers. Only USB reaches the stand-in device.
 */
public abstract class PrinterConnection2 {
    public static boolean check2ndInterfaceAvailable;

    public int connect(String param) throws CustomException { return -1; }

    public int connect(String param, int port) throws CustomException { return -1; }

    public int connect(BluetoothDevice device) throws CustomException { return -1; }

    public int connect(BluetoothDevice device, Context context) throws CustomException { return -1; }

    public int connect(int id, UsbDevice device, Context context) throws CustomException { return -1; }

    public void close() throws CustomException { }
}
