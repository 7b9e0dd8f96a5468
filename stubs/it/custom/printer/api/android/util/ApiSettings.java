package it.custom.printer.api.android.util;

/** Stand-in for the Custom Android API's ApiSettings (vendor jar, not served): the API's named settings. */
public class ApiSettings {
    public static boolean printImageSync = true;
    public static boolean printBarcodeSync = true;
    public static int sleepMsAfterOpenPort = 0;

    public enum Setting { NONE, PRINT_IMAGE_SYNC, PRINT_BARCODE_SYNC, SLEEP_MS_AFTER_OPEN_PORT }

    public Setting getSetting(String name) {
        if (name == null) return Setting.NONE;
        switch (name) {
            case "PRINT_IMAGE_SYNC": return Setting.PRINT_IMAGE_SYNC;
            case "PRINT_BARCODE_SYNC": return Setting.PRINT_BARCODE_SYNC;
            case "SLEEP_MS_AFTER_OPEN_PORT": return Setting.SLEEP_MS_AFTER_OPEN_PORT;
            default: return Setting.NONE;
        }
    }
}
