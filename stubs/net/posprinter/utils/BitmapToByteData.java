package net.posprinter.utils;

/** Stand-in for Xprinter SDK's BitmapToByteData (vendor jar, not served): image conversion options. */
public class BitmapToByteData {
    public enum BmpType { Threshold, Dithering }

    public enum AlignType { Left, Center, Right }
}
