package com.sunmi.externalprinterlibrary2.style;

/** Stand-in for Sunmi externalprinterlibrary2's CloudPrinterStatus enum (not served). */
public enum CloudPrinterStatus { RUNNING, OFFLINE, COVER, JAM_PAPER, MOTOR_HOT, OUT_PAPER, OVER_HOT, PICK_PAPER, UNKNOWN }
