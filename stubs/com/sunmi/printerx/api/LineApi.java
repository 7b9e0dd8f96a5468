package com.sunmi.printerx.api;

import android.graphics.Bitmap;
import com.sunmi.printerx.SdkException;
import com.sunmi.printerx.enums.DividingLine;
import com.sunmi.printerx.style.BaseStyle;
import com.sunmi.printerx.style.BitmapStyle;
import com.sunmi.printerx.style.QrStyle;
import com.sunmi.printerx.style.TextStyle;
import standin.printer.PrinterDevice;

/** Stand-in for Sunmi printerx's LineApi (not served): line printing onto the stand-in device "sunmi-x". */
public class LineApi {
    private final PrinterDevice device = PrinterDevice.get("sunmi-x");

    public void initLine(BaseStyle style) throws SdkException { }

    public void printText(String text, TextStyle style) throws SdkException {
        if (device.canPrint()) device.text(text + "\n");
    }

    public void printBitmap(Bitmap bitmap, BitmapStyle style) throws SdkException {
        if (device.canPrint()) device.image();
    }

    public void printQrCode(String content, QrStyle style) throws SdkException {
        if (device.canPrint()) device.qr(content);
    }

    /**
     * The type and height are ignored here, and one line is fed instead; the SDK draws the chosen
     * dividing line.
     */
    public void printDividingLine(DividingLine line, int height) throws SdkException {
        if (device.canPrint()) device.feed(1);
    }

    /** Feeds the paper out and cuts. */
    public void autoOut() throws SdkException {
        if (device.canPrint()) { device.cut(); device.job(); }
    }
}
