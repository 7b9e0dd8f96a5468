package com.epson.epos2.discovery;

/** Stand-in for Epson ePOS2 SDK's FilterOption (vendor jar, not served): the search filter. */
public class FilterOption {
    private int deviceType;
    private int epsonFilter;
    private int portType;

    public int getDeviceType() { return deviceType; }
    public void setDeviceType(int deviceType) { this.deviceType = deviceType; }
    public int getEpsonFilter() { return epsonFilter; }
    public void setEpsonFilter(int epsonFilter) { this.epsonFilter = epsonFilter; }
    public int getPortType() { return portType; }
    public void setPortType(int portType) { this.portType = portType; }
}
