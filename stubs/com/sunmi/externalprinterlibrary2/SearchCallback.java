package com.sunmi.externalprinterlibrary2;

import com.sunmi.externalprinterlibrary2.printer.CloudPrinter;

/** Stand-in for Sunmi externalprinterlibrary2's SearchCallback (not served). */
public interface SearchCallback {
    void onFound(CloudPrinter printer);
}
