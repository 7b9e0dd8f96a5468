/*
 * Declares suspending getter and setter pairs for console settings: the onboarded flag and flow
 * position, language, environment code, country, merchant key and currency, and order refund type.
 */
package com.zenmetec.console.onboarding.domain.repository

interface PrinterConsoleRepository {

    suspend fun hasOnboarded(): Boolean

    suspend fun setHasOnboarded(hasOnboarded: Boolean)

    suspend fun getOnBoardingFlowPosition(): Int

    suspend fun setOnBoardingFlowPosition(position: Int)

    suspend fun setLanguage(language: String)

    suspend fun getLanguage(): String

    suspend fun setAppEnvironment(code: Int)

    suspend fun getAppEnvironment(): Int

    suspend fun setCountry(country: String)

    suspend fun getCountry(): String

    suspend fun setMerchantKey(key: String)

    /**
     * Unlike the other getters here, the merchant key and currency getters return nullable
     * strings, so callers must handle a missing value.
     */
    suspend fun getMerchantKey(): String?

    suspend fun setMerchantCurrency(key: String)

    suspend fun getMerchantCurrency(): String?

    suspend fun getOrderRefundType(): Int

    suspend fun updateOrderRefundType(type: Int)
}
