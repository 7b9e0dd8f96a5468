package com.sunmi.printerx;

/** Stand-in for Sunmi printerx's SdkException (not served). */
public class SdkException extends Exception {
    public SdkException(String message) {
        super(message);
    }
}
