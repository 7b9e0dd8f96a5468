package com.epson.epos2.printer;

/** Stand-in for Epson ePOS2 SDK's ReceiveListener (vendor jar, not served): the result of a send. */
public interface ReceiveListener {
    void onPtrReceive(Printer printer, int code, PrinterStatusInfo status, String printJobId);
}
