package com.rt.printerlibrary.enumerate;

/** Stand-in for the Rongta printer library's BmpPrintMode (vendor jar, not served). */
public enum BmpPrintMode { MODE_SINGLE_COLOR, MODE_MULTI_COLOR }
