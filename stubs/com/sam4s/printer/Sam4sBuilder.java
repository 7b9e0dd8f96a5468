/*
 * Writes calls straight to one EscPosWriter. Language and font calls do nothing, and text style
 * applies only bold.
 */
package com.sam4s.printer;

import android.graphics.Bitmap;
import java.io.ByteArrayOutputStream;
import standin.printer.EscPosWriter;

/** Stand-in for Sam4s SDK's Sam4sBuilder (vendor jar, not served): builds the job as ESC/POS bytes. */
public class Sam4sBuilder {
    private final EscPosWriter writer = new EscPosWriter();

    public Sam4sBuilder(String model, int lang) {
        writer.init();
    }

    public ByteArrayOutputStream getDataOutputStreamEx() { return writer.stream(); }

    public void clearCommandBuffer() { writer.clear(); }

    public void addTextLang(int lang) throws Exception { }

    public void addTextFont(int font) throws Exception { }

    public void addTextAlign(int align) throws Exception { writer.align(align); }

    public void addTextSize(int width, int height) throws Exception { writer.size(width, height); }

    public void addTextStyle(boolean reverse, boolean underline, boolean bold, int color) throws Exception { writer.bold(bold); }

    public void addText(String text) throws Exception { writer.text(text); }

    public void addFeedLine(int line) throws Exception { writer.feed(line); }

    public void addImage(Bitmap bitmap, int width, int height) throws Exception { writer.image(bitmap); }

    public void addSymbol(String data, int type, int level, int width, int height, int size) throws Exception { writer.qr(data); }

    public void addCut(int type) throws Exception { writer.cut(); }
}
