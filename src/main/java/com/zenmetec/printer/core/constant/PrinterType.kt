/*
 * Enumerates each supported printer as one vendor paired with one connection type, each with a
 * numeric code, a display label and an autoConnect flag. The companion works back from
 * vendor-level choices. getConnectionTypeAvailable lists the transports declared for a vendor.
 * getPrinterTypeByVendor first screens entries by the vendor's PrinterMode, then picks the entry
 * matching both vendor and transport. Every lookup scans entries in declaration order.
 */
package com.zenmetec.printer.core.constant

/**
 * Codes run from 0 to 29 in declaration order, each distinct. autoConnect is false only for the
 * Epson entries and for the Xprinter and TSC entries that use TCP or Bluetooth.
 */
enum class PrinterType(
    val code: Int,
    val displayName: String,
    val autoConnect: Boolean,
    val vendor: PrinterVendor,
    val connectionType: ConnectionType
) {
    //region Basic Printer
    NONE(0, "No Printer", true, PrinterVendor.NONE, ConnectionType.NONE),

    //region SNBC
    SNBC(1, "SNBC Printer via USB", true, PrinterVendor.SNBC, ConnectionType.USB),
    //endregion

    //region Epson
    EPSON_TM_M30_TCP(2, "Epson TM-m30 Printer via TCP", false, PrinterVendor.EPSON_TM_M30, ConnectionType.TCP),
    EPSON_TM_M30_BT(3, "Epson TM-m30 Printer via Bluetooth", false, PrinterVendor.EPSON_TM_M30, ConnectionType.BLUETOOTH),
    //endregion

    //region Star
    STAR_BSC_10(4, "Star BSC-10 Printer via USB", true, PrinterVendor.STAR_BSC_10, ConnectionType.USB),
    //endregion

    //region Custom
    CUSTOM(5, "Custom VKP-80 / VKP-II Printer via USB", true, PrinterVendor.CUSTOM, ConnectionType.USB),
    //endregion

    //region Xprinter
    XPRINTER_TCP(6, "Xprinter via TCP", false, PrinterVendor.XPRINTER, ConnectionType.TCP),
    XPRINTER_USB(7, "Xprinter via USB", true, PrinterVendor.XPRINTER, ConnectionType.USB),
    XPRINTER_BT(8, "Xprinter via Bluetooth", false, PrinterVendor.XPRINTER, ConnectionType.BLUETOOTH),
    //endregion

    //region Senor
    SENOR_TP_100(9, "Senor TP-100 Printer via USB", true, PrinterVendor.SENOR_TP_100, ConnectionType.USB),
    //endregion

    //region TSC
    TSC_LABEL_TCP(10, "TSC Label Printer via TCP", false, PrinterVendor.TSC_LABEL, ConnectionType.TCP),
    TSC_LABEL_BT(11, "TSC Label Printer via Bluetooth", false, PrinterVendor.TSC_LABEL, ConnectionType.BLUETOOTH),
    TSC_LABEL_USB(12, "TSC Label Printer via USB", true, PrinterVendor.TSC_LABEL, ConnectionType.USB),
    //endregion

    //region RONGTA
    RONGTA_USB(13, "Rongta Printer via USB", true, PrinterVendor.RONGTA, ConnectionType.USB),
    /**
     * Unlike the Epson, Xprinter and TSC TCP entries, this TCP entry has autoConnect set to true,
     * as do SAM4S_TCP and SUNMI_CLOUD_LAN.
     */
    RONGTA_TCP(14, "Rongta Printer via TCP", true, PrinterVendor.RONGTA, ConnectionType.TCP),
    //endregion

    //region Senor TP-228
    SENOR_TP_228(15, "Senor TP-228 via USB", true, PrinterVendor.SENOR_TP_228, ConnectionType.USB),
    //endregion

    //region Nutech
    NUTECH(16, "Nutech via USB", true, PrinterVendor.NUTECH, ConnectionType.USB),
    //endregion

    //region Sunmi
    SUNMI(17, "SUNMI Printer", true, PrinterVendor.SUNMI, ConnectionType.NONE),
    //endregion

    //region GT90 / GC
    GT90(18, "GC Printer", true, PrinterVendor.GT90, ConnectionType.NONE),
    //endregion

    //region Sam4s
    SAM4S_USB(19, "Sam4s Giant-100 via USB", true, PrinterVendor.SAM4S, ConnectionType.USB),
    SAM4S_TCP(20, "Sam4s Giant-100 via TCP", true, PrinterVendor.SAM4S, ConnectionType.TCP),
    //endregion

    SUNMIK2PRO(21, "SUNMI K2 Pro Printer (Deprecated)", true, PrinterVendor.SUNMI_K2_PRO, ConnectionType.NONE),

    //region Sunmi
    SUNMI_CLOUD(22, "SUNMI Cloud Printer via BT", true, PrinterVendor.SUNMI, ConnectionType.BLUETOOTH),
    SUNMI_AIDL_PRINTER(23, "SUNMI AIDL Printer", true, PrinterVendor.SUNMI_AIDL, ConnectionType.NONE),
    SUNMI_X_PRINTER(24, "SUNMI X Printer", true, PrinterVendor.SUNMI_X, ConnectionType.NONE),
    SUNMI_CLOUD_USB(25, "SUNMI Cloud Printer via USB", true, PrinterVendor.SUNMI, ConnectionType.USB),
    SUNMI_CLOUD_WIFI(26, "SUNMI Cloud Printer via WIFI", true, PrinterVendor.SUNMI, ConnectionType.WIFI),
    SUNMI_CLOUD_LAN(27, "SUNMI Cloud Printer via LAN", true, PrinterVendor.SUNMI, ConnectionType.TCP),
    SUNMI_CLOUD_IOT(28, "SUNMI Cloud Printer via IOT", true, PrinterVendor.SUNMI, ConnectionType.IOT),
    //endregion

    //region Epson TM-T82
    EPSON_TM_T82_TCP(29, "Epson TM-T82 Printer via TCP", false, PrinterVendor.EPSON_TM_T82, ConnectionType.TCP),
    //endregion

    ;
    //endregion

    companion object {
        /**
         * Returns the connection types in declaration order, and an empty list for a vendor with
         * no entry. For example, XPRINTER gives [TCP, USB, BLUETOOTH], and SUNMI gives [NONE,
         * BLUETOOTH, USB, WIFI, TCP, IOT].
         */
        fun getConnectionTypeAvailable(vendor: PrinterVendor): List<ConnectionType> = entries
            .filter { it.vendor == vendor }
            .map(PrinterType::connectionType)

        /**
         * The !! throws a NullPointerException when no entry survives both checks. This happens
         * for an undeclared pair such as SNBC with TCP. It also happens when the vendor fails the
         * mode check, such as TSC_LABEL (mode KITCHEN) requested with OUTLET.
         */
        fun getPrinterTypeByVendor(
            vendor: PrinterVendor, connectionType: ConnectionType, mode: PrinterMode
        ): PrinterType = entries
            .filter { printerType -> isModeValid(printerType, mode) }
            .firstOrNull { printerType ->
                printerType.vendor == vendor && printerType.connectionType == connectionType
            }!!

        /**
         * Copies every entry in declaration order, including NONE and the deprecated SUNMIK2PRO.
         */
        fun getAll(): List<PrinterType> = entries.toList()

        /**
         * A request for mode ALL matches only vendors whose own mode is ALL, so TSC_LABEL is
         * rejected for ALL even though it is accepted for KITCHEN.
         */
        private fun isModeValid(printerType: PrinterType, mode: PrinterMode): Boolean =
            printerType.vendor.mode == mode || printerType.vendor.mode == PrinterMode.ALL
    }
}
