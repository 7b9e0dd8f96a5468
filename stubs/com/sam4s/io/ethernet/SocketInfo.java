package com.sam4s.io.ethernet;

/** Stand-in for Sam4s SDK's SocketInfo (vendor jar, not served): a printer's network address. */
public class SocketInfo {
    private final String address;
    private final int port;

    public SocketInfo(String address, int port) {
        this.address = address;
        this.port = port;
    }

    public String getAddress() { return address; }

    public int getPort() { return port; }
}
