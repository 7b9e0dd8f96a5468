// Stand-in for Sunmi's printer library (com.sunmi:printerlibrary, not served here): the manager
// com.zenmetec.console.core.util.SunmiPrintHelper asks whether a service has a printer.
package com.sunmi.peripheral.printer;

public final class InnerPrinterManager {
    private static final InnerPrinterManager INSTANCE = new InnerPrinterManager();

    private InnerPrinterManager() {}

    public static InnerPrinterManager getInstance() { return INSTANCE; }

    public boolean hasPrinter(SunmiPrinterService service) throws InnerPrinterException { return service != null; }
}
