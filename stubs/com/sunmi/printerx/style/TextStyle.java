package com.sunmi.printerx.style;

import com.sunmi.printerx.enums.Align;

/** Stand-in for Sunmi printerx's TextStyle (not served). */
public class TextStyle {
    public Align align = Align.LEFT;
    public int textSize = 24;
    public boolean bold;

    public static TextStyle getStyle() { return new TextStyle(); }

    public TextStyle setAlign(Align align) { this.align = align; return this; }

    public TextStyle setTextSize(int textSize) { this.textSize = textSize; return this; }

    public TextStyle enableBold(boolean bold) { this.bold = bold; return this; }
}
