package com.sunmi.printerx.enums;

/** Stand-in for Sunmi printerx's Align enum (not served). */
public enum Align { LEFT, CENTER, RIGHT }
