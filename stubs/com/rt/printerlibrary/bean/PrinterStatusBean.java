package com.rt.printerlibrary.bean;

/** Stand-in for the Rongta printer library's PrinterStatusBean (vendor jar, not served): printer state flags. */
public class PrinterStatusBean {
    public boolean blPrintReady;
    public boolean blNoPaper;
    public boolean blLidOpened;
    public boolean blMoveMentErr;
    public boolean blPaperJammed;
    public boolean blLowPower;
    public boolean blPrinterPause;
    public boolean blPrinting;
    public boolean blOverHeated;
}
