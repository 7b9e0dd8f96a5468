package com.zenmetec.console.pauseorder.data.dto

import com.squareup.moshi.Json

/**
 * The error a pause or resume request reports. Either field may come alone.
 */
data class ErrorData(
    @Json(name = "name")
    val errorName: String?,
    @Json(name = "message")
    val errorMessage: String?
)
