package com.epson.epos2.discovery;

/** Stand-in for Epson ePOS2 SDK's DiscoveryListener (vendor jar, not served). */
public interface DiscoveryListener {
    void onDiscovery(DeviceInfo deviceInfo);
}
