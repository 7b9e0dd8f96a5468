package it.custom.printer.api.android.comm;

import android.content.Context;
import it.custom.printer.api.android.CustomException;

/** Stand-in for the Custom Android API's EthernetConnection2 (vendor jar, not served): finds no printers. */
public class EthernetConnection2 extends PrinterConnection2 {
    public static String[] enumDevices(int secondsTimeout, Context context) throws CustomException { return new String[0]; }
}
