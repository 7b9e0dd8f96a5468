package com.sunmi.printerx.enums;

/** Stand-in for Sunmi printerx's PrinterInfo enum (not served). */
public enum PrinterInfo { TYPE, VERSION, PAPER }
