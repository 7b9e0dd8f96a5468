/*
 * Records each print call on the PrinterDevice named "snbc" (GBK text, feeds, images, a cut ending
 * a job), answering 1000, or 1001 when it cannot print.
 */
package POSSDK;

import POSAPI.POSInterfaceAPI;
import android.graphics.Bitmap;
import java.nio.charset.Charset;
import standin.printer.PrinterDevice;

/**
 * Stand-in for SNBC POSSDK's POSSDK_2 (vendor jar, not served): prints onto the stand-in device "snbc".
 * Every call answers 1000 (success), or 1001 when the device cannot print.
 */
public class POSSDK_2 {
    private final PrinterDevice device = PrinterDevice.get("snbc");

    public POSInterfaceAPI pos_command;

    public POSSDK_2(POSInterfaceAPI port) {
        pos_command = port;
    }

    private int ok() {
        return device.canPrint() ? 1000 : 1001;
    }

    public int textStandardModeAlignment(int alignment) { return ok(); }
    public int systemSetMotionUnit(int x, int y) { return ok(); }
    public int textSetLineHeight(int height) { return ok(); }
    public int textSelectFont(int type, int style) { return ok(); }
    public int textSelectFontMagnifyTimes(int width, int height) { return ok(); }

    public int textPrint(byte[] text, int length) {
        if (!device.canPrint()) return 1001;
        device.text(new String(text, 0, Math.min(length, text.length), Charset.forName("GBK")));
        return 1000;
    }

    public int systemFeedLine(int lines) {
        if (!device.canPrint()) return 1001;
        device.feed(lines);
        return 1000;
    }

    public int imageDownloadToPrinterRAM(int id, Bitmap bitmap, int width) { return ok(); }

    public int imageRAMPrint(int id, int mode) {
        if (!device.canPrint()) return 1001;
        device.image();
        return 1000;
    }

    public int systemCutPaper(int mode, int distance) {
        if (!device.canPrint()) return 1001;
        device.cut();
        device.job();
        return 1000;
    }

}
