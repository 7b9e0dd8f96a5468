/*
 * Describes each printer vendor with a label, a PrinterMode that controls which mode lookups
 * include it, an image printing speed factor and a short string code. The companion filters
 * vendors by mode and resolves a stored code back to a vendor.
 */
package com.zenmetec.printer.core.constant

/**
 * code is what getPrinterVendorByCode matches on; every entry's code is distinct, so at most one
 * vendor matches.
 */
enum class PrinterVendor(val displayName: String, val mode: PrinterMode, val imagePrintingSpeed: Float, val code: String) {
    NONE("None", PrinterMode.ALL, 0F, "na"),
    SNBC("SNBC", PrinterMode.ALL, 1F, "snbc"),
    EPSON_TM_M30("Epson TM-m30", PrinterMode.ALL, 1.0F, "ep-m30"),
    STAR_BSC_10("Star BSC-10", PrinterMode.ALL, 1.0F, "str-bsc10"),
    CUSTOM("Custom VKP-80 / VKP-II", PrinterMode.ALL, 0.5F, "cstm-vkp80"),
    XPRINTER("Xprinter", PrinterMode.ALL, 4.0F, "xprnt"),
    SENOR_TP_100("Senor TP-100", PrinterMode.ALL, 0.5F, "snr-tp100"),
    TSC_LABEL("TSC Label", PrinterMode.KITCHEN, 1F, "tsc-label"),
    RONGTA("Rongta", PrinterMode.ALL, 1F, "rgt"),
    SENOR_TP_228("Senor TP-228", PrinterMode.ALL, 0.5F, "snr-tp228"),
    NUTECH("Icod", PrinterMode.ALL, 0.5F, "icd"),
    SUNMI("Sunmi", PrinterMode.ALL, 1F, "snm"),
    GT90("GT90", PrinterMode.ALL, 1F, "gt-90"),
    SAM4S("Sam4s Giant-100", PrinterMode.ALL, 1F, "sam4s"),
    SUNMI_K2_PRO("Sunmi K2 Pro", PrinterMode.ALL, 1F, "snm-k2-pro"),
    SUNMI_AIDL("Sunmi AIDL for K2", PrinterMode.ALL, 1F, "snm-aidl"),
    SUNMI_X("Sunmi X", PrinterMode.ALL, 1F, "snm-x"),
    EPSON_TM_T82("Epson TM_T82", PrinterMode.ALL, 1F, "ep-t82"),;

    companion object {
        /**
         * Returns every vendor with mode ALL, plus TSC_LABEL, the only vendor declared with mode
         * KITCHEN.
         */
        fun getPrinterVendorKitchen(): List<PrinterVendor> = entries.filter {
            it.mode == PrinterMode.ALL || it.mode == PrinterMode.KITCHEN
        }
        /**
         * TSC_LABEL is left out, since its mode is KITCHEN.
         */
        fun getPrinterVendorOutlet(): List<PrinterVendor> = entries.filter {
            it.mode == PrinterMode.ALL || it.mode == PrinterMode.OUTLET
        }
        /**
         * Any vendor whose mode is none of these three is left out; with the modes declared here,
         * every entry is returned.
         */
        fun getPrinterVendorAll(): List<PrinterVendor> = entries.filter {
            it.mode == PrinterMode.ALL || it.mode == PrinterMode.OUTLET || it.mode == PrinterMode.KITCHEN
        }

        /**
         * An unrecognised code falls back to NONE instead of throwing.
         */
        fun getPrinterVendorByCode(code: String): PrinterVendor = entries.find { it.code == code } ?: NONE
    }
}
