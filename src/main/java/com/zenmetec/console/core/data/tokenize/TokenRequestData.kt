/*
 * Moshi model holding a key and a secret, with a strategy that defaults to empty.
 */
package com.zenmetec.console.core.data.tokenize

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenRequestData(
    val strategy: String = "",
    val key: String,
    val secret: String,
)
