/*
 * Keeps one shared helper that records a printer status code and reads the printer state from the
 * printer service it holds. The status code takes one of the four static constants.
 * showPaperPrinterStatus returns 0 when no service is held or when the remote call fails.
 */
package com.zenmetec.console.core.util;

import android.content.Context;
import android.os.RemoteException;

import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.SunmiPrinterService;

public class SunmiPrintHelper {
    public int sunmiPrinter = CheckSunmiPrinter;
    public static int CheckSunmiPrinter = 1;
    public static int FoundSunmiPrinter = 2;
    public static int LostSunmiPrinter = 3;
    public static int NoSunmiPrinter = 0;

    /**
     * This is declared after the static constants, so the constants are already set when the
     * instance is built, and sunmiPrinter starts as CheckSunmiPrinter, which is 1.
     */
    private static final SunmiPrintHelper ourInstance = new SunmiPrintHelper();
    private SunmiPrinterService sunmiPrinterService;

    private SunmiPrintHelper() {
    }

    private void checkSunmiPrinterService(SunmiPrinterService service){
        boolean ret = false;
        try {
            ret = InnerPrinterManager.getInstance().hasPrinter(service);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
        // If InnerPrinterException is thrown, ret stays false, so the code becomes NoSunmiPrinter.
        sunmiPrinter = ret? FoundSunmiPrinter:NoSunmiPrinter;
    }

    public Integer showPaperPrinterStatus(Context context) {
        // The starting value 0 is what the method returns when there is no service and when
        // updatePrinterState throws.
        Integer paperPrinterStatus = 0;
        if (sunmiPrinterService == null){
            return paperPrinterStatus;
        }

        try {
            paperPrinterStatus = sunmiPrinterService.updatePrinterState();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return paperPrinterStatus;
    }

    public static SunmiPrintHelper getInstance() {
        return ourInstance;
    }

    private void handleRemoteException (RemoteException e) {

    }
}
