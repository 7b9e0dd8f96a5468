/*
 * Plain getters and setters over eight fields; font starts empty, the other strings null, and the
 * ints zero.
 */
package com.evsavex.gcprinter;

/** Stand-in for the GC printer SDK's PrintItem (vendor jar, not served): one parsed line. */
public class PrintItem {
    private int mode;
    private String font = "";
    private int flag;
    private int barcodeHeight;
    private String prefix;
    private String value;
    private String suffix;
    private int reverse;

    public int getMode() { return mode; }
    public void setMode(int mode) { this.mode = mode; }
    public String getFont() { return font; }
    public void setFont(String font) { this.font = font; }
    public int getFlag() { return flag; }
    public void setFlag(int flag) { this.flag = flag; }
    public int getBarcodeHeight() { return barcodeHeight; }
    public void setBarcodeHeight(int barcodeHeight) { this.barcodeHeight = barcodeHeight; }
    public String getPrefix() { return prefix; }
    public void setPrefix(String prefix) { this.prefix = prefix; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getSuffix() { return suffix; }
    public void setSuffix(String suffix) { this.suffix = suffix; }
    public int getReverse() { return reverse; }
    public void setReverse(int reverse) { this.reverse = reverse; }
}
