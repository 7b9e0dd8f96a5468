package com.rt.printerlibrary.factory.printer;

import com.rt.printerlibrary.printer.RTPrinter;
import com.rt.printerlibrary.printer.ThermalPrinter;

/** Stand-in for the Rongta printer library's UniversalPrinterFactory (vendor jar, not served). */
public class UniversalPrinterFactory {
    public RTPrinter<Object> create() { return new ThermalPrinter(); }
}
