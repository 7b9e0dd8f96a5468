package com.evsavex.gcprinter;

/** Stand-in for the GC printer SDK's NumberParser (vendor jar, not served). */
public class NumberParser {
    public static int parseInt(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return fallback;
        }
    }
}
