package com.sunmi.printerx.style;

import com.sunmi.printerx.enums.Align;

/** Stand-in for Sunmi printerx's QrStyle (not served). */
public class QrStyle {
    public Align align = Align.LEFT;
    public int dot = 4;

    public static QrStyle getStyle() { return new QrStyle(); }

    public QrStyle setAlign(Align align) { this.align = align; return this; }

    public QrStyle setDot(int dot) { this.dot = dot; return this; }
}
