package com.sunmi.externalprinterlibrary2;

/** Stand-in for Sunmi externalprinterlibrary2's ConnectCallback (not served). */
public interface ConnectCallback {
    void onConnect();

    void onFailed(String message);

    void onDisConnect();
}
