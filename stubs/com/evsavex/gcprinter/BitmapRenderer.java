package com.evsavex.gcprinter;

import android.graphics.Bitmap;
import com.evsavex.drv.print_2;

/** Stand-in for the GC printer SDK's BitmapRenderer (vendor jar, not served): a barcode image of the given height. */
public class BitmapRenderer {
    public static Bitmap createBitmap(print_2 printer, String info, int height) {
        return Bitmap.createBitmap(384, Math.max(height, 1), Bitmap.Config.ARGB_8888);
    }
}
