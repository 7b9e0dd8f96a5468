package net.posprinter.utils;

import android.graphics.Bitmap;
import standin.printer.EscPosWriter;

/** Stand-in for Xprinter SDK's DataForSendToPrinterPos80 (vendor jar, not served): ESC/POS commands as bytes. */
public class DataForSendToPrinterPos80 {
    public static byte[] initializePrinter() { return new EscPosWriter().init().bytes(); }

    public static byte[] selectFont(int n) { return new EscPosWriter().put(0x1b, 'M', n).bytes(); }

    public static byte[] selectCharacterSize(int n) { return new EscPosWriter().put(0x1d, '!', n).bytes(); }

    public static byte[] selectOrCancelBoldModel(int n) { return new EscPosWriter().put(0x1b, 'E', n).bytes(); }

    public static byte[] selectAlignment(int n) { return new EscPosWriter().align(n).bytes(); }

    public static byte[] printAndFeedForward(int n) { return new EscPosWriter().put(0x1b, 'd', n).bytes(); }

    public static byte[] selectCutPagerModerAndCutPager(int m, int n) { return new EscPosWriter().put(0x1d, 'V', m, n).bytes(); }

    public static byte[] creatCashboxContorlPulse(int m, int t1, int t2) { return new EscPosWriter().put(0x1b, 'p', m, t1, t2).bytes(); }

    public static byte[] printRasterBmp(int m, Bitmap bitmap, BitmapToByteData.BmpType type, BitmapToByteData.AlignType align, int width) {
        return new EscPosWriter().image(bitmap).bytes();
    }
}
