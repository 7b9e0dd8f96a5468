/*
 * Mixes wipe operations on stored data and orders with reads of ids, region, language and mode
 * flags, and a few sound and payment setters. Several reads, such as isLegacyMode,
 * isNewOrderSoundEnabled and getSoundDuration, are also declared on PrinterConsoleRepository.
 */
package com.zenmetec.console.setting.domain.repository

import com.zenmetec.console.core.constant.SoundDuration

/**
 * Setting Repository for operation related to setting information
 * such as clearing data, resetting data and getting key,
 * check mode
 */
interface SettingRepository {

    suspend fun clearData()

    suspend fun getMerchantKey(): String

    suspend fun resetData()

    suspend fun resetOrder()

    suspend fun isLegacyMode(): Boolean

    suspend fun isKDSMode(): Boolean

    /**
     * Region is an Int; this interface defines no meaning for its values.
     */
    suspend fun getSelectedRegion(): Int

    suspend fun getTerminalId(): String

    suspend fun getCurrentLanguage(): String

    suspend fun isQrCodeMenuEnabled(): Boolean

    suspend fun isFoodCourtEnabled(): Boolean

    suspend fun getOpsSupport(): String

    suspend fun isErrorPrintingErrorSoundEnabled(): Boolean

    suspend fun isNewOrderSoundEnabled(): Boolean

    suspend fun isPendingOrderSoundEnabled(): Boolean

    /**
     * The only read here that takes the merchant key as an argument; getMerchantKey is the call
     * that returns a key.
     */
    suspend fun isEcmsMerchant(merchantKey: String): Boolean

    suspend fun setPrintingErrorSoundEnabled(isPrintingSound: Boolean)

    suspend fun setPendingSoundEnabled(isPendingSound: Boolean)

    suspend fun setQSREnabled(isQSREnabled: Boolean)

    suspend fun setHoldPayEnabled(isHoldPayEnabled: Boolean)

    suspend fun setManualPaymentEnabled(isEnablePayLater: Boolean)

    suspend fun getSoundDuration(): SoundDuration
}
