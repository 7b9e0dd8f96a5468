package com.example.tscdll;

/** Stand-in for the TSC SDK's TscWifiActivity (network, vendor jar, not served). */
public class TscWifiActivity extends TscPort {
    public String openport(String address, int port) {
        return openAt(address + ":" + port);
    }
}
