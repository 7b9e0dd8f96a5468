package com.rt.printerlibrary.printer;

/** Stand-in for the Rongta printer library's ThermalPrinter (vendor jar, not served). */
public class ThermalPrinter extends RTPrinter<Object> {
}
