package com.sunmi.peripheral.printer;

/** Stand-in for Sunmi printerlibrary's InnerResultCallback (not served): results of a print-service call. */
public interface InnerResultCallback {
    void onRunResult(boolean isSuccess);

    void onReturnString(String result);

    void onRaiseException(int code, String msg);

    void onPrintResult(int code, String msg);
}
