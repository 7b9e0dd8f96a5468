/*
 * Checks that EncryptionHelper returns an MD5 digest and an HMAC-SHA1 digest as lowercase hex,
 * compared against fixed 32- and 40-character strings.
 */
package com.zenmetec.common.util.encryption

import org.junit.Assert.assertEquals
import org.junit.Test

class EncryptionHelperTest {
    @Test
    fun signsWithMd5AndHmacSha1InLowerHex() {
        val helper = EncryptionHelper("secret")
        assertEquals("900150983cd24fb0d6963f7d28e17f72", helper.md5("abc"))
        assertEquals(
            "de7c9b85b8b78aa6bc8a7a36f70a90701c9db4d9",
            helper.hmac("The quick brown fox jumps over the lazy dog", "key")
        )
    }
}
