/*
 * Maps Sam4s status byte values to labels; two distinct codes both mean cover open.
 */
package com.zenmetec.printer.devices.sam4s.enum_

enum class Sam4sPrintStatus(val code: Int, val label : String) {
    PrinterReady(0x12, "Printer Ready"),
    CoverOpen86(0x56, "Cover Open"),
    CoverOpen118(0x76, "Cover Open"),
    NoPaper(0x72, "No Paper")
}
