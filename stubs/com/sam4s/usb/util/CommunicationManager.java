package com.sam4s.usb.util;

import android.content.Context;
import com.sam4s.usb.driver.UsbPrinterPort;
import standin.printer.PrinterDevice;

/**
 * Stand-in for Sam4s SDK's CommunicationManager (vendor jar, not served): a USB link to the stand-in
 * device "sam4s". Status is the printer's status byte: 0x12 ready, 0x72 no paper, 0x56 cover open.
 */
public class CommunicationManager {
    private final PrinterDevice device = PrinterDevice.get("sam4s");
    private boolean open;

    public CommunicationManager(Context context, UsbPrinterPort port) {
    }

    public boolean open() {
        open = device.isOnline();
        return open;
    }

    public void close() { open = false; }

    public boolean isConnected() { return open && device.isOnline(); }

    public int write(byte[] data) {
        if (!open || !device.canPrint()) return -1;
        device.raw(data);
        device.job();
        return data == null ? 0 : data.length;
    }

    public byte[] read() { return getPrinterStatus(); }

    public String getPrinterName() { return "GIANT-100"; }

    public byte[] getPrinterStatus() {
        if (!open || !device.isOnline()) return null;
        switch (device.getError()) {
            case PAPER_EMPTY: return new byte[] {0x72};
            case COVER_OPEN: return new byte[] {0x56};
            default: return new byte[] {0x12};
        }
    }
}
