package com.sunmi.peripheral.printer;

/** Stand-in for Sunmi printerlibrary's InnerPrinterCallback (not served): told when the print service binds. */
public abstract class InnerPrinterCallback {
    protected abstract void onConnected(SunmiPrinterService service);

    protected abstract void onDisconnected();
}
