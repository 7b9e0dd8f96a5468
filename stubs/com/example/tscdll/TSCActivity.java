package com.example.tscdll;

/** Stand-in for the TSC SDK's TSCActivity (Bluetooth, vendor jar, not served). */
public class TSCActivity extends TscPort {
    public String openport(String address) {
        return openAt(address);
    }
}
