package com.sam4s.printer;

import standin.printer.PrinterDevice;

/**
 * Stand-in for Sam4s SDK's Sam4sPrint (vendor jar, not served): a network connection to the stand-in
 * device "sam4s", which takes the builder's bytes and reports "Printer Ready", "No Paper" or
 * "Cover Open".
 */
public class Sam4sPrint {
    private final PrinterDevice device = PrinterDevice.get("sam4s");
    private boolean open;

    public void openPrinter(int type, String address, int port) throws Exception {
        if (!device.isOnline()) throw new Exception("connect failed: " + address + ":" + port);
        open = true;
        device.connectedTo(address + ":" + port);
    }

    public void closePrinter() throws Exception {
        open = false;
    }

    public boolean IsConnected(int deviceType) {
        return open && device.isOnline();
    }

    public int sendData(Sam4sBuilder builder) throws Exception {
        if (!open) throw new Exception("not connected");
        if (!device.canPrint()) return -1;
        device.raw(builder.getDataOutputStreamEx().toByteArray());
        device.job();
        return 0;
    }

    public String ReceiveData() throws Exception {
        return getPrinterStatus();
    }

    public String getPrinterName() throws Exception {
        return "GIANT-100";
    }

    public String getPrinterStatus() throws Exception {
        if (!open || !device.isOnline()) return null;
        switch (device.getError()) {
            case PAPER_EMPTY: return "No Paper";
            case COVER_OPEN: return "Cover Open";
            default: return "Printer Ready";
        }
    }
}
