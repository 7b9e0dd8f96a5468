package com.sunmi.externalprinterlibrary2.printer;

/** Stand-in for Sunmi externalprinterlibrary2's CloudPrinterInfo (not served): what a search found. */
public class CloudPrinterInfo {
    public String name;
    public String mac;
    public String address;
    public int port;
    public int vid;
    public int pid;
}
