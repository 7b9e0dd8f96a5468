package com.rt.printerlibrary.connect;

/** Stand-in for the Rongta printer library's printer interface (vendor jar, not served): where bytes go. */
public interface PrinterInterface<T> {
    void setConfigObject(T config);

    T getConfigObject();

    default void disConnect() { }
}
