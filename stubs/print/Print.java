package print;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.usb.UsbDevice;
import standin.printer.PrinterDevice;

/**
 * Stand-in for the Nutech/Senor USB printer SDK's Print (vendor jar, not served): static calls onto
 * the stand-in device "nutech". GetRealTimeStatus answers 0x12 when ready, 0x72 out of paper.
 */
public class Print {
    public static String LanguageEncode = "gb2312";

    private static final PrinterDevice DEVICE = PrinterDevice.get("nutech");
    private static boolean open;

    public static int PortOpen(Context context, UsbDevice device) throws Exception {
        if (!DEVICE.isOnline()) throw new Exception("port open failed");
        open = true;
        return 0;
    }

    public static int PortClose() {
        open = false;
        return 0;
    }

    public static int Initialize() {
        return open ? 0 : -1;
    }

    public static byte[] GetRealTimeStatus(int n) throws Exception {
        if (!open) throw new Exception("port not open");
        return new byte[] {(byte) (DEVICE.getError() == PrinterDevice.Error.PAPER_EMPTY ? 0x72 : 0x12)};
    }

    public static int PrintText(String text, int alignment, int attribute, int textSize) throws Exception {
        if (open && DEVICE.canPrint()) DEVICE.text(text);
        return 0;
    }

    public static int PrintBitmap(Bitmap bitmap, int alignment, int mode) throws Exception {
        if (open && DEVICE.canPrint()) DEVICE.image();
        return 0;
    }

    public static int PrintQRCode(String data, int size, int level, int alignment) throws Exception {
        if (open && DEVICE.canPrint()) DEVICE.qr(data);
        return 0;
    }

    public static int PrintAndFeed(int distance) throws Exception {
        if (open && DEVICE.canPrint()) DEVICE.feed(1);
        return 0;
    }

    public static int CutPaper(int mode, int distance) throws Exception {
        if (open && DEVICE.canPrint()) { DEVICE.cut(); DEVICE.job(); }
        return 0;
    }
}
