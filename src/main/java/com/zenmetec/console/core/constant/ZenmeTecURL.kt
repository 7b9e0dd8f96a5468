/*
 * Groups four endpoint address strings passed around as one value.
 */
package com.zenmetec.console.core.constant

data class ZenmeTecURL(
    val ECMSApi: String,
    val backend: String,
    val smartWebUrl: String,
    val backendWebSocket: String,
)
