package com.rt.printerlibrary.factory.connect;

import com.rt.printerlibrary.connect.WiFiInterface;

/** Stand-in for the Rongta printer library's WiFiFactory (vendor jar, not served). */
public class WiFiFactory {
    public WiFiInterface create() { return new WiFiInterface(); }
}
