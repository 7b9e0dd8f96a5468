/*
 * Holds barcode options, but in this stub EscCmd's getBarcodeCmd reads none of them.
 */
package com.rt.printerlibrary.setting;

import com.rt.printerlibrary.enumerate.BarcodeStringPosition;

/** Stand-in for the Rongta printer library's BarcodeSetting (vendor jar, not served). */
public class BarcodeSetting {
    private BarcodeStringPosition barcodeStringPosition = BarcodeStringPosition.NONE;
    private int heightInDot = 72;
    private int barcodeWidth = 2;
    private int qrcodeDotSize = 5;

    public BarcodeStringPosition getBarcodeStringPosition() { return barcodeStringPosition; }
    public int getHeightInDot() { return heightInDot; }
    public int getBarcodeWidth() { return barcodeWidth; }
    public int getQrcodeDotSize() { return qrcodeDotSize; }
    public void setBarcodeStringPosition(BarcodeStringPosition position) { this.barcodeStringPosition = position; }
    public void setHeightInDot(int heightInDot) { this.heightInDot = heightInDot; }
    public void setBarcodeWidth(int barcodeWidth) { this.barcodeWidth = barcodeWidth; }
    public void setQrcodeDotSize(int qrcodeDotSize) { this.qrcodeDotSize = qrcodeDotSize; }
}
