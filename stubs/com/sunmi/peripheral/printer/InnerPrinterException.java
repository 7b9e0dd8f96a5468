// Stand-in for Sunmi's printer library (com.sunmi:printerlibrary, not served here): the exception
// com.zenmetec.console.core.util.SunmiPrintHelper catches.
package com.sunmi.peripheral.printer;

public class InnerPrinterException extends Exception {
    public InnerPrinterException(String message) { super(message); }
}
