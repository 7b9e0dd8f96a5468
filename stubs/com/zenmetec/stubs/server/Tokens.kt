package com.zenmetec.stubs.server

import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

/**
 * Stand-in for the token service: issues signed JWTs (HS256 with a per-run secret) whose payload
 * carries the user, the merchant key and "exp" in seconds, and verifies them on every
 * authenticated call. The payload part is plain Base64 without padding, which the app's own Jwt
 * class (android.util.Base64 URL_SAFE) decodes.
 */
internal class Tokens(private val lifetimeSeconds: Long) {
    private val secret = java.util.UUID.randomUUID().toString().toByteArray()
    private val urlEncoder = Base64.getUrlEncoder().withoutPadding()

    /** Seconds added to the clock, so a test can let tokens expire without waiting. */
    @Volatile var clockSkewSeconds = 0L

    fun now(): Long = System.currentTimeMillis() / 1000 + clockSkewSeconds

    fun issue(email: String, merchantKey: String, lifetime: Long = lifetimeSeconds): String {
        val header = urlEncoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        var json = JSONObject().put("sub", email).put("merchantKey", merchantKey)
            .put("iat", now()).put("exp", now() + lifetime).toString()
        // Pad to a multiple of 3 bytes: no '=' in the Base64 text. JSON of these fields has no
        // '>', '?' or '~', so no '+' or '/' appear either.
        while (json.length % 3 != 0) json += " "
        val payload = Base64.getEncoder().encodeToString(json.toByteArray())
        return "$header.$payload.${sign("$header.$payload")}"
    }

    /** The payload of a token this service issued and that has not expired; null otherwise. */
    fun verify(token: String): JSONObject? {
        val parts = token.split('.')
        if (parts.size != 3 || sign("${parts[0]}.${parts[1]}") != parts[2]) return null
        val payload = JSONObject(String(Base64.getDecoder().decode(parts[1])))
        return payload.takeIf { it.optLong("exp") > now() }
    }

    private fun sign(text: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(secret, "HmacSHA256"))
        return urlEncoder.encodeToString(mac.doFinal(text.toByteArray()))
    }
}
