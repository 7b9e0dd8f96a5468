package com.sunmi.externalprinterlibrary2;

import com.sunmi.externalprinterlibrary2.style.CloudPrinterStatus;

/** Stand-in for Sunmi externalprinterlibrary2's ResultCallback (not served). */
public interface ResultCallback {
    void onComplete();

    void onFailed(CloudPrinterStatus status);
}
