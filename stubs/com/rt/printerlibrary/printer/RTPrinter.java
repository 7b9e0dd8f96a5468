package com.rt.printerlibrary.printer;

import com.rt.printerlibrary.connect.PrinterInterface;
import com.rt.printerlibrary.exception.SdkException;
import standin.printer.PrinterDevice;

/**
 * Stand-in for the Rongta printer library's RTPrinter (vendor jar, not served): a connection to the
 * stand-in device "rongta", which takes the ESC/POS bytes written to it.
 */
public class RTPrinter<T> {
    private final PrinterDevice device = PrinterDevice.get("rongta");
    private PrinterInterface printerInterface;
    private boolean connected;

    public PrinterInterface getPrinterInterface() { return printerInterface; }

    public void setPrinterInterface(PrinterInterface printerInterface) { this.printerInterface = printerInterface; }

    public void connect(T config) throws Exception {
        if (!device.isOnline()) throw new SdkException("connect failed");
        connected = true;
        device.connectedTo(String.valueOf(config));
    }

    public void disConnect() { connected = false; }

    public void writeMsg(byte[] data) {
        if (!connected || !device.canPrint()) return;
        device.raw(data);
        device.job();
    }
}
