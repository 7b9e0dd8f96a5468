package com.zenmetec.tabsquareprinterconsole.network.request

import com.google.gson.annotations.SerializedName

/**
 * Data class for retrofit body log in API
 */
data class PrinterLogRequestBody (
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("receipt_type")
    val receiptType : Int,
    @SerializedName("print_type")
    val printType: Int,
    @SerializedName("printer")
    val printer: String,
    @SerializedName("printer_ip")
    val printerIp: String,
    @SerializedName("print_items")
    val printItems: List<PrintItemsRequest>,
    @SerializedName("error_message")
    val errorMessage: String
)
