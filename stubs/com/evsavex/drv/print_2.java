package com.evsavex.drv;

/** Stand-in for the GC printer driver's print_2 (vendor jar, not served): the driver handle, used as a type. */
public class print_2 {
}
