package com.sunmi.externalprinterlibrary2.style;

/** Stand-in for Sunmi externalprinterlibrary2's EncodeType enum (not served). */
public enum EncodeType { ASCII, GB18030, BIG5, SHIFT_JIS, JIS_0208, KSC_5601, UTF_8 }
