/*
 * Plain getters and setters over seven fields; info and bitmap start null, reverse false, and the
 * ints zero.
 */
package com.evsavex.gcprinter;

import android.graphics.Bitmap;

/** Stand-in for the GC printer SDK's PrintLabel (vendor jar, not served): one left, centre or right label. */
public class PrintLabel {
    private int barcodeHeight;
    private String info;
    private Bitmap bitmap;
    private int bitmapMode;
    private int fontSize;
    private int position;
    private boolean reverse;

    public int getBarcodeHeight() { return barcodeHeight; }
    public void setBarcodeHeight(int barcodeHeight) { this.barcodeHeight = barcodeHeight; }
    public String getInfo() { return info; }
    public void setInfo(String info) { this.info = info; }
    public Bitmap getBitmap() { return bitmap; }
    public void setBitmap(Bitmap bitmap) { this.bitmap = bitmap; }
    public int getBitmapMode() { return bitmapMode; }
    public void setBitmapMode(int bitmapMode) { this.bitmapMode = bitmapMode; }
    public int getFontSize() { return fontSize; }
    public void setFontSize(int fontSize) { this.fontSize = fontSize; }
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public boolean getReverse() { return reverse; }
    public void setReverse(boolean reverse) { this.reverse = reverse; }
}
