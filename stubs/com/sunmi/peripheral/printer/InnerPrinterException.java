package com.sunmi.peripheral.printer;

/** Stand-in for Sunmi printerlibrary's InnerPrinterException (not served). */
public class InnerPrinterException extends Exception {
    public InnerPrinterException(String message) {
        super(message);
    }
}
