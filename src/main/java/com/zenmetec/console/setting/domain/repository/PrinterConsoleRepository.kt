/*
 * Declares suspending getters and setters for console-wide operating settings: environment,
 * merchant key, terminal, language and country, sounds, sound duration and volume, payment
 * options, display and printing flags, onboarding position and legacy versus new mode. Most
 * members are plain reads; only some have a matching setter, and the interface declares no
 * required call order.
 */
package com.zenmetec.console.setting.domain.repository

import com.zenmetec.console.core.constant.Environment
import com.zenmetec.console.core.constant.SoundDuration

/**
 * Printer console operational settings.
 */
interface PrinterConsoleRepository {
    suspend fun getPrinterConsoleId(): String

    /**
     * Nullable, so callers must handle a call that returns no environment.
     */
    suspend fun getAppEnvironment(): Environment?

    suspend fun setAppEnvironment(environment: Environment)

    suspend fun getAppMerchantKey(): String

    suspend fun isTerminalEnabled(): Boolean

    suspend fun getConnectedTerminal(): String

    /**
     * Nullable Int, while setCurrentDeviceVolume takes a non-null Int.
     */
    suspend fun getCurrentDeviceVolume(): Int?

    suspend fun isLegacyMode(): Boolean

    suspend fun isQSREnabled(): Boolean

    suspend fun setFirstInstall()

    /**
     * Onboarding position is a plain Int, and the signature sets no range on it.
     */
    suspend fun getOnBoardingFlowPosition(): Int

    suspend fun setOnBoardingFlowPosition(position: Int)

    suspend fun isEnterpriseMerchant(): Boolean

    suspend fun setLanguage(language: String)

    suspend fun getActiveLanguage(): String

    suspend fun setCountry(country: String)

    suspend fun getCountry(): String

    suspend fun isPrintingErrorSoundEnabled(): Boolean

    suspend fun isPendingSoundEnabled(): Boolean

    suspend fun isNewOrderSoundEnabled(): Boolean

    suspend fun setNewOrderSoundEnabled(isEnabled: Boolean)

    suspend fun setCurrentDeviceVolume(volume: Int)

    suspend fun getPaymentGatewayCode(): String

    suspend fun isPostpayAutoCloseTable(): Boolean

    suspend fun isManualPaymentEnabled(): Boolean

    suspend fun isLandscapeModeEnabled(): Boolean

    suspend fun isItemLevelCutEnabled(): Boolean

    suspend fun isUseDynamicQr(): Boolean

    suspend fun setUseDynamicQr(isEnabled: Boolean)

    suspend fun isHoldPayEnabled(): Boolean

    /**
     * Both mode switches take no argument; isLegacyMode is the matching read.
     */
    suspend fun changeToLegacyMode()

    suspend fun changeToNewMode()

    suspend fun getSoundDuration(): SoundDuration

    /**
     * Takes any SoundDuration value, whatever the parameter name; pairs with getSoundDuration.
     */
    suspend fun setSoundDuration(shortDuration: SoundDuration)
}
