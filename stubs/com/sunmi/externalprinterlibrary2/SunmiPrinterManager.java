package com.sunmi.externalprinterlibrary2;

import android.content.Context;
import com.sunmi.externalprinterlibrary2.printer.CloudPrinter;

/**
 * Stand-in for Sunmi externalprinterlibrary2's SunmiPrinterManager (not served): a search finds the one
 * stand-in cloud printer (device "sunmi-cloud"), named CloudPrinter-StandIn, MAC 00:00:00:00:00:01.
 */
public class SunmiPrinterManager {
    private static final SunmiPrinterManager INSTANCE = new SunmiPrinterManager();

    public static SunmiPrinterManager getInstance() {
        return INSTANCE;
    }

    public void searchCloudPrinter(Context context, int method, SearchCallback callback) {
        callback.onFound(new CloudPrinter(CloudPrinter.STAND_IN_NAME, CloudPrinter.STAND_IN_MAC, "", 9100));
    }

    public void stopSearch(Context context, int method) {
    }

    public CloudPrinter createCloudPrinter(String address, int port) {
        return new CloudPrinter(CloudPrinter.STAND_IN_NAME, CloudPrinter.STAND_IN_MAC, address, port);
    }
}
