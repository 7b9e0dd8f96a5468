package com.zenmetec.console.core.data.tokenize

import android.util.Base64
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JwtTest {
    private fun token(expSeconds: Long): String {
        val payload = Base64.encodeToString("""{"sub":"M1","exp":$expSeconds}""".toByteArray(), Base64.NO_WRAP)
        return "eyJhbGciOiJIUzI1NiJ9.$payload.c2lnbmF0dXJl"
    }

    @Test
    fun readsTheExpiryInSeconds() {
        val now = System.currentTimeMillis() / 1000
        assertTrue(Jwt(token(now - 60)).isExpired())
        assertFalse(Jwt(token(now + 3600)).isExpired())
    }
}
