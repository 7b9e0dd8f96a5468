/*
 * Reads and writes the printer console's settings, tokens, merchant details and device state
 * through a ConfigDataStore, with one preference key per value. Each getter reads its key and
 * returns a fixed default when nothing is stored yet. Each setter writes that same key, so a
 * getter and its setter share state only through the store. A few answers are derived instead of
 * stored: enterprise and virtual-kitchen status come from the stored merchant key prefix, and the
 * application mode combines the food court config with that prefix.
 */
package com.zenmetec.console.core.config.impl

import com.zenmetec.console.core.util.datastore.PreferencesKeys
import com.zenmetec.console.core.config.FoodCourtConfig
import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.constant.MultiPrinterType
import com.zenmetec.console.core.domain.model.ApplicationMode
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import javax.inject.Inject

/**
 * The primary constructor takes the version code and name as arguments. appVersionCode and
 * appVersionName only echo these constructor values.
 */
class PrinterConsoleConfigImpl(
    private val configDataStore: ConfigDataStore,
    private val versionCode: Int,
    private val versionName: String,
    private val foodCourtConfig: FoodCourtConfig
): PrinterConsoleConfig {

    /**
     * Dependency injection builds the class through this constructor. It fixes the version code
     * and name passed on to the primary constructor, so under injection they change only by
     * editing these literals.
     */
    @Inject
    constructor(
        configDataStore: ConfigDataStore,
        foodCourtConfig: FoodCourtConfig
    ) : this(configDataStore,  972, "11.9.1", foodCourtConfig)

    /**
     * The string given to each key is the name under which its value is persisted. Renaming one
     * leaves values saved under the old name unread, and the matching getter then falls back to
     * its default. The names mix styles, such as environmentMode and isFirstInstall, and must stay
     * as written so stored data is still found.
     */
    companion object {
        private val KEY_MERCHANT_KEY = PreferencesKeys.stringKey("merchant_key")
        private val KEY_APP_ENVIRONMENT = PreferencesKeys.intKey("environmentMode")
        private val KEY_TERMINAL_ID = PreferencesKeys.stringKey("terminal_id")
        private val KEY_COUNTRY = PreferencesKeys.stringKey("country")
        private val KEY_ACTIVE_LANGUAGE = PreferencesKeys.stringKey("active_language")
        private val KEY_RESTAURANT_NAME = PreferencesKeys.stringKey("restaurant_name")
        private val KEY_RESTAURANT_EMAIL = PreferencesKeys.stringKey("restaurant_email")
        private val KEY_RESTAURANT_PHONE = PreferencesKeys.stringKey("restaurant_phone")
        private val KEY_HAS_ONBOARDED = PreferencesKeys.booleanKey("has_onboarded")
        private val KEY_ONBOARDING_FLOW_POSITION = PreferencesKeys.intKey("on_boarding_flow_position")

        private val KEY_ACCESS_TOKEN = PreferencesKeys.stringKey("access_token")
        private val KEY_BACKEND_ACCESS_TOKEN = PreferencesKeys.stringKey("backend_access_token")
        private val KEY_OUTLET_MK = PreferencesKeys.stringKey("outlet_merchant_key")
        private val KEY_OUTLET_NAME = PreferencesKeys.stringKey("outlet_name")
        private val KEY_DEVICE_UUID = PreferencesKeys.stringKey("device_uuid")
        private val KEY_CURRENT_DEVICE_STATUS = PreferencesKeys.stringKey("current_device_status")
        private val KEY_PREVIOUS_DEVICE_STATUS = PreferencesKeys.stringKey("previous_device_status")
        private val KEY_FIRST_UPDATED_AWAY_TIME = PreferencesKeys.longKey("first_updated_away_time")
        private val KEY_IS_DEVICE_REGISTERED = PreferencesKeys.booleanKey("is_device_registered")
        private val KEY_TOKEN_TIMESTAMP = PreferencesKeys.longKey("token_timestamp")
        private val KEY_FIRST_INSTALL = PreferencesKeys.booleanKey("isFirstInstall")
        private val KEY_SESSION_ID = PreferencesKeys.stringKey("session_id")
        private val KEY_DEVICE_SCREEN_ON = PreferencesKeys.booleanKey("device_screen_on")
        // This key lacks the KEY_ prefix used by its neighbours. Its stored name is
        // merchant_currency, which is read and written only by the currency getter and setter
        // below.
        private val MERCHANT_CURRENCY = PreferencesKeys.stringKey("merchant_currency")
        private val KEY_MULTI_PRINTER_TYPE = PreferencesKeys.intKey("multi_printer_type")
        private val KEY_IS_MULTI_PRINTER_ENABLED = PreferencesKeys.booleanKey("is_multi_printer_enabled")
        private val KEY_DEVICE_VOLUME = PreferencesKeys.intKey("device_volume")
    }

    /**
     * appId and appName are constants and are not read from the store.
     */
    override val appId: String
        get() = "com.zenmetec.console"
    override val appName: String
        get() = "Printer Console"
    override val appVersionCode: Int
        get() = versionCode
    override val appVersionName: String
        get() = versionName

    /**
     * Suspends while the store is read. It returns an empty string until setAccessToken has
     * written a token.
     */
    override suspend fun getAccessToken(): String = configDataStore.getValue(KEY_ACCESS_TOKEN, "")

    override suspend fun setAccessToken(token: String) = configDataStore.setValue(KEY_ACCESS_TOKEN, token)

    override suspend fun getBackendAccessToken(): String = configDataStore.getValue(KEY_BACKEND_ACCESS_TOKEN, "")

    override suspend fun setBackendAccessToken(token: String) = configDataStore.setValue(KEY_BACKEND_ACCESS_TOKEN, token)

    /**
     * Returns 0 until setAppEnvironment stores a value. The stored name for this key is
     * environmentMode, not the property name.
     */
    override suspend fun getAppEnvironment() : Int {
        return configDataStore.getValue(KEY_APP_ENVIRONMENT, 0)
    }

    override suspend fun setAppEnvironment(environment: Int) {
        configDataStore.setValue(KEY_APP_ENVIRONMENT, environment)
    }

    override suspend fun getAppMerchantKey(): String {
        return configDataStore.getValue(KEY_MERCHANT_KEY, "")
    }

    override suspend fun setAppMerchantKey(merchantKey: String) {
        configDataStore.setValue(KEY_MERCHANT_KEY, merchantKey)
    }

    override suspend fun getRestaurantName(): String = configDataStore.getValue(KEY_RESTAURANT_NAME, "")

    override suspend fun setRestaurantName(name: String) = configDataStore.setValue(KEY_RESTAURANT_NAME, name)

    override suspend fun getRestaurantPhoneNumber(): String = configDataStore.getValue(KEY_RESTAURANT_PHONE, "")

    override suspend fun setRestaurantPhoneNumber(number: String) = configDataStore.setValue(KEY_RESTAURANT_PHONE, number)

    override suspend fun getRestaurantEmail(): String {
        return configDataStore.getValue(KEY_RESTAURANT_EMAIL, "")
    }

    override suspend fun setRestaurantEmail(email: String) {
        configDataStore.setValue(KEY_RESTAURANT_EMAIL, email)

    }

    /**
     * Each prefix test rereads the merchant key and ignores case, so a stored key of "hq12" or
     * "Vk9" returns true at once. Only when neither prefix matches does the result come from the
     * shared PrefKey.Merchant.keyIsEcms flag, which is false when unset.
     */
    override suspend fun isEnterpriseMerchant(): Boolean {
        if (getAppMerchantKey().startsWith("HQ", true)) return true
        if (getAppMerchantKey().startsWith("VK", true)) return true
        return configDataStore.getValue(PrefKey.Merchant.keyIsEcms, false)
    }

    override suspend fun getPrinterConsoleId(): String = configDataStore.getValue(KEY_TERMINAL_ID, "")

    override suspend fun setPrinterConsoleId(printerConsoleId: String) = configDataStore.setValue(KEY_TERMINAL_ID, printerConsoleId)

    /**
     * Uses the same case-insensitive VK prefix test as isEnterpriseMerchant, so every virtual
     * kitchen also counts as enterprise. With no merchant key stored, the prefix test fails and
     * the result is false.
     */
    override suspend fun isVirtualKitchen(): Boolean = getAppMerchantKey().startsWith("VK", true)

    override suspend fun getCountry(): String {
        return configDataStore.getValue(KEY_COUNTRY, "")
    }

    override suspend fun setCountry(country: String) {
        configDataStore.setValue(KEY_COUNTRY, country)
    }

    override suspend fun getActiveLanguage(): String {
        // Falls back to "English" rather than an empty string when no language has been saved.
        return configDataStore.getValue(KEY_ACTIVE_LANGUAGE, "English")
    }

    override suspend fun setActiveLanguage(language: String) {
        configDataStore.setValue(KEY_ACTIVE_LANGUAGE, language)
    }

    override suspend fun hasOnboarded(): Boolean {
        return configDataStore.getValue(KEY_HAS_ONBOARDED, false)
    }

    override suspend fun setHasOnboarded(hasOnboarded: Boolean) {
        return configDataStore.setValue(KEY_HAS_ONBOARDED, hasOnboarded)
    }

    /**
     * Returns 0 until setOnBoardingFlowPosition has stored a position.
     */
    override suspend fun getOnBoardingFlowPosition(): Int {
        return configDataStore.getValue(KEY_ONBOARDING_FLOW_POSITION, 0)
    }

    override suspend fun setOnBoardingFlowPosition(position: Int) {
        return configDataStore.setValue(KEY_ONBOARDING_FLOW_POSITION, position)

    }

    override suspend fun getOutletMK(): String = configDataStore.getValue(KEY_OUTLET_MK, "")

    override suspend fun setOutletMK(merchantKey: String) = configDataStore.setValue(KEY_OUTLET_MK, merchantKey)

    override suspend fun getOutletName(): String = configDataStore.getValue(KEY_OUTLET_NAME, "")

    override suspend fun setOutletName(name: String) = configDataStore.setValue(KEY_OUTLET_NAME, name)

    override suspend fun getDeviceUuid(): String = configDataStore.getValue(KEY_DEVICE_UUID, "")

    override suspend fun setDeviceUuid(uuid: String) =  configDataStore.setValue(KEY_DEVICE_UUID, uuid)

    override suspend fun getCurrentDeviceStatus(): String {
        return configDataStore.getValue(KEY_CURRENT_DEVICE_STATUS, "")
    }

    override suspend fun setCurrentDeviceStatus(status: String) {
        configDataStore.setValue(KEY_CURRENT_DEVICE_STATUS, status)
    }

    override suspend fun getPreviousDeviceStatus(): String {
        return configDataStore.getValue(KEY_PREVIOUS_DEVICE_STATUS, "")
    }

    override suspend fun setPreviousDeviceStatus(status: String) {
        return configDataStore.setValue(KEY_PREVIOUS_DEVICE_STATUS, status)

    }

    /**
     * Returns 0L until setFirstUpdatedAwayTime stores a value, so callers see 0 on a fresh store.
     */
    override suspend fun getFirstUpdatedAwayTime(): Long {
        return configDataStore.getValue(KEY_FIRST_UPDATED_AWAY_TIME, 0L)
    }

    override suspend fun setFirstUpdatedAwayTime(millis: Long) {
        return configDataStore.setValue(KEY_FIRST_UPDATED_AWAY_TIME, millis)

    }
    override suspend fun getIsDeviceRegistered(): Boolean {
        return configDataStore.getValue(KEY_IS_DEVICE_REGISTERED, false)
    }

    override suspend fun setDeviceRegistered(registeredOrNot: Boolean) {
        return configDataStore.setValue(KEY_IS_DEVICE_REGISTERED, registeredOrNot)

    }
    /**
     * Returns 0L until setTokenTimestamp has stored a value.
     */
    override suspend fun getTokenTimestamp(): Long {
        return configDataStore.getValue(KEY_TOKEN_TIMESTAMP, 0L)
    }

    override suspend fun setTokenTimestamp(timestamp: Long) {
        return configDataStore.setValue(KEY_TOKEN_TIMESTAMP, timestamp)

    }

    override suspend fun getSessionId(): String = configDataStore.getValue(KEY_SESSION_ID, "")

    override suspend fun setSessionId(sessionId: String) = configDataStore.setValue(KEY_SESSION_ID, sessionId)


    /**
     * The order of the checks decides the mode. Food court mode wins over the merchant key, so a
     * "VK…" merchant with food court enabled yields FOODCOURT. VIRTUAL_KITCHEN comes only from the
     * VK prefix, and any other case yields SINGLE_OUTLET.
     */
    override suspend fun getApplicationMode(): Int {
            return if (foodCourtConfig.isFoodCourtModeEnabled()) {
               ApplicationMode.FOODCOURT.code
            } else if (isVirtualKitchen()){
                ApplicationMode.VIRTUAL_KITCHEN.code
            } else {
                ApplicationMode.SINGLE_OUTLET.code
            }
    }
    override suspend fun isMultiPrinterEnabled(): Boolean = configDataStore.getValue(
        KEY_IS_MULTI_PRINTER_ENABLED, false)

    /**
     * The stored value is a raw int, with NO_PRINTER's type as the default.
     * MultiPrinterType.getMultiPrinterType maps it back to the enum.
     */
    override suspend fun getMultiPrinterSelection(): MultiPrinterType {
        val type = configDataStore.getValue(KEY_MULTI_PRINTER_TYPE, MultiPrinterType.NO_PRINTER.type)
        return MultiPrinterType.getMultiPrinterType(type)
    }

    override suspend fun getDeviceVolume(): Int = configDataStore.getValue(KEY_DEVICE_VOLUME, 0)

    /**
     * Defaults to true, so the screen reads as on until setDeviceScreenState stores false.
     */
    override suspend fun isDeviceScreenOn(): Boolean = configDataStore.getValue(KEY_DEVICE_SCREEN_ON, true)

    override suspend fun setDeviceScreenState(onOrOff: Boolean)  = configDataStore.setValue(KEY_DEVICE_SCREEN_ON, onOrOff)

    /**
     * Falls back to the literal in this call when no currency has been saved.
     */
    override suspend fun getAppMerchantCurrency(): String = configDataStore.getValue(MERCHANT_CURRENCY, "ABC")

    override suspend fun setAppMerchantCurrency(currency: String) = configDataStore.setValue(MERCHANT_CURRENCY, currency)

    /**
     * Writes to the shared PrefKey.Merchant.keyRefundType key rather than a key of this class, so
     * any other code using that key sees the same value.
     */
    override suspend fun updateOrderRefundType(type: Int) = configDataStore.setValue(PrefKey.Merchant.keyRefundType, type)

    /**
     * Reads the same shared key that updateOrderRefundType writes, and returns 0 when it is unset.
     */
    override suspend fun getOrderRefundType(): Int =  configDataStore.getValue(PrefKey.Merchant.keyRefundType, 0)

    /**
     * Reads a shared PrefKey.Merchant key and has no setter in this class. Returns an empty string
     * when the key is unset.
     */
    override suspend fun getStoreContactNumber(): String = configDataStore.getValue(PrefKey.Merchant.keyStoreContactNumber, "")

    /**
     * Defaults to true, so a fresh store reports a first install until setFirstInstall(false) is
     * called.
     */
    override suspend fun isFirstInstall(): Boolean {
        return configDataStore.getValue(KEY_FIRST_INSTALL, true)
    }

    override suspend fun setFirstInstall(firstInstall: Boolean) {
        configDataStore.setValue(KEY_FIRST_INSTALL, firstInstall)
    }
    override suspend fun getAppBrandKey(): String {
        return ""
    }
}
