package com.sunmi.printerx.enums;

/** Stand-in for Sunmi printerx's DividingLine enum (not served). */
public enum DividingLine { EMPTY, SOLID, DOTTED }
