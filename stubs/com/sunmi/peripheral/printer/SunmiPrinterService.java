/*
 * Declares only some of the real print service's calls, and as a plain interface it lacks the
 * binder plumbing of the real SunmiPrinterService, which the Sunmi library generates from AIDL.
 */
package com.sunmi.peripheral.printer;

import android.graphics.Bitmap;
import android.os.RemoteException;

/** Stand-in for Sunmi printerlibrary's SunmiPrinterService (not served): the built-in printer's service. */
public interface SunmiPrinterService {
    void printerInit(InnerResultCallback callback) throws RemoteException;
    int updatePrinterState() throws RemoteException;
    String getPrinterSerialNo() throws RemoteException;
    String getPrinterModal() throws RemoteException;
    String getPrinterVersion() throws RemoteException;
    int getPrinterPaper() throws RemoteException;
    int getPrinterMode() throws RemoteException;
    void getPrinterFactory(InnerResultCallback callback) throws RemoteException;
    void getPrintedLength(InnerResultCallback callback) throws RemoteException;
    void setPrinterStyle(int key, int value) throws RemoteException;
    void setAlignment(int alignment, InnerResultCallback callback) throws RemoteException;
    void printTextWithFont(String text, String typeface, float fontSize, InnerResultCallback callback) throws RemoteException;
    void printColumnsString(String[] text, int[] width, int[] align, InnerResultCallback callback) throws RemoteException;
    void printQRCode(String data, int moduleSize, int errorLevel, InnerResultCallback callback) throws RemoteException;
    void printBitmap(Bitmap bitmap, InnerResultCallback callback) throws RemoteException;
    void printBitmapCustom(Bitmap bitmap, int type, InnerResultCallback callback) throws RemoteException;
    void lineWrap(int n, InnerResultCallback callback) throws RemoteException;
    void sendRAWData(byte[] data, InnerResultCallback callback) throws RemoteException;
    void cutPaper(InnerResultCallback callback) throws RemoteException;
    void autoOutPaper(InnerResultCallback callback) throws RemoteException;
    void labelLocate() throws RemoteException;
    void labelOutput() throws RemoteException;
    void enterPrinterBuffer(boolean clean) throws RemoteException;
    void exitPrinterBufferWithCallback(boolean commit, InnerResultCallback callback) throws RemoteException;
}
