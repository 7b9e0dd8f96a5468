/*
 * Gson reads a paged reply in which list holds device entries and page carries page_no, page_size
 * and total counts, all nullable.
 */
package com.zenmetec.printer.iot.request

import com.google.gson.annotations.SerializedName

data class OnlineDeviceResponse(
    @SerializedName("list")
    val list: List<DeviceData>,
    @SerializedName("page")
    val page: Page?
) {
    /**
     * One entry per device: its sn and its is_online integer, either of which may be null.
     */
    data class DeviceData(
        @SerializedName("is_online")
        val isOnline: Int?,
        @SerializedName("sn")
        val sn: String?
    )

    data class Page(
        @SerializedName("page_no")
        val pageNo: Int?,
        @SerializedName("page_size")
        val pageSize: Int?,
        @SerializedName("total")
        val total: Int?
    )
}
