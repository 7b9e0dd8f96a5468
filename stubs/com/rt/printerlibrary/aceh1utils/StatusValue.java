package com.rt.printerlibrary.aceh1utils;

import com.rt.printerlibrary.utils.PrintStatusCmd;

/** Stand-in for the Rongta printer library's StatusValue (vendor jar, not served): a parsed status answer. */
public class StatusValue {
    public PrintStatusCmd printStatusCmd;
    public boolean blCashBoxOpened;
    public boolean blLidOpened;
    public boolean blKeyDown;
    public boolean blPrinterErr;
    public boolean blOutOfPaper;
    public boolean blNoPaper;
    public boolean blPrinterIdle;
    public boolean blNoResponse;
}
