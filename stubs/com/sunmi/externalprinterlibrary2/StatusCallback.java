package com.sunmi.externalprinterlibrary2;

import com.sunmi.externalprinterlibrary2.style.CloudPrinterStatus;

/** Stand-in for Sunmi externalprinterlibrary2's StatusCallback (not served). */
public interface StatusCallback {
    void onResult(CloudPrinterStatus status);
}
