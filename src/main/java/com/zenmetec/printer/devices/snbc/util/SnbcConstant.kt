package com.zenmetec.printer.devices.snbc.util

/**
 * FONT_NORMAL and FONT_STANDARD_ASCII share the value 0. FONT_BOLD (8), FONT_UNDERLINE (128) and
 * FONT_REVERSE (1024) sit on single bits above the 0..3 font values, so OR-ing them never
 * overlaps: FONT_CHINESE or FONT_BOLD gives 11.
 */
internal object SnbcConstant {
    /**
     * POS operate return code
     */
    const val STATUS_POS_SUCCESS = 1000
    /**
     * The error codes sit just above STATUS_POS_SUCCESS, so success means a result equal to 1000,
     * not one of at least 1000.
     */
    const val STATUS_ERROR_PROCESSING = 1001
    const val STATUS_ERROR_PARAM = 1002

    /**
     * POS operate return printer port list
     */
    // Use the USB to connect the POS printer
    const val USB_PORT = 1

    // Use the serial port to connect the POS printer
    const val SERIAL_PORT = 2
    // Use the WIFI to connect the POS printer
    const val WIFI_PORT = 3

    // Use the bluetooth to connect the POS printer
    const val BLUETOOTH_PORT = 4

    /**
     * POS operate print mode
     */
    // Operate printer using standard mode
    const val PRINT_MODE_STANDARD = 0

    // Operate printer using page mode
    const val PRINT_MODE_PAGE = 1

    /**
     * POS operate print alignment mode
     */
    // Alignment: left
    const val ALIGNMENT_LEFT = 0

    // Alignment: center
    const val ALIGNMENT_CENTER = 1

    // Alignment: right
    const val ALIGNMENT_RIGHT = 2

    /**
     * POS operate print text mode
     */
    // Normal font
    const val FONT_NORMAL = 0

    // Operate printer using standard ascii font
    const val FONT_STANDARD_ASCII = 0

    // Operate printer using compressed ascii font
    const val FONT_COMPRESSED_ASCII = 1

    // Operate printer using user defined character font
    const val FONT_USER_DEFINED_CHARACTER = 2

    // Operate printer using chinese font
    const val FONT_CHINESE = 3

    // Enables or disables operations in bold
    const val FONT_BOLD = 8

    // Enables or disables operations in underlined
    const val FONT_UNDERLINE = 128

    // Enables or disables operations in reverse
    const val FONT_REVERSE = 1024

    /**
     * POS operate print bitmap mode
     */
    // Print bitmap with RAM mode
    const val BITMAP_RAM = 0

    // Print bitmap with FLASH mode
    const val BITMAP_FLASH = 1

    /**
     * POS operate print cutter mode
     */
    // Full cut paper
    const val CUT_FULL = 65

    // Half cut paper
    const val CUT_HALF = 66
}
