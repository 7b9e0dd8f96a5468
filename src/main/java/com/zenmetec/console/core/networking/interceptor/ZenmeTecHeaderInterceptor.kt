/*
 * Adds headers to outgoing OkHttp requests and logs the user out on authorization failures. Every
 * request gets x-app-source: pc. Requests with a Require-Authentication header also get a Bearer
 * token, but only when the merchant key is not blank. The token is read from ConfigDataStore and
 * may be refetched through TokenRepository under a lock shared by every instance.
 */
package com.zenmetec.console.core.networking.interceptor

import com.zenmetec.console.core.data.tokenize.TokenRepository
import com.zenmetec.console.core.networking.TokenExpiredEventBus
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ZenmeTecHeaderInterceptor @Inject constructor(
    private val config: ConfigDataStore
) {
    /**
     * This is field-injected, so it must be set before any authenticated request or logout runs,
     * or the access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: TokenRepository

    fun getInterceptor() = Interceptor { chain ->
        val newRequest = if (isRequireAuthentication(chain.request())) {
            addDefaultHeaderPC(addBackendAccessToken(chain.request()))
        } else {
            addDefaultHeaderPC(chain.request())
        }

        val response = chain.proceed(newRequest)

        // Logout blocks this network thread, and the failed response is still passed on unchanged.
        if (isAuthorizationFailed(response)) doLogout()

        return@Interceptor response
    }

    private fun createErrorResponse(request: Request, code: Int, message: String): Response =
        Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(code)
            .message(message)
            .body(message.toResponseBody(null))
            .build()

    init {
        getMerchantKey()
    }
    /**
     * Authentication is only required when the merchant key is not blank.
     * */
    private fun getMerchantKey(): String {
        return runBlocking { config.getMerchantKey() }
    }

    /**
     *
     * Attaches the stored access token as a Bearer header. When the stored token is empty and the
     * last refresh lies in the eligible window, a fresh token is loaded first.
     *
     * */
    private fun addBackendAccessToken(request: Request): Request {
        var prefetchedToken: String? = runBlocking { config.getValue(PrefKey.Device.keyAccessToken, "") }
        val currentTime = System.currentTimeMillis()
        val lastTokenRefreshTime = runBlocking { repository.getLastRefreshTimeMillis() }

        // A last refresh 5 hours ago gives 5, which is inside 3..24, and passes the 4-hour check
        // below, so an empty token is refetched. At 3.5 hours the block is entered but fails the
        // 4-hour check. At 25 hours no refresh happens.
        if (lastTokenRefreshTime.isWithinEligibleRefreshHour(currentTime)) {
            val minEligibleTokenRefreshTime =
                runBlocking { repository.getLastRefreshTimeMillis() + TimeUnit.HOURS.toMillis(4) }

            // The lock is held in the companion object, so refreshes from all instances run one at
            // a time. A waiter that then finds a stored token skips the fetch.
            synchronized(TOKEN_REFRESH_LOCK) {
                // Another request may have stored a token while this one waited for the lock.
                prefetchedToken = runBlocking { config.getValue(PrefKey.Device.keyAccessToken, "") }
                if (currentTime > minEligibleTokenRefreshTime && prefetchedToken.isNullOrEmpty()) {
                    prefetchedToken = loadTokenFirst(currentTime) ?: ""
                }
            }
        }

        return request.newBuilder().run {
            runBlocking {
                removeHeader("Authorization")
                // This replaces any existing Authorization header. An empty token produces "Bearer
                // " with nothing after it.
                addHeader("Authorization", "Bearer $prefetchedToken")
            }
            build()
        }
    }

    private fun Long.isWithinEligibleRefreshHour(currentTime: Long): Boolean {
        // toHours truncates, so 3h59m counts as 3. A refresh time in the future gives a negative
        // value, which falls outside the range.
        val diffInHour = TimeUnit.MILLISECONDS.toHours(currentTime - this)

        return diffInHour in 3..24
    }

    private fun isRequireAuthentication(request: Request): Boolean {
        return request.headers["Require-Authentication"] != null && getMerchantKey().isNotBlank()
    }

    private fun addDefaultHeaderPC(request: Request): Request {
        return request.newBuilder().run {
            runBlocking {
                addHeader(HEADER_APP_SOURCE_KEY, HEADER_APP_SOURCE_VALUE)
            }
            build()
        }
    }

    private fun doLogout() {
        runBlocking {
            TokenExpiredEventBus.postTokenExpiredEvent()
            repository.logOut()
        }
    }

    /**
     *
     * Fetches a fresh token and saves it, recording the refresh time when given. Blocks until
     * done so the request carries the new token.
     *
     * */
    private fun loadTokenFirst(newTokenRefreshTime: Long? = null): String? {
        var fetchToken: String? = null
        runBlocking {
            fetchToken = repository.getToken().get()
            // A null fetch is saved as an empty string. The refresh time is recorded only when a
            // time was passed in.
            repository.saveToken(fetchToken ?: "")
            newTokenRefreshTime?.let { repository.updateLastRefreshTimeMillis(it) }
        }

        return fetchToken
    }


    /**
     * Only 401 and 403 trigger logout; other error codes pass through.
     */
    private fun isAuthorizationFailed(response: Response) =
        !response.isSuccessful && (response.code == 403 || response.code == 401)


    companion object {
        const val HEADER_APP_SOURCE_KEY = "x-app-source"
        const val HEADER_APP_SOURCE_VALUE = "pc"
        private val TOKEN_REFRESH_LOCK = Any()
    }
}
