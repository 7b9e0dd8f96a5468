package com.sunmi.printerx.style;

import com.sunmi.printerx.enums.Align;

/** Stand-in for Sunmi printerx's BitmapStyle (not served). */
public class BitmapStyle {
    public Align align = Align.LEFT;

    public static BitmapStyle getStyle() { return new BitmapStyle(); }

    public BitmapStyle setAlign(Align align) { this.align = align; return this; }
}
