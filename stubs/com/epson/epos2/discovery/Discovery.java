package com.epson.epos2.discovery;

import android.content.Context;
import com.epson.epos2.Epos2Exception;
import standin.printer.PrinterDevice;

/**
 * Stand-in for Epson ePOS2 SDK's Discovery (vendor jar, not served): finds the stand-in device
 * "epson" (at the address it was last connected to, or a fixed Bluetooth address).
 */
public class Discovery {
    public static final int TYPE_PRINTER = 1;
    public static final int FILTER_NAME = 0;
    public static final int PORTTYPE_BLUETOOTH = 2;

    private static boolean running;

    public static synchronized void start(Context context, FilterOption filter, DiscoveryListener listener) throws Epos2Exception {
        if (running) throw new Epos2Exception(Epos2Exception.ERR_PROCESSING);
        running = true;
        String address = PrinterDevice.get("epson").getAddress();
        final DeviceInfo info = new DeviceInfo(address != null ? address : "BT:00:01:90:00:00:01", "TM-m30");
        new Thread(() -> listener.onDiscovery(info)).start();
    }

    public static synchronized void stop() throws Epos2Exception {
        running = false;
    }
}
