package com.epson.epos2;

/** Stand-in for Epson ePOS2 SDK's Epos2CallbackCode (vendor jar, not served): the result code of a send. */
public class Epos2CallbackCode {
    public static final int CODE_SUCCESS = 0;
}
