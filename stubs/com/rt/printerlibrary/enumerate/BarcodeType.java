package com.rt.printerlibrary.enumerate;

/** Stand-in for the Rongta printer library's BarcodeType (vendor jar, not served). */
public enum BarcodeType { CODE128, QR_CODE }
