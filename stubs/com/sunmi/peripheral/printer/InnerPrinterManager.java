package com.sunmi.peripheral.printer;

import android.content.Context;
import android.graphics.Bitmap;
import standin.printer.PrinterDevice;

/**
 * Stand-in for Sunmi printerlibrary's InnerPrinterManager (not served): binding hands out, at once, a
 * print service that puts everything on the stand-in device "sunmi" and reports its state
 * (1 ready, 4 out of paper, 6 cover open, 505 no printer) and its mode (2 with label paper).
 */
public class InnerPrinterManager {
    private static final InnerPrinterManager INSTANCE = new InnerPrinterManager();
    private final Service service = new Service();

    public static InnerPrinterManager getInstance() {
        return INSTANCE;
    }

    /**
     * onConnected runs before this call returns in this stub; the library binds through Android's
     * bindService, which reports the connection only later.
     */
    public boolean bindService(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
        callback.onConnected(service);
        return true;
    }

    public boolean unBindService(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
        callback.onDisconnected();
        return true;
    }

    public boolean hasPrinter(SunmiPrinterService service) throws InnerPrinterException {
        return service != null;
    }

    private static final class Service implements SunmiPrinterService {
        private final PrinterDevice device = PrinterDevice.get("sunmi");

        private void ok(InnerResultCallback callback) {
            if (callback != null) callback.onRunResult(true);
        }

        @Override public void printerInit(InnerResultCallback callback) { ok(callback); }

        @Override public int updatePrinterState() {
            switch (device.getError()) {
                case OFFLINE: return 505;
                case PAPER_EMPTY: return 4;
                case COVER_OPEN: return 6;
                default: return 1;
            }
        }

        /**
         * Fixed values in this stub; the service reads the serial number, model and version from
         * the printer.
         */
        @Override public String getPrinterSerialNo() { return "STAND-IN-0001"; }
        @Override public String getPrinterModal() { return "T2"; }
        @Override public String getPrinterVersion() { return "1.0"; }
        @Override public int getPrinterPaper() { return 2; }
        @Override public int getPrinterMode() { return device.isLabelMode() ? 2 : 0; }
        @Override public void getPrinterFactory(InnerResultCallback callback) { if (callback != null) callback.onReturnString("stand-in"); }
        @Override public void getPrintedLength(InnerResultCallback callback) { if (callback != null) callback.onReturnString("0"); }
        @Override public void setPrinterStyle(int key, int value) { }
        @Override public void setAlignment(int alignment, InnerResultCallback callback) { ok(callback); }

        @Override public void printTextWithFont(String text, String typeface, float fontSize, InnerResultCallback callback) {
            if (device.canPrint()) device.text(text);
            ok(callback);
        }

        /**
         * Widths and alignments are ignored here and the cells are joined by single spaces,
         * whereas the service lays each cell out in its given width and alignment.
         */
        @Override public void printColumnsString(String[] text, int[] width, int[] align, InnerResultCallback callback) {
            if (device.canPrint()) device.text(String.join(" ", text) + "\n");
            ok(callback);
        }

        @Override public void printQRCode(String data, int moduleSize, int errorLevel, InnerResultCallback callback) {
            if (device.canPrint()) device.qr(data);
            ok(callback);
        }

        @Override public void printBitmap(Bitmap bitmap, InnerResultCallback callback) {
            if (device.canPrint()) device.image();
            ok(callback);
        }

        @Override public void printBitmapCustom(Bitmap bitmap, int type, InnerResultCallback callback) {
            if (device.canPrint()) device.image();
            ok(callback);
        }

        @Override public void lineWrap(int n, InnerResultCallback callback) {
            if (device.canPrint()) device.feed(n);
            ok(callback);
        }

        @Override public void sendRAWData(byte[] data, InnerResultCallback callback) {
            if (device.canPrint()) device.raw(data);
            ok(callback);
        }

        @Override public void cutPaper(InnerResultCallback callback) {
            if (device.canPrint()) device.cut();
            ok(callback);
        }

        @Override public void autoOutPaper(InnerResultCallback callback) {
            if (device.canPrint()) device.feed(3);
            ok(callback);
        }

        @Override public void labelLocate() { }
        @Override public void labelOutput() { }
        @Override public void enterPrinterBuffer(boolean clean) { }

        @Override public void exitPrinterBufferWithCallback(boolean commit, InnerResultCallback callback) {
            device.job();
            if (callback != null) callback.onPrintResult(device.canPrint() ? 0 : 1, device.canPrint() ? "" : device.getError().name());
        }
    }
}
