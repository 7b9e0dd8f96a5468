/*
 * Fetches an access token from the backend, sending the token already stored in ConfigDataStore,
 * and maps the response to a plain string. TokenRepositoryImpl also keeps the token, the time of
 * the last refresh and an expired flag in that store. A refresh fetches on Dispatchers.IO, then
 * saves the new token and only after that records the current time.
 */
package com.zenmetec.console.core.data.tokenize.impl

import com.zenmetec.console.core.constant.ZenmeTecURL
import com.zenmetec.console.core.data.tokenize.TokenApi
import com.zenmetec.console.core.data.tokenize.TokenRepository
import com.zenmetec.console.core.data.tokenize.TokenResponse
import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TokenRepositoryImpl @Inject constructor(
    private val zenmeTecURL: ZenmeTecURL,
    private val dataSourcePc: ApiDataSource<TokenApi>,
    private val dataStore: ConfigDataStore,
    private val api: TokenApi

) : TokenRepository {

    override suspend fun getToken(): DataResult<String> {
        return dataSourcePc.safelyGetDataOnly(
            {
                // The token saved earlier is sent to the backend; when none is stored, the default
                // "" is sent instead.
                val key = dataStore.getValue(PrefKey.Device.keyAccessToken, "")
                loadAccessTokenBackend(key)
            },
            ::mapToken
        )
    }

    override suspend fun saveToken(token: String): DataResult<Boolean> {
        dataStore.setValue(PrefKey.Device.keyAccessToken, token)
        return DataResult.Success(true)
    }

    /**
     * A null response or a null token field both become an empty string, so a successful result
     * can still hold an empty token.
     */
    private fun mapToken(tokenResponse: TokenResponse?): String {
        return tokenResponse?.token ?: ""
    }

    override suspend fun refreshAndScheduleNextTokenRefresh() {
        try {
            // Get the token from backend
            val resultGetTokenFromBackend = withContext(Dispatchers.IO) {
                dataSourcePc.safelyGetDataOnly(
                    {
                        val key = dataStore.getValue(PrefKey.Device.keyAccessToken, "")
                        loadAccessTokenBackend(key)
                    },
                    ::mapToken
                )
            }

            // Get the token from backend success
            if (!resultGetTokenFromBackend.isSuccess) {
                return
            }

            val newToken = resultGetTokenFromBackend.get() ?: ""

            saveToken(newToken)
            // The time is stored only after saveToken has run, so it never reflects a fetch that
            // was not saved.
            updateLastRefreshTimeMillis(System.currentTimeMillis())

        } catch (e: Exception) {
            // Refresh failures are ignored
        }
    }

    override suspend fun logOut() {
        // Only the expired flag is set; the stored token is left in place.
        dataStore.setValue(PrefKey.Device.isTokenExpired, true)
    }

    override suspend fun getLastRefreshTimeMillis(): Long {
        // Returns 0 when no refresh has been recorded yet.
        return dataStore.getValue(PrefKey.Device.lastTokenRefreshTime, 0L)
    }

    override suspend fun updateLastRefreshTimeMillis(timeMillis: Long) {
        dataStore.setValue(PrefKey.Device.lastTokenRefreshTime, timeMillis)
    }

    override suspend fun getMerchantKey(): String {
        return dataStore.getMerchantKey()
    }
}
