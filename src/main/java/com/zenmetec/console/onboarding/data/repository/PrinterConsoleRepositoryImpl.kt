/*
 * Exposes console settings as suspend calls that each pass straight to PrinterConsoleConfig. These
 * settings are country, language, merchant key and currency, onboarding state and flow position,
 * order refund type, and app environment.
 */
package com.zenmetec.console.onboarding.data.repository

import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.onboarding.domain.repository.PrinterConsoleRepository

import javax.inject.Inject

/**
 * Implementation of user console preferences backed by [PrinterConsoleConfig].
 */
class PrinterConsoleRepositoryImpl @Inject constructor(private val config: PrinterConsoleConfig) :
    PrinterConsoleRepository {
    override suspend fun getCountry() = config.getCountry()
    override suspend fun setCountry(country: String) = config.setCountry(country = country)

    override suspend fun getLanguage() = config.getActiveLanguage()
    /**
     * Writes the config's active language, the same value that getLanguage reads back.
     */
    override suspend fun setLanguage(language: String) {
        config.setActiveLanguage(language = language)
    }

    override suspend fun getMerchantKey() = config.getAppMerchantKey()
    override suspend fun setMerchantKey(key: String) = config.setAppMerchantKey(merchantKey = key)
    override suspend fun hasOnboarded() = config.hasOnboarded()
    /**
     * The block body returns the config call's Unit result, while the expression-bodied setters
     * return whatever the config call returns.
     */
    override suspend fun setHasOnboarded(hasOnboarded: Boolean) {
        return config.setHasOnboarded(hasOnboarded = hasOnboarded)
    }

    override suspend fun getOnBoardingFlowPosition() = config.getOnBoardingFlowPosition()

    /**
     * The flow position is a plain Int, and no range is checked before it is stored.
     */
    override suspend fun setOnBoardingFlowPosition(position: Int) {
        return config.setOnBoardingFlowPosition(position = position)
    }

    override suspend fun getMerchantCurrency() = config.getAppMerchantCurrency()
    /**
     * The parameter is named key but is stored as the merchant currency.
     */
    override suspend fun setMerchantCurrency(key: String) = config.setAppMerchantCurrency(currency = key)
    override suspend fun getOrderRefundType() = config.getOrderRefundType()
    override suspend fun getAppEnvironment() = config.getAppEnvironment()
    /**
     * The environment code goes to the config without validation.
     */
    override suspend fun setAppEnvironment(code: Int) {
        config.setAppEnvironment(code)
    }

    /**
     * The Int key is stored as the config's refund type, which getOrderRefundType then reads.
     */
    override suspend fun updateOrderRefundType(key: Int) = config.updateOrderRefundType(type = key)
}
