package com.sunmi.printerx.style;

import com.sunmi.printerx.enums.Align;

/** Stand-in for Sunmi printerx's BaseStyle (not served): line alignment. */
public class BaseStyle {
    public Align align = Align.LEFT;

    public static BaseStyle getStyle() { return new BaseStyle(); }

    public BaseStyle setAlign(Align align) { this.align = align; return this; }
}
