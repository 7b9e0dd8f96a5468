package com.sunmi.externalprinterlibrary2.style;

/** Stand-in for Sunmi externalprinterlibrary2's ImageAlgorithm enum (not served). */
public enum ImageAlgorithm { BINARIZATION, DITHERING }
