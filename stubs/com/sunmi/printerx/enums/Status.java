package com.sunmi.printerx.enums;

/** Stand-in for Sunmi printerx's Status enum (not served). */
public enum Status { READY, OFFLINE, COMM, UNKNOWN, ERR_PAPER_OUT, ERR_PAPER_MISMATCH, ERR_PRINTER_HOT, ERR_MOTOR_HOT, ERR_COVER, ERR_COVER_INCOMPLETE, ERR_CUTTER }
