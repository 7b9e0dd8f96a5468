package com.rt.printerlibrary.connect;

import com.rt.printerlibrary.bean.WiFiConfigBean;

/** Stand-in for the Rongta printer library's WiFi interface (vendor jar, not served). */
public class WiFiInterface implements PrinterInterface<WiFiConfigBean> {
    private WiFiConfigBean config;

    @Override public void setConfigObject(WiFiConfigBean config) { this.config = config; }

    @Override public WiFiConfigBean getConfigObject() { return config; }
}
