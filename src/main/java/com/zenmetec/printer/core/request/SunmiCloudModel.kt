package com.zenmetec.printer.core.request

/**
 * @param[autoSearch] Automatically to find printer on your network
 * @param[printerSource] Printer Source
 * @param[searchMethod] Search method to find your printer on your network
 * @param[searchTimeOut] Search Timeout method to find your printer on your network
 * @param[isLineSpacingRemove] Remove empty line after each line printed for more compact
 */
data class SunmiCloudModel(
    var autoSearch: Boolean = false,
    var printerSource: String = "",
    var searchMethod: Int = 3000,
    var searchTimeOut: Long = 5000,
    var isLineSpacingRemove: Boolean = false
)
