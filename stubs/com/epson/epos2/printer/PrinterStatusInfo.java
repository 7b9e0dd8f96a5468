package com.epson.epos2.printer;

import standin.printer.PrinterDevice;

/** Stand-in for Epson ePOS2 SDK's PrinterStatusInfo (vendor jar, not served): the stand-in device's state. */
public class PrinterStatusInfo {
    private final int connection;
    private final int online;
    private final int coverOpen;
    private final int paper;
    private final int errorStatus;

    PrinterStatusInfo(PrinterDevice device) {
        PrinterDevice.Error error = device.getError();
        connection = error == PrinterDevice.Error.OFFLINE ? Printer.FALSE : Printer.TRUE;
        online = error == PrinterDevice.Error.NONE || error == PrinterDevice.Error.PAPER_NEAR_END ? Printer.TRUE : Printer.FALSE;
        coverOpen = error == PrinterDevice.Error.COVER_OPEN ? Printer.TRUE : Printer.FALSE;
        paper = error == PrinterDevice.Error.PAPER_EMPTY ? Printer.PAPER_EMPTY
                : error == PrinterDevice.Error.PAPER_NEAR_END ? Printer.PAPER_NEAR_END : Printer.PAPER_OK;
        // errorStatus is always NO_ERR, and paper feed, panel switch and auto-recover error are
        // fixed, where the SDK reads each from the printer.
        errorStatus = Printer.NO_ERR;
    }

    public int getConnection() { return connection; }
    public int getOnline() { return online; }
    public int getCoverOpen() { return coverOpen; }
    public int getPaper() { return paper; }
    public int getPaperFeed() { return Printer.FALSE; }
    public int getPanelSwitch() { return Printer.SWITCH_OFF; }
    public int getErrorStatus() { return errorStatus; }
    public int getAutoRecoverError() { return Printer.UNKNOWN; }
}
