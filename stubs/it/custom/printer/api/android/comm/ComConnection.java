package it.custom.printer.api.android.comm;


import it.custom.printer.api.android.CustomException;

/** Stand-in for the Custom Android API's ComConnection (vendor jar, not served): finds no printers. */
public class ComConnection extends PrinterConnection2 {

}
