package it.custom.printer.api.android;

/** Stand-in for the Custom Android API's PrinterFont (vendor jar, not served): size, emphasis and justification of text. */
public class PrinterFont {
    public static final int FONT_SIZE_X1 = 0;
    public static final int FONT_SIZE_X2 = 1;
    public static final int FONT_SIZE_X3 = 2;
    public static final int FONT_JUSTIFICATION_LEFT = 0;
    public static final int FONT_JUSTIFICATION_CENTER = 1;
    public static final int FONT_JUSTIFICATION_RIGHT = 2;

    private int charHeight;
    private int charWidth;
    private boolean emphasized;
    private int justification;

    public void setCharHeight(int charHeight) throws CustomException { this.charHeight = charHeight; }
    public void setCharWidth(int charWidth) throws CustomException { this.charWidth = charWidth; }
    public void setEmphasized(boolean emphasized) { this.emphasized = emphasized; }
    public void setJustification(int justification) throws CustomException { this.justification = justification; }
    public int getCharHeight() { return charHeight; }
    public int getCharWidth() { return charWidth; }
    public boolean getEmphasized() { return emphasized; }
    public int getJustification() { return justification; }
}
