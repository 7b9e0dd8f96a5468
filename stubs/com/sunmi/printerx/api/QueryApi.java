package com.sunmi.printerx.api;

import com.sunmi.printerx.SdkException;
import com.sunmi.printerx.enums.PrinterInfo;
import com.sunmi.printerx.enums.Status;
import standin.printer.PrinterDevice;

/** Stand-in for Sunmi printerx's QueryApi (not served): the stand-in device "sunmi-x"'s state. */
public class QueryApi {
    private final PrinterDevice device = PrinterDevice.get("sunmi-x");

    public Status getStatus() throws SdkException {
        switch (device.getError()) {
            case OFFLINE: return Status.OFFLINE;
            case PAPER_EMPTY: return Status.ERR_PAPER_OUT;
            case COVER_OPEN: return Status.ERR_COVER;
            default: return Status.READY;
        }
    }

    public String getInfo(PrinterInfo info) throws SdkException {
        switch (info) {
            case TYPE: return "STAND-IN";
            case VERSION: return "1.0";
            // Fixed answers in this stub; the SDK reads these values from the printer.
            default: return "80mm";
        }
    }
}
