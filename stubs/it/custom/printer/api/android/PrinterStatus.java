package it.custom.printer.api.android;

/** Stand-in for the Custom Android API's PrinterStatus (vendor jar, not served): the printer's state flags. */
public class PrinterStatus {
    public boolean stsNOPAPER;
    public boolean stsNEARENDPAP;
    public boolean stsCOVEROPEN;
}
