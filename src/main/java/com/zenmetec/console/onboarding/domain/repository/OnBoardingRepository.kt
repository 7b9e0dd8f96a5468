/*
 * Declares the suspending onboarding store: merchant email, phone number and key, app mode, user
 * token and its refresh time, QR type, the ECMS login flag, refund type, and the stored merchant
 * configuration wrapped in a DataResult.
 */
package com.zenmetec.console.onboarding.domain.repository

import com.zenmetec.console.core.model.AppMode
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.onboarding.domain.model.MerchantConfiguration

interface OnBoardingRepository {

    suspend fun updateMerchantEmail(email: String)

    suspend fun updateMerchantPhoneNumber(number: String)

    /**
     * DoLogin passes the returned Boolean on as whether the existing configuration is reused.
     */
    suspend fun updateMerchantKey(merchantKey: String): Boolean

    suspend fun setAppMode(appMode: AppMode)

    suspend fun getAppMode(): AppMode

    suspend fun isMerchantHasFoodCourt(): Boolean

    suspend fun saveUserToken(userToken: String)

    /**
     * Takes no time value, so the implementation chooses it; DoLogin calls it right after
     * saveUserToken.
     */
    suspend fun updateTokenRefreshTimeMillis()

    suspend fun getAccessToken(): String

    suspend fun getQrType(): Int

    suspend fun setEcmsLogin(isEcmsLogin: Boolean)

    suspend fun updateOrderRefundType(type: Int)

    /**
     * The merchant configuration as stored on this device.
     */
    suspend fun getMerchantConfig(): DataResult<MerchantConfiguration>
}
