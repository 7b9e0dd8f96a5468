package com.rt.printerlibrary.utils;

/** Stand-in for the Rongta printer library's PrintStatusCmd (vendor jar, not served). */
public enum PrintStatusCmd { cmd_Normal, cmd_UnKnow }
