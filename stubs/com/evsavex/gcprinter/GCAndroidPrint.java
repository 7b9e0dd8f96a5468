package com.evsavex.gcprinter;

import android.graphics.Bitmap;
import android.os.RemoteException;
import standin.printer.PrinterDevice;

/**
 * Stand-in for the GC printer SDK's GCAndroidPrint (vendor jar, not served): lines drawn are kept and
 * GcPrintText prints them on the stand-in device "gc". Status 0 is ready, 2 cover open or no paper.
 */
public class GCAndroidPrint {
    private final PrinterDevice device = PrinterDevice.get("gc");
    private final StringBuilder page = new StringBuilder();

    public int GCPRNInit() throws RemoteException { return 0; }

    public String GcGetPrinterVer() throws RemoteException { return "stand-in"; }

    public int GcGetPrnStatus() throws RemoteException {
        return device.canPrint() ? 0 : 2;
    }

    public int GcSeLanguageType(int type, int code) throws RemoteException { return 0; }

    public int GcSetMsgHandler(android.os.Handler handler) throws RemoteException { return 0; }

    public int GcSetDefaultFonts(int font) throws RemoteException { return 0; }

    public int GcSetBarcodeType(int type) throws RemoteException { return 0; }

    public int GcDrawText(char[] left, int leftSize, char[] center, int centerSize, char[] right, int rightSize) throws RemoteException {
        if (left != null) page.append(left);
        if (center != null) page.append(center);
        if (right != null) page.append(right);
        page.append('\n');
        return 0;
    }

    public int GcDrawBarcode(char[] content, int position) throws RemoteException {
        page.append("\u0000qr\u0000").append(content).append('\u0000');
        return 0;
    }

    public int GcPrintBitmap(Bitmap bitmap) throws RemoteException {
        if (device.canPrint()) device.image();
        return 0;
    }

    public int GcPrintText(boolean feed) throws RemoteException {
        if (device.canPrint()) {
            String[] parts = page.toString().split("\u0000");
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].equals("qr") && i + 1 < parts.length) device.qr(parts[++i]);
                else device.text(parts[i]);
            }
            device.job();
        }
        page.setLength(0);
        return 0;
    }
}
