/*
 * Holds one immutable snapshot of console settings: food court mode, Smart Connect printing, QR
 * ordering, payment terminal and gateway, layout, table closing, order sounds and backfill timing.
 */
package com.zenmetec.console.setting.domain.model

import com.zenmetec.console.core.constant.SoundDuration

/**
 * Only backfillProcessInHours (3) and backfillLastTimestamp (0) have defaults, so every other
 * field must be passed. Being a data class, it compares by value, and copy can change a single
 * setting.
 */
data class ConsoleFeatureConfiguration(

    val shouldShowFoodCourtToggle: Boolean,
    val isFoodCourtMode: Boolean,
    val foodCourtId: Long,
    val isSmartConnectMerchant: Boolean,
    val isOnlyPrintSmartConnectMerchant: Boolean,
    val isUseDynamicQr: Boolean,
    val isEligibleForQROrder: Boolean,
    val isLegacyMode: Boolean,
    val foodCourtName: String,
    val backfillProcessInHours: Int = 3,
    val backfillLastTimestamp: Long = 0,
    val isItemLevelCutEnabled: Boolean,
    val isTerminalEnabled: Boolean,
    val connectedTerminalId: String,
    val paymentGatewayCode: String,
    val isLandscapeModeEnabled: Boolean,
    val isPostpayAutoCloseTable: Boolean,
    val isQSROrderEnabled: Boolean,
    val isHoldPayEnabled: Boolean,
    val isPendingSoundEnabled: Boolean,
    val isNewOrderSoundEnabled: Boolean,
    val soundDuration: SoundDuration,
    val isManualPaymentEnabled: Boolean,
    val isPrintingErrorSoundEnbled: Boolean,
)
