package com.sunmi.extprinterservice;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.RemoteException;
import standin.printer.PrinterDevice;

/**
 * Stand-in for Sunmi's ExtPrinterService AIDL interface (not served): any binder is taken as the
 * external printer service, which prints onto the stand-in device "sunmi-aidl" (status 0 ready,
 * 1 cover open, 2 out of paper, -1 offline).
 */
public interface ExtPrinterService {
    int getPrinterStatus() throws RemoteException;
    int printerInit() throws RemoteException;
    int flush() throws RemoteException;
    int setAlignMode(int mode) throws RemoteException;
    int setFontZoom(int width, int height) throws RemoteException;
    int printText(String text) throws RemoteException;
    int printBitmap(Bitmap bitmap, int mode) throws RemoteException;
    int printQrCode(String code, int moduleSize, int errorLevel) throws RemoteException;
    int lineWrap(int n) throws RemoteException;
    int sendRawData(byte[] data) throws RemoteException;
    int cutPaper(int mode, int distance) throws RemoteException;

    abstract class Stub {
        /**
         * Any binder, even null, yields a new printer object in this stub, whereas a generated
         * AIDL asInterface returns null for a null binder and otherwise wraps the binder in a
         * proxy.
         */
        public static ExtPrinterService asInterface(IBinder binder) {
            return new Device();
        }
    }

    final class Device implements ExtPrinterService {
        private final PrinterDevice device = PrinterDevice.get("sunmi-aidl");

        @Override public int getPrinterStatus() {
            switch (device.getError()) {
                case OFFLINE: return -1;
                case COVER_OPEN: return 1;
                case PAPER_EMPTY: return 2;
                default: return 0;
            }
        }
        @Override public int printerInit() { return 0; }
        @Override public int flush() { device.job(); return 0; }
        /**
         * Ignored in this stub; the service sets the alignment and zoom for the text sent
         * afterwards.
         */
        @Override public int setAlignMode(int mode) { return 0; }
        @Override public int setFontZoom(int width, int height) { return 0; }
        @Override public int printText(String text) { if (device.canPrint()) device.text(text); return 0; }
        @Override public int printBitmap(Bitmap bitmap, int mode) { if (device.canPrint()) device.image(); return 0; }
        @Override public int printQrCode(String code, int moduleSize, int errorLevel) { if (device.canPrint()) device.qr(code); return 0; }
        @Override public int lineWrap(int n) { if (device.canPrint()) device.feed(n); return 0; }
        @Override public int sendRawData(byte[] data) { if (device.canPrint()) device.raw(data); return 0; }
        @Override public int cutPaper(int mode, int distance) { if (device.canPrint()) device.cut(); return 0; }
    }
}
