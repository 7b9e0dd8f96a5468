package com.sunmi.externalprinterlibrary2.style;

/** Stand-in for Sunmi externalprinterlibrary2's AlignStyle enum (not served). */
public enum AlignStyle { LEFT, CENTER, RIGHT }
