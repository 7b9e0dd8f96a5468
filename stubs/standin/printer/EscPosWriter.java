package standin.printer;

import android.graphics.Bitmap;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in support for the SDK stand-ins whose builders hand out ESC/POS bytes (Sam4s, Rongta): writes
 * the commands a receipt uses in the form PrinterDevice reads back.
 */
public final class EscPosWriter {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public ByteArrayOutputStream stream() { return out; }

    public byte[] bytes() { return out.toByteArray(); }

    public void clear() { out.reset(); }

    public EscPosWriter init() { return put(0x1b, '@'); }

    public EscPosWriter text(String text) {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        out.write(b, 0, b.length);
        return this;
    }

    public EscPosWriter feed(int lines) {
        for (int i = 0; i < lines; i++) out.write('\n');
        return this;
    }

    public EscPosWriter align(int n) { return put(0x1b, 'a', n); }

    public EscPosWriter bold(boolean on) { return put(0x1b, 'E', on ? 1 : 0); }

    public EscPosWriter size(int width, int height) {
        return put(0x1d, '!', ((Math.max(width, 1) - 1) << 4) | (Math.max(height, 1) - 1));
    }

    public EscPosWriter cut() { return put(0x1d, 'V', 1); }

    /** A raster image of the bitmap's size (blank dots). */
    public EscPosWriter image(Bitmap bitmap) {
        int x = (bitmap.getWidth() + 7) / 8, y = bitmap.getHeight();
        put(0x1d, 'v', '0', 0, x & 0xff, x >> 8, y & 0xff, y >> 8);
        out.write(new byte[x * y], 0, x * y);
        return this;
    }

    /** Stores and prints a QR code. */
    public EscPosWriter qr(String content) {
        byte[] data = content.getBytes(StandardCharsets.UTF_8);
        int len = data.length + 3;
        put(0x1d, '(', 'k', len & 0xff, len >> 8, '1', 'P', '0');
        out.write(data, 0, data.length);
        return put(0x1d, '(', 'k', 3, 0, '1', 'Q', '0');
    }

    public EscPosWriter put(int... bytes) {
        for (int b : bytes) out.write(b);
        return this;
    }
}
