package it.custom.printer.api.android.log;

/** Stand-in for the Custom Android API's DebugLog (vendor jar, not served): writes to the Android log when enabled. */
public class DebugLog {
    private static boolean enabled;

    public static void setEnabled(boolean enable) { enabled = enable; }

    public static void log(String message) { if (enabled) android.util.Log.d("CustomAPI", message); }

    public static void error(String message) { if (enabled) android.util.Log.e("CustomAPI", message); }
}
