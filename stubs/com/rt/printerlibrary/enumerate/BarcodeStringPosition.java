package com.rt.printerlibrary.enumerate;

/** Stand-in for the Rongta printer library's BarcodeStringPosition (vendor jar, not served). */
public enum BarcodeStringPosition { NONE, ABOVE_BARCODE, BELOW_BARCODE }
