package com.zenmetec.console.onboarding.data.repository

import com.zenmetec.console.core.model.AppMode
import com.zenmetec.console.core.model.QrType
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.onboarding.data.OnBoardingDataRouter
import com.zenmetec.console.onboarding.domain.repository.OnBoardingRepository
import javax.inject.Inject
import timber.log.Timber

class OnBoardingRepositoryImpl @Inject constructor(
    private val dataStore: ConfigDataStore,
    private val addToDataDog: LogToDataDog,
    private val router: OnBoardingDataRouter
) : OnBoardingRepository {
    override suspend fun saveUserToken(userToken: String) {
        dataStore.setValue(
            key = PrefKey.Device.keyAccessToken,
            data = userToken
        )
    }

    override suspend fun updateMerchantKey(merchantKey: String): Boolean {
        // A stored key that is blank never counts as a match, so even a blank new key takes the
        // reset path below.
        val isKeyTheSame = dataStore.getMerchantKey() == merchantKey &&
                dataStore.getMerchantKey().isNotBlank()

        Timber.tag("OnBoardingRepositoryImpl").d("updateMerchantKey | oldMerchantKey : ${dataStore.getMerchantKey()} | new merchantKey : $merchantKey | need to update? ${dataStore.getMerchantKey() != merchantKey}")
        addToDataDog.execute(
            LoggerData(
                tag = "onboarding",
                message = if (!isKeyTheSame) {
                    "Setup new config"
                } else {
                    val oldTerminalId = dataStore.getValue(PrefKey.Device.keyTerminalId, "")
                    val oldMerchantKey = dataStore.getMerchantKey()
                    "oldConfig from $oldTerminalId | $oldMerchantKey can be reused"
                },
                functionName = "update_merchant_key"
            )
        )

        // A different key wipes the whole store, including the access token saved by
        // saveUserToken. The environment mode is read first so it survives the wipe, falling back
        // to the build flavor when none is stored.
        if (!isKeyTheSame) {
            // Keep the mode of the app
            val oldModeFlavor = dataStore.getValue(PrefKey.Device.keyEnvironmentMode, router.buildFlavor)

            // clear all entries in DataStore
            dataStore.clearAll()

            dataStore.setValue(key = PrefKey.Merchant.keyMerchantKey, data = merchantKey)
            // Onboarding restarts at position 1 for the new merchant.
            dataStore.setValue(key = PrefKey.Device.keyOnBoardingFlowPosition, data = 1)
            dataStore.setValue(key = PrefKey.Device.keyEnvironmentMode, data = oldModeFlavor) // set back the old mode

            // false tells the caller the old config cannot be reused.
            return false
        } else {
            // Writes back the stored region, or 0 when none exists, so the key is always present
            // after a reuse.
            val region = dataStore.getValue(PrefKey.Device.keySelectedRegion, 0)
            dataStore.setValue(key = PrefKey.Device.keySelectedRegion, data = region)
            // Reusing the config clears any earlier expiry mark on the token.
            dataStore.setValue(key = PrefKey.Device.isTokenExpired, data = false)

            dataStore.setValue(key = PrefKey.Merchant.keyMerchantKey, data = merchantKey)
        }

        return true
    }

    override suspend fun isEcmsLogin(isEcmsLogin: Boolean) {
        dataStore.setValue(key = PrefKey.Merchant.keyIsEcms, data = isEcmsLogin)
    }

    override suspend fun updateMerchantPhoneNumber(number: String) {
        dataStore.setValue(key = PrefKey.Merchant.keyRestaurantPhone, data = number)
    }

    override suspend fun updateMerchantEmail(email: String) {
        dataStore.setValue(key = PrefKey.Merchant.keyRestaurantEmail, data = email)
    }

    override suspend fun updateOrderRefundType(type: Int) {
        dataStore.setValue(key = PrefKey.Merchant.keyRefundType, data = type)
    }

    override suspend fun setAppMode(appMode: AppMode) {
        dataStore.setValue(key = PrefKey.Device.keyAppMode, data = appMode.alias)
    }

    override suspend fun getAppMode(): AppMode {
        // Falls back to Normal mode when no alias has been stored.
        val alias = dataStore.getValue(PrefKey.Device.keyAppMode, AppMode.Normal.alias)
        return AppMode.getModeFromAlias(alias)
    }

    override suspend fun getAccessToken(): String {
        return dataStore.getValue(key = PrefKey.Device.keyAccessToken, default = "")
    }

    override suspend fun isMerchantHasFoodCourt(): Boolean {
        return dataStore.getValue(key = PrefKey.Merchant.keyHasFoodCourt, default = false)
    }

    override suspend fun getQrType(): Int {
        return dataStore.getValue(key = PrefKey.QR.keyQrType, default = QrType.Static.id)
    }

    /**
     * Stored as epoch milliseconds from the system clock.
     */
    override suspend fun updateTokenRefreshTimeMillis() {
        dataStore.setValue(
            PrefKey.Device.lastTokenRefreshTime,
            System.currentTimeMillis()
        )
        // we also reset the expired flag
        dataStore.setValue(PrefKey.Device.isTokenExpired,false)
    }
}
