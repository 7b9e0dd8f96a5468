package com.zenmetec.console.core.constant

/**
 * Bundles the base URLs; all four fields must be given.
 */
data class ZenmeTecURL(
    val eCMSApi: String,
    val backend: String,
    val smartWebUrl: String,
    val newWebsocketUrl: String,
)
