package com.epson.epos2;

/** Stand-in for Epson ePOS2 SDK's Log (vendor jar, not served): only the SDK version. */
public class Log {
    public static String getSdkVersion() {
        return "stand-in";
    }
}
