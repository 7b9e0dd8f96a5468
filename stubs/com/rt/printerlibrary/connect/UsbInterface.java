package com.rt.printerlibrary.connect;

import com.rt.printerlibrary.bean.UsbConfigBean;

/** Stand-in for the Rongta printer library's UsbInterface (vendor jar, not served). */
public class UsbInterface implements PrinterInterface<UsbConfigBean> {
    private UsbConfigBean config;

    @Override public void setConfigObject(UsbConfigBean config) { this.config = config; }

    @Override public UsbConfigBean getConfigObject() { return config; }
}
