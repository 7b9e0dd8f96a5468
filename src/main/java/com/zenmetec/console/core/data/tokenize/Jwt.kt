/*
 * Decodes a JWT's payload to check whether its exp claim has passed.
 */
package com.zenmetec.console.core.data.tokenize

import android.util.Base64
import org.json.JSONObject

class Jwt(private val token: String) {

    /**
     * Decoded once, on first use, from the second dot-separated segment as URL-safe Base64.
     */
    private val userData: JSONObject? by lazy { JSONObject(String(Base64.decode(token.split(".")[1], BASE64_FLAG))) }

    /**
     * exp is in seconds, so the current millis are divided by 1000 before comparing.
     */
    fun isExpired(): Boolean = (userData?.getLong(EXPIRED_DATE) ?: 0L) < (System.currentTimeMillis() / 1_000)

    companion object {
        private const val EXPIRED_DATE = "exp"
        private const val BASE64_FLAG = Base64.URL_SAFE
    }
}
