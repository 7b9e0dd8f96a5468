/*
 * Moshi model for the remote backfill setting; a missing hours field stays null.
 */
package com.zenmetec.console.core.config.remote_config.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BackfillProcess(
    @Json(name = "backfill_process_in_hours")
    val backfillProcessInHours: Int? = null
)
