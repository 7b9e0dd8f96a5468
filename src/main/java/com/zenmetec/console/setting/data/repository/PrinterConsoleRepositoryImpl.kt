/*
 * Reads and writes console settings as key-value entries in ConfigDataStore: environment, merchant
 * and device identity, language, onboarding step, QR, sound, receipt, payment and screen flags.
 * Each getter passes a fallback that the store returns when the key has never been written.
 * Environment and SoundDuration are saved as their integer codes and rebuilt through their lookup
 * functions on read. The class holds no state of its own, so a getter simply sees whatever was
 * last stored under its key. Several flags, such as the SmartPay, QSR and hold-pay ones, are only
 * read here and never written by this class.
 */
package com.zenmetec.console.setting.data.repository

import com.zenmetec.console.core.constant.Environment
import com.zenmetec.console.core.constant.SoundDuration
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository
import javax.inject.Inject

class PrinterConsoleRepositoryImpl @Inject constructor(
    private val dataStore: ConfigDataStore
) : PrinterConsoleRepository {

    override suspend fun getAppEnvironment(): Environment {
        val key = PrefKey.Device.keyEnvironmentMode
        // An unset key yields code 0, which is handed to Environment.getFromCode, so what a fresh
        // install reports depends on that lookup.
        val env = dataStore.getValue(key, 0)
        return Environment.getFromCode(env)
    }

    override suspend fun setAppEnvironment(environment: Environment) {
        val key = PrefKey.Device.keyEnvironmentMode
        // Stores the code rather than the enum so that getAppEnvironment can rebuild it with
        // getFromCode.
        dataStore.setValue(key, environment.code)
    }

    override suspend fun getAppMerchantKey(): String {
        return dataStore.getValue(PrefKey.Merchant.keyMerchantKey, "")
    }

    // Enterprise merchants are recognised by an "HQ" or "VK" marker in the merchant key
    override suspend fun isEnterpriseMerchant(): Boolean {
        val merchantKey = dataStore.getValue(PrefKey.Merchant.keyMerchantKey, "")
        // Case-insensitive substring match anywhere in the key, so a key like "abcvk1" also
        // counts; an unset key falls back to the empty string and gives false.
        return merchantKey.contains("HQ", true)
                || merchantKey.contains("VK", true)
    }

    override suspend fun getPrinterConsoleId(): String {
        return dataStore.getValue(PrefKey.Device.keyTerminalId, "")
    }

    override suspend fun getCountry(): String {
        return dataStore.getValue(PrefKey.Device.keyCountry, "")
    }

    override suspend fun setCountry(country: String) {
        dataStore.setValue(PrefKey.Device.keyCountry, country)
    }

    override suspend fun getActiveLanguage(): String {
        // The language is stored as a free string with no check, and defaults to "English" when it
        // was never set.
        return dataStore.getValue(PrefKey.Device.keyLanguage, "English")
    }

    override suspend fun setLanguage(language: String) {
        dataStore.setValue(PrefKey.Device.keyLanguage, language)
    }

    override suspend fun getOnBoardingFlowPosition(): Int {
        return dataStore.getValue(PrefKey.Device.keyOnBoardingFlowPosition, 0)
    }

    override suspend fun setOnBoardingFlowPosition(position: Int) {
        dataStore.setValue(PrefKey.Device.keyOnBoardingFlowPosition, position)
    }

    override suspend fun isUseDynamicQr(): Boolean {
        // Dynamic QR counts as enabled until something explicitly stores false.
        return dataStore.getValue(PrefKey.QR.keyIsDynamicQrEnabled, true)
    }

    override suspend fun setUseDynamicQr(isEnabled: Boolean) {
        dataStore.setValue(PrefKey.QR.keyIsDynamicQrEnabled, isEnabled)
    }

    override suspend fun setCurrentDeviceVolume(volume: Int) {
        dataStore.setValue(PrefKey.Device.keyDeviceVolume, volume)
    }

    override suspend fun getCurrentDeviceVolume(): Int {
        return dataStore.getValue(PrefKey.Device.keyDeviceVolume, 0)
    }

    override suspend fun setFirstInstall() {
        // Only ever writes true; this class has no way to clear or read the first-install flag.
        dataStore.setValue(PrefKey.Device.keyIsFirstInstall, true)
    }

    /**
     * One flag backs both modes: changeToLegacyMode and changeToNewMode flip it, and the default
     * false means new mode.
     */
    override suspend fun isLegacyMode(): Boolean = dataStore.getValue(PrefKey.keyIsLegacyMode, false)

    override suspend fun changeToLegacyMode() {
        dataStore.setValue(PrefKey.keyIsLegacyMode, true)
    }

    override suspend fun changeToNewMode() {
        dataStore.setValue(PrefKey.keyIsLegacyMode, false)
    }

    override suspend fun isItemLevelCutEnabled(): Boolean {
        return dataStore.getValue(PrefKey.Receipt.keyIsItemLevelCutEnabled, false)
    }

    override suspend fun isTerminalEnabled(): Boolean {
        return dataStore.getValue(PrefKey.SmartPay.isTerminalEnabled, false)
    }

    override suspend fun getConnectedTerminal(): String {
        return dataStore.getValue(PrefKey.SmartPay.connectedTerminalId, "")
    }

    override suspend fun getPaymentGatewayCode(): String {
        return dataStore.getValue(PrefKey.SmartPay.paymentGatewayCode, "")
    }

    override suspend fun isLandscapeModeEnabled(): Boolean {
        return dataStore.getValue(PrefKey.Screen.keyLandscapeModeEnabled, false)
    }

    override suspend fun isPostpayAutoCloseTable(): Boolean = dataStore.getValue(PrefKey.QR.isPostpayAutoCloseTable, false)

    override suspend fun isNewOrderSoundEnabled(): Boolean {
        return dataStore.getValue(PrefKey.Device.keyIsNewOrderSoundEnabled, true)
    }

    override suspend fun setNewOrderSoundEnabled(isEnabled: Boolean) {
        dataStore.setValue(PrefKey.Device.keyIsNewOrderSoundEnabled, isEnabled)
    }

    override suspend fun getSoundDuration(): SoundDuration {
        // The default is LONG's own code, so an unset duration comes back as LONG provided
        // getSoundDuration maps that code back to it.
        val soundDuration = dataStore.getValue(PrefKey.Device.keySoundDuration, SoundDuration.LONG.code)
        return SoundDuration.getSoundDuration(soundDuration)
    }

    override suspend fun setSoundDuration(duration: SoundDuration) {
        dataStore.setValue(PrefKey.Device.keySoundDuration, duration.code)
    }

    override suspend fun isQSREnabled(): Boolean {
        return dataStore.getValue(PrefKey.Merchant.keyIsQSREnabled, false)
    }

    override suspend fun isHoldPayEnabled(): Boolean {
        return dataStore.getValue(PrefKey.Merchant.keyHoldPayEnabled, false)
    }

    override suspend fun isPendingSoundEnabled(): Boolean {
        // Pending-order sound defaults to on, unlike the printing-error sound below, which
        // defaults to off.
        return dataStore.getValue(PrefKey.Device.keyIsPendingOrderSoundEnabled, true)
    }

    override suspend fun isManualPaymentEnabled(): Boolean {
        return dataStore.getValue(PrefKey.Merchant.keyManualPaymentEnabled, false)
    }

    override suspend fun isPrintingErrorSoundEnabled(): Boolean {
        return dataStore.getValue(PrefKey.Device.keyIsErrorPrintingSoundEnabled, false)
    }
}
