/*
 * Keeps onboarding state in ConfigDataStore, including the access token, merchant key, merchant
 * contact details, app mode, QR type and token refresh time, and reads it back. Every method works
 * on that one shared store, and the router only supplies the default environment mode.
 * updateMerchantKey is the branching step: an unchanged key keeps the stored configuration, while
 * any other key wipes the store before seeding it again. getMerchantConfig later returns whatever
 * the setters left behind.
 */
package com.zenmetec.console.onboarding.data.repository

import com.zenmetec.console.core.model.AppMode
import com.zenmetec.console.core.model.QrType
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.onboarding.data.OnBoardingDataRouter
import com.zenmetec.console.onboarding.domain.model.MerchantConfiguration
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
            value = userToken
        )
    }

    /**
     * Returns true only when the stored key equals the new one and is not blank. For example,
     * stored "abc" and new "abc" gives true and keeps everything. Stored "" and new "" gives
     * false, because a blank key never counts as a match.
     */
    override suspend fun updateMerchantKey(merchantKey: String): Boolean {
        val isKeyTheSame = dataStore.getMerchantKey() == merchantKey &&
                dataStore.getMerchantKey().isNotBlank()

        Timber.tag("OnBoardingRepositoryImpl").d("updateMerchantKey | oldMerchantKey : ${dataStore.getMerchantKey()} | new merchantKey : $merchantKey | need to update? ${dataStore.getMerchantKey() != merchantKey}")
        addToDataDog.execute(
            LoggerData(
                event = "onboarding",
                action = "update_merchant_key",
                message = if (!isKeyTheSame) {
                    "Setup new config"
                } else {
                    // The terminal id is read only to build the log message for the reuse case.
                    val oldTerminalId = dataStore.getValue(PrefKey.Device.keyTerminalId, "")
                    val oldMerchantKey = dataStore.getMerchantKey()
                    "oldConfig from $oldTerminalId | $oldMerchantKey can be reused"
                }
            )
        )

        // The environment mode must be read before clearAll, because clearAll removes it. If no
        // mode was stored, the router's build flavor is used instead.
        if (!isKeyTheSame) {
            // Keep the mode of the app
            val oldModeFlavor = dataStore.getValue(PrefKey.Device.keyEnvironmentMode, router.getBuildFlavor())

            // clear all entries in DataStore
            dataStore.clearAll()

            // After the wipe, only these three entries exist: the new merchant key, a flow
            // position of 1 and the preserved environment mode.
            dataStore.setValue(key = PrefKey.Merchant.keyMerchantKey, value = merchantKey)
            dataStore.setValue(key = PrefKey.Device.keyOnBoardingFlowPosition, value = 1)
            dataStore.setValue(key = PrefKey.Device.keyEnvironmentMode, value = oldModeFlavor) // set back the old mode

            // False tells the caller that the stored configuration was discarded rather than
            // reused.
            return false
        } else {
            // The region is written back with a default of 0, so after this call the key always
            // holds an explicit value.
            val region = dataStore.getValue(PrefKey.Device.keySelectedRegion, 0)
            dataStore.setValue(key = PrefKey.Device.keySelectedRegion, value = region)
            // The token expired flag is cleared on the reuse path, just as
            // updateTokenRefreshTimeMillis clears it.
            dataStore.setValue(key = PrefKey.Device.isTokenExpired, value = false)

            dataStore.setValue(key = PrefKey.Merchant.keyMerchantKey, value = merchantKey)
        }

        return true
    }

    override suspend fun setEcmsLogin(isEcmsLogin: Boolean) {
        dataStore.setValue(key = PrefKey.Merchant.keyIsEcms, value = isEcmsLogin)
    }

    override suspend fun updateMerchantPhoneNumber(number: String) {
        dataStore.setValue(key = PrefKey.Merchant.keyRestaurantPhone, value = number)
    }

    override suspend fun updateMerchantEmail(email: String) {
        dataStore.setValue(key = PrefKey.Merchant.keyRestaurantEmail, value = email)
    }

    override suspend fun updateOrderRefundType(type: Int) {
        dataStore.setValue(key = PrefKey.Merchant.keyRefundType, value = type)
    }

    override suspend fun setAppMode(appMode: AppMode) {
        dataStore.setValue(key = PrefKey.Device.keyAppMode, value = appMode.alias)
    }

    override suspend fun getAppMode(): AppMode {
        // When no mode was ever stored, the Normal alias is used, and getModeFromAlias maps it
        // back to an AppMode.
        val alias = dataStore.getValue(PrefKey.Device.keyAppMode, AppMode.Normal.alias)
        return AppMode.getModeFromAlias(alias)
    }

    override suspend fun getAccessToken(): String {
        // Returns an empty string when saveUserToken has not run or a merchant key change has
        // cleared the store.
        return dataStore.getValue(key = PrefKey.Device.keyAccessToken, defaultValue = "")
    }

    override suspend fun isMerchantHasFoodCourt(): Boolean {
        return dataStore.getValue(key = PrefKey.Merchant.keyHasFoodCourt, defaultValue = false)
    }

    override suspend fun getQrType(): Int {
        // Falls back to the static QR id when no QR type has been saved.
        return dataStore.getValue(key = PrefKey.QR.keyQrType, defaultValue = QrType.Static.id)
    }

    override suspend fun updateTokenRefreshTimeMillis() {
        // Stores the wall clock time in epoch milliseconds.
        dataStore.setValue(
            PrefKey.Device.lastTokenRefreshTime,
            System.currentTimeMillis()
        )
        // we also reset the expired flag
        dataStore.setValue(PrefKey.Device.isTokenExpired,false)
    }

    /**
     * Reads back the merchant details the login and configuration steps stored.
     */
    override suspend fun getMerchantConfig(): DataResult<MerchantConfiguration> {
        // Always returns Success, even when nothing is stored. Missing text fields come back as ""
        // and missing flags come back as false.
        return DataResult.Success(
            MerchantConfiguration(
                name = dataStore.getValue(PrefKey.Merchant.keyRestaurantName, ""),
                email = dataStore.getValue(PrefKey.Merchant.keyRestaurantEmail, ""),
                phone = dataStore.getValue(PrefKey.Merchant.keyRestaurantPhone, ""),
                hasFoodCourt = dataStore.getValue(PrefKey.Merchant.keyHasFoodCourt, false),
                currencyType = dataStore.getValue(PrefKey.Merchant.keyCurrency, ""),
                isECMSMerchant = dataStore.getValue(PrefKey.Merchant.keyIsEcms, false)
            )
        )
    }
}
