package it.custom.printer.api.android.comm;

import android.bluetooth.BluetoothDevice;
import it.custom.printer.api.android.CustomException;

/** Stand-in for the Custom Android API's BleConnection (vendor jar, not served): finds no printers. */
public class BleConnection extends PrinterConnection2 {
    public static BluetoothDevice[] enumDevices(int secondsTimeout) throws CustomException { return new BluetoothDevice[0]; }
}
