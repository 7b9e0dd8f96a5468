package com.epson.epos2.discovery;

/** Stand-in for Epson ePOS2 SDK's DeviceInfo (vendor jar, not served): a found printer. */
public class DeviceInfo {
    private final String target;
    private final String deviceName;

    DeviceInfo(String target, String deviceName) {
        this.target = target;
        this.deviceName = deviceName;
    }

    public String getTarget() { return target; }
    public String getDeviceName() { return deviceName; }
}
