package com.rt.printerlibrary.setting;

/** Stand-in for the Rongta printer library's CommonSetting (vendor jar, not served). */
public class CommonSetting {
    private int align;

    public int getAlign() { return align; }
    public void setAlign(int align) { this.align = align; }
}
