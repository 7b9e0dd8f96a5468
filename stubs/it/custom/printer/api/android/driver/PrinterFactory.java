package it.custom.printer.api.android.driver;

import android.graphics.Bitmap;
import it.custom.printer.api.android.CustomException;
import it.custom.printer.api.android.CustomPrinter;
import it.custom.printer.api.android.PrinterFont;
import it.custom.printer.api.android.PrinterStatus;
import it.custom.printer.api.android.comm.PrinterConnection2;
import standin.printer.PrinterDevice;

/**
 * Stand-in for the Custom Android API's PrinterFactory (vendor jar, not served): the driver it makes
 * prints onto the stand-in device "custom" and reports its paper state.
 */
public class PrinterFactory {
    public static CustomPrinter create(int printerId, PrinterConnection2 connection) throws CustomException {
        return new StandInDriver();
    }

    private static final class StandInDriver extends CustomPrinter {
        private final PrinterDevice device = PrinterDevice.get("custom");

        private void check() throws CustomException {
            if (!device.isOnline()) throw new CustomException(8L);
        }

        @Override public String getPrinterName() { return "VKP80"; }
        @Override public boolean isPrinterOnline() { return device.isOnline(); }
        @Override public void printText(String text) throws CustomException { check(); if (device.canPrint()) device.text(text); }
        @Override public void printTextLF(String text) throws CustomException { check(); if (device.canPrint()) device.text(text + "\n"); }
        @Override public void printText(String text, PrinterFont font) throws CustomException { printText(text); }
        @Override public void printTextLF(String text, PrinterFont font) throws CustomException { printTextLF(text); }
        @Override public void feed(int rows) throws CustomException { check(); if (device.canPrint()) device.feed(rows); }
        @Override public boolean printImage(Bitmap bmp, int alignment, int scaleMode, int param) throws CustomException { check(); if (device.canPrint()) device.image(); return true; }
        @Override public void printBarcode2D(String text, int barcode, int moduleW, int scale) throws CustomException { check(); if (device.canPrint()) device.qr(text); }
        @Override public void cut(int mode) throws CustomException { check(); if (device.canPrint()) { device.cut(); device.job(); } }

        @Override public PrinterStatus getPrinterFullStatus() throws CustomException {
            check();
            PrinterStatus status = new PrinterStatus();
            status.stsNOPAPER = device.getError() == PrinterDevice.Error.PAPER_EMPTY;
            status.stsNEARENDPAP = device.getError() == PrinterDevice.Error.PAPER_NEAR_END;
            status.stsCOVEROPEN = device.getError() == PrinterDevice.Error.COVER_OPEN;
            return status;
        }
    }
}
