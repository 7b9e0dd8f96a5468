package com.rt.printerlibrary.exception;

/** Stand-in for the Rongta printer library's SdkException (vendor jar, not served). */
public class SdkException extends Exception {
    public SdkException(String message) {
        super(message);
    }
}
