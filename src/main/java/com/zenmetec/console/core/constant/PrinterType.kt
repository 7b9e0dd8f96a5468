/*
 * Lists the supported printer models. Each one carries a persisted numeric code, a display label
 * and the transport it connects over. The companion offers the list shown in the printer console,
 * plus lookups by label and by code. Both lookups return NONE when nothing matches, so a bad
 * stored value quietly means no printer rather than an error.
 */
package com.zenmetec.console.core.constant

enum class PrinterType(
    val code: Int, val label: String, val connection: PrinterConnection
) {
    NONE(
    code = 0, label = "No Printer", connection = PrinterConnection.USB
),
    EPSON_TM_M30_TCP(
        code = 1,
        label = "Epson TM-m30 Printer via TCP",
        connection = PrinterConnection.TCP
    ),
    EPSON_TM_M30_BT(
        code = 2,
        label = "Epson TM-m30 Printer via Bluetooth",
        connection = PrinterConnection.BLUETOOTH
    ),
    XPRINTER_USB(
        code = 3,
        label = "Xprinter Printer via USB",
        connection = PrinterConnection.USB
    ),
    XPRINTER_TCP(
        code = 4,
        label = "Xprinter Printer via TCP",
        connection = PrinterConnection.TCP
    ),
    XPRINTER_BT(
        code = 5,
        label = "Xprinter Printer via BT",
        connection = PrinterConnection.BLUETOOTH
    ),
    GC(
        code = 6,
        label = "GC Printer",
        connection = PrinterConnection.USB
    ),
    SAM4S_USB(
        code = 7,
        label = "SAM4s Giant-100 via USB",
        connection = PrinterConnection.USB
    ),
    SAM4S_TCP(
        code = 8,
        label = "SAM4s Giant-100 via TCP",
        connection = PrinterConnection.TCP
    ),
    SUNMI_FP(
        code = 9,
        label = "SUNMI (FP Device)",
        connection = PrinterConnection.USB
    ),
    SUNMI_CLOUD_BT(
        code = 10,
        label = "SUNMI Cloud Printer via BT",
        connection = PrinterConnection.BLUETOOTH
    ),
    SUNMI_CLOUD_LAN(
        code = 11,
        label = "SUNMI Cloud Printer via LAN",
        connection = PrinterConnection.TCP
    ),
    SUNMI_CLOUD_USB(
        code = 12,
        label = "SUNMI Cloud Printer via USB",
        connection = PrinterConnection.BLUETOOTH
    ),
    SUNMI_CLOUD_WIFI(
        code = 13,
        label = "SUNMI Cloud Printer via WIFI",
        connection = PrinterConnection.BLUETOOTH
    ),
    /**
     * The code does not follow the ordinal: this constant is the 15th, with ordinal 14, but its
     * code is 15.
     */
    EPSON_TM_T82_TCP(
        code = 15,
        label = "Epson TM-T82 Printer via TCP",
        connection = PrinterConnection.TCP
    );


    companion object {
        /**
         * This is a hand-written list that currently matches declaration order. A new constant
         * will not show in the console until it is added here too.
         */
        fun getPrinterListForPrinterConsole(): List<PrinterType> {
            return listOf(
                NONE,
                EPSON_TM_M30_TCP,
                EPSON_TM_M30_BT,
                XPRINTER_USB,
                XPRINTER_TCP,
                XPRINTER_BT,
                GC,
                SAM4S_USB,
                SAM4S_TCP,
                SUNMI_FP,
                SUNMI_CLOUD_BT,
                SUNMI_CLOUD_LAN,
                SUNMI_CLOUD_USB,
                SUNMI_CLOUD_WIFI,
                EPSON_TM_T82_TCP
            )
        }

        /**
         * Exact, case-sensitive match on the label. Renaming a label breaks any saved label, which
         * will then resolve to NONE.
         */
        fun getPrinterTypeFromLabel(label: String): PrinterType {
            return values().find {
                it.label == label
            } ?: NONE
        }

        /**
         * Lookup is by code, never by ordinal. For example, fromCode(14) matches no constant and
         * returns NONE, while fromCode(15) returns EPSON_TM_T82_TCP.
         */
        fun fromCode(code: Int): PrinterType {
            return values().find {
                it.code == code
            } ?: NONE
        }
    }
}
