// Stand-in for Sunmi's printer library (com.sunmi:printerlibrary, not served here): the printer
// service com.zenmetec.console.core.util.SunmiPrintHelper queries.
package com.sunmi.peripheral.printer;

import android.os.RemoteException;

public interface SunmiPrinterService {
    /** 1: the printer works normally (connected, with paper). */
    int updatePrinterState() throws RemoteException;
}
