/*
 * Carries one print status record for Gson, with each property mapped by its SerializedName to the
 * same snake_case JSON key: five strings plus a Long timestamp.
 */
package com.zenmetec.tabsquareprinterconsole.viewparam

import com.google.gson.annotations.SerializedName

data class PrintStatusParam(
    @SerializedName("terminal_id")
    var terminal_id: String,
    @SerializedName("order_status")
    var order_status: String,
    @SerializedName("receipt_type")
    var receipt_type: String,
    @SerializedName("printer_type")
    var printer_type: String,
    @SerializedName("printer_ip")
    var printer_ip: String,
    @SerializedName("timestamp")
    var timestamp: Long
)
