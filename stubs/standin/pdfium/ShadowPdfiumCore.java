package standin.pdfium;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for pdfium's native renderer (pdfium-android's libraries are built for Android devices only
 * and do not load in Robolectric's JVM): a Robolectric shadow of PdfiumCore that opens the document and
 * renders its pages with Apache PDFBox, so that a rendered bitmap is the page itself. Runs name it in
 * src/test/resources/robolectric.properties, with com.shockwave.pdfium instrumented.
 */
@Implements(PdfiumCore.class)
public class ShadowPdfiumCore {
    private PDDocument document;

    @Implementation
    protected static void __staticInitializer__() {
        // the real one loads the native libraries
    }

    @Implementation
    protected PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        try (FileInputStream in = new FileInputStream(fd.getFileDescriptor())) {
            document = Loader.loadPDF(in.readAllBytes());
        }
        try {
            Constructor<PdfDocument> constructor = PdfDocument.class.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }

    @Implementation
    protected int getPageCount(PdfDocument doc) {
        return document.getNumberOfPages();
    }

    @Implementation
    protected long openPage(PdfDocument doc, int index) {
        return index;
    }

    @Implementation
    protected int getPageWidthPoint(PdfDocument doc, int index) {
        return (int) document.getPage(index).getCropBox().getWidth();
    }

    @Implementation
    protected int getPageHeightPoint(PdfDocument doc, int index) {
        return (int) document.getPage(index).getCropBox().getHeight();
    }

    @Implementation
    protected void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int index, int startX, int startY, int width, int height)
            throws IOException {
        BufferedImage page = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = page.createGraphics();
        graphics.setBackground(Color.WHITE);
        graphics.clearRect(0, 0, width, height);
        new PDFRenderer(document).renderPageToGraphics(index, graphics,
                (float) width / getPageWidthPoint(doc, index), (float) height / getPageHeightPoint(doc, index));
        graphics.dispose();
        int w = Math.min(width, bitmap.getWidth() - startX);
        int h = Math.min(height, bitmap.getHeight() - startY);
        bitmap.setPixels(page.getRGB(0, 0, w, h, null, 0, w), 0, w, startX, startY, w, h);
    }

    @Implementation
    protected void closeDocument(PdfDocument doc) throws IOException {
        document.close();
    }
}
