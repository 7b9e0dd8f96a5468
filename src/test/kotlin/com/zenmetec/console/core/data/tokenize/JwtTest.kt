/*
 * Checks that Jwt reads the exp claim as seconds since the epoch and decides isExpired from it.
 * The payloads are encoded in both standard Base64 and unpadded base64url.
 */
package com.zenmetec.console.core.data.tokenize

import android.util.Base64
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JwtTest {
    /**
     * Only the middle part varies: a JSON payload with sub and exp, Base64-encoded with the given
     * flags and placed between two fixed parts.
     */
    private fun token(expSeconds: Long, sub: String = "M1", flags: Int = Base64.NO_WRAP): String {
        val payload = Base64.encodeToString("""{"sub":"$sub","exp":$expSeconds}""".toByteArray(), flags)
        return "eyJhbGciOiJIUzI1NiJ9.$payload.c2lnbmF0dXJl"
    }

    @Test
    fun readsTheExpiryInSeconds() {
        // exp is in seconds, so 60 s in the past must read as expired and 3600 s ahead as not
        // expired.
        val now = System.currentTimeMillis() / 1000
        assertTrue(Jwt(token(now - 60)).isExpired())
        assertFalse(Jwt(token(now + 3600)).isExpired())
    }

    @Test
    fun readsTheExpiryOfABase64UrlPayload() {
        // as real tokens are: base64url, unpadded; this subject encodes to a '_'
        val urlSafe = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        val now = System.currentTimeMillis() / 1000
        val past = token(now - 60, sub = "M1???", flags = urlSafe)
        // This asserts that the payload really contains a URL-safe character, so the test cannot
        // pass on plain Base64 by chance.
        assertTrue(past, past.split(".")[1].any { it == '-' || it == '_' })
        assertTrue(Jwt(past).isExpired())
        assertFalse(Jwt(token(now + 3600, sub = "M1???", flags = urlSafe)).isExpired())
    }
}
