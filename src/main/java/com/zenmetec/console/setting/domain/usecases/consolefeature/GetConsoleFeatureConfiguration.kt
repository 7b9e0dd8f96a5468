/*
 * Gathers the console's feature settings into one ConsoleFeatureConfiguration by reading the food
 * court, smart connect and printer console repositories and the backfill config, then hands the
 * snapshot back wrapped in a DataResult. The use case takes no input, so callers pass Unit through
 * SuspensionUseCase, which calls build. Each value is read once per call, so the result reflects
 * repository state at that moment.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature

import com.zenmetec.console.core.constant.SoundDuration
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.model.AppMode
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.model.ConsoleFeatureConfiguration
import com.zenmetec.console.setting.domain.repository.FoodCourtRepository
import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository
import com.zenmetec.console.setting.domain.repository.SmartConnectRepository
import com.zenmetec.console.setting.domain.usecases.GetBackFillConfig
import javax.inject.Inject

/**
 * Holds no state of its own; every field is fetched fresh from the injected sources on each build
 * call.
 */
class GetConsoleFeatureConfiguration @Inject constructor(
    private val foodCourtRepository: FoodCourtRepository,
    private val smartConnectRepository: SmartConnectRepository,
    private val consoleRepository: PrinterConsoleRepository,
    private val getBackFillConfig: GetBackFillConfig
) : SuspensionUseCase<Unit, ConsoleFeatureConfiguration>() {

    /**
     * The toggle flag is derived rather than read: an app mode of KDS gives false, and any other
     * mode gives true. QR order eligibility is taken from the enterprise merchant check. The
     * backfill hours come from a property, while the last timestamp comes from a call.
     */
    override suspend fun build(param: Unit): DataResult<ConsoleFeatureConfiguration> {
        // Named arguments are listed in the order the repositories are queried
        val config = ConsoleFeatureConfiguration(
            shouldShowFoodCourtToggle = foodCourtRepository.getAppMode() != AppMode.KDS,
            isFoodCourtMode = foodCourtRepository.isFoodCourtModeEnabled(),
            foodCourtId = foodCourtRepository.getFoodCourtId(),
            isSmartConnectMerchant = smartConnectRepository.isSmartConnectMerchantEnabled(),
            isOnlyPrintSmartConnectMerchant = smartConnectRepository.isOnlyPrintSmartConnectOrder(),
            isUseDynamicQr = consoleRepository.isUseDynamicQr(),
            isEligibleForQROrder = consoleRepository.isEnterpriseMerchant(),
            isLegacyMode = consoleRepository.isLegacyMode(),
            foodCourtName = foodCourtRepository.getFoodCourtName(),
            backfillProcessInHours = getBackFillConfig.backfillProcessInHours,
            backfillLastTimestamp = getBackFillConfig.getBackfillLastTimestamp(),
            isItemLevelCutEnabled = consoleRepository.isItemLevelCutEnabled(),
            isTerminalEnabled = consoleRepository.isTerminalEnabled(),
            connectedTerminalId = consoleRepository.getConnectedTerminal(),
            paymentGatewayCode = consoleRepository.getPaymentGatewayCode(),
            isLandscapeModeEnabled = consoleRepository.isLandscapeModeEnabled(),
            isPostpayAutoCloseTable = consoleRepository.isPostpayAutoCloseTable(),
            isNewOrderSoundEnabled = consoleRepository.isNewOrderSoundEnabled(),
            soundDuration = consoleRepository.getSoundDuration(),
            isQSROrderEnabled = consoleRepository.isQSREnabled(),
            isHoldPayEnabled = consoleRepository.isHoldPayEnabled(),
            isPendingSoundEnabled = consoleRepository.isPendingSoundEnabled(),
            isManualPaymentEnabled = consoleRepository.isManualPaymentEnabled(),
            isPrintingErrorSoundEnbled = consoleRepository.isPrintingErrorSoundEnabled()
        )
        // Build has no failure branch, so it always returns Success, and any exception thrown by a
        // repository call propagates out uncaught here.
        return DataResult.Success(config)
    }
}
