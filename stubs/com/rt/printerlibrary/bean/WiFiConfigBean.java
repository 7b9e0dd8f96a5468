package com.rt.printerlibrary.bean;

/** Stand-in for the Rongta printer library's WiFiConfigBean (vendor jar, not served): a printer's IP and port. */
public class WiFiConfigBean {
    public String ip;
    public int port;

    public WiFiConfigBean(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    @Override
    public String toString() {
        return ip + ":" + port;
    }
}
