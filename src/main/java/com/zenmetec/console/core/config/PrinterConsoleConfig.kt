/*
 * Declares app, device, restaurant, outlet, session and token state for the printer console as
 * suspend accessors, plus four plain properties for app name, id, version name and version code.
 * Several values are read-only here, including the brand key, application mode, store contact
 * number, multi-printer selection, virtual-kitchen flag, device volume and enterprise flag.
 * Because the return types are non-null, an implementation must supply some default value when
 * nothing is stored.
 */
package com.zenmetec.console.core.config

import com.zenmetec.console.core.constant.MultiPrinterType

interface PrinterConsoleConfig {
    suspend fun getOnBoardingFlowPosition(): Int
    suspend fun setOnBoardingFlowPosition(position: Int)

    suspend fun getAppBrandKey(): String

    suspend fun getAppEnvironment(): Int
    suspend fun setAppEnvironment(environment: Int)

    suspend fun getDeviceUuid(): String
    suspend fun setDeviceUuid(uuid: String)

    suspend fun getPrinterConsoleId(): String
    suspend fun setPrinterConsoleId(printerConsoleId: String)

    suspend fun getApplicationMode(): Int

    /**
     * These four are properties, not suspend functions, so they can be read outside a coroutine,
     * unlike every other member of this interface.
     */
    val appName: String
    val appId: String
    val appVersionName: String
    val appVersionCode: Int

    suspend fun getActiveLanguage(): String
    suspend fun setActiveLanguage(language: String)

    suspend fun getRestaurantName(): String
    suspend fun setRestaurantName(name: String)

    suspend fun getRestaurantEmail(): String
    suspend fun setRestaurantEmail(email: String)

    suspend fun getRestaurantPhoneNumber(): String
    suspend fun setRestaurantPhoneNumber(number: String)

    suspend fun getStoreContactNumber(): String

    suspend fun getAppMerchantKey(): String
    suspend fun setAppMerchantKey(merchantKey: String)

    suspend fun getAppMerchantCurrency(): String
    suspend fun setAppMerchantCurrency(currency: String)

    suspend fun getOutletMK(): String
    suspend fun setOutletMK(merchantKey: String)

    suspend fun getOutletName(): String
    suspend fun setOutletName(name: String)

    suspend fun getSessionId(): String
    suspend fun setSessionId(sessionId: String)

    /**
     * Current and previous status are separate String values, and no member here updates both at
     * once.
     */
    suspend fun getCurrentDeviceStatus(): String
    suspend fun setCurrentDeviceStatus(status: String)

    suspend fun getPreviousDeviceStatus(): String
    suspend fun setPreviousDeviceStatus(status: String)

    suspend fun getFirstUpdatedAwayTime(): Long
    suspend fun setFirstUpdatedAwayTime(millis: Long)

    suspend fun getCountry(): String
    suspend fun setCountry(country: String)

    suspend fun getTokenTimestamp(): Long
    suspend fun setTokenTimestamp(timestamp: Long)

    suspend fun getAccessToken(): String
    suspend fun setAccessToken(token: String)

    suspend fun getBackendAccessToken(): String
    suspend fun setBackendAccessToken(token: String)

    suspend fun getIsDeviceRegistered(): Boolean
    suspend fun setDeviceRegistered(registeredOrNot: Boolean)

    suspend fun getOrderRefundType(): Int
    suspend fun updateOrderRefundType(type: Int)

    suspend fun hasOnboarded(): Boolean
    suspend fun setHasOnboarded(hasOnboarded: Boolean)
    suspend fun isFirstInstall(): Boolean
    suspend fun setFirstInstall(firstInstall: Boolean)
    /**
     * This signature matches PrinterDeviceConfig.isMultiPrinterEnabled, so a class implementing
     * both interfaces satisfies both with one override.
     */
    suspend fun isMultiPrinterEnabled(): Boolean

    suspend fun getMultiPrinterSelection(): MultiPrinterType
    suspend fun isVirtualKitchen(): Boolean
    suspend fun isDeviceScreenOn(): Boolean
    suspend fun setDeviceScreenState(onOrOff: Boolean)

    suspend fun getDeviceVolume(): Int

    suspend fun isEnterpriseMerchant(): Boolean
}
