package com.sunmi.externalprinterlibrary2.exceptions;

/** Stand-in for Sunmi externalprinterlibrary2's PrinterException (not served). */
public class PrinterException extends Exception {
    public PrinterException(String message) {
        super(message);
    }
}
