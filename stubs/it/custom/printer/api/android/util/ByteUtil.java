package it.custom.printer.api.android.util;

/** Stand-in for the Custom Android API's ByteUtil (vendor jar, not served). */
public class ByteUtil {
    public static int toUnsigned(byte b) { return b & 0xff; }
}
