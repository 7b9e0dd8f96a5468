package it.custom.printer.api.android.comm;

import android.bluetooth.BluetoothDevice;
import it.custom.printer.api.android.CustomException;

/** Stand-in for the Custom Android API's BluetoothConnection (vendor jar, not served): finds no printers. */
public class BluetoothConnection extends PrinterConnection2 {
    public static BluetoothDevice[] enumDevices() throws CustomException { return new BluetoothDevice[0]; }
}
