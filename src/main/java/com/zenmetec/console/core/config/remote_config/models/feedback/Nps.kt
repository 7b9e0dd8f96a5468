/*
 * Holds three remote-config settings, each with a default used when its JSON key is absent.
 */
package com.zenmetec.console.core.config.remote_config.models.feedback

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter =  true)
data class Nps(
    val enabled: Boolean = true,
    val on_rejection_show_after_days: Int = 7,
    val version_no: Int = 1
)
