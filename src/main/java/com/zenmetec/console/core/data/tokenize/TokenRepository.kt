/*
 * Contract for saving, reading and refreshing the token, tracking the last refresh time, resolving
 * the merchant key and logging out.
 */
package com.zenmetec.console.core.data.tokenize

import com.zenmetec.console.core.networking.DataResult

interface TokenRepository {
    suspend fun saveToken(token: String): DataResult<Boolean>
    suspend fun getToken(): DataResult<String>
    suspend fun getLastRefreshTimeMillis(): Long
    suspend fun updateLastRefreshTimeMillis(timeMillis: Long)
    suspend fun refreshAndScheduleNextTokenRefresh()
    suspend fun getMerchantKey() : String
    suspend fun logOut()
}
