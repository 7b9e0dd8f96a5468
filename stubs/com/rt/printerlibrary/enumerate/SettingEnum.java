package com.rt.printerlibrary.enumerate;

/** Stand-in for the Rongta printer library's SettingEnum (vendor jar, not served). */
public enum SettingEnum { Enable, Disable, NoSetting }
