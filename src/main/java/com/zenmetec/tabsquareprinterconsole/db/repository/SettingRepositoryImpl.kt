/*
 * Stores and reads device, merchant and QR settings through ConfigDataStore, and runs three levels
 * of data wipe across the injected repositories and DAOs. clearData is the broadest. It may
 * unregister the device, then resets the onboarding keys and empties food court, printing, order,
 * worker, pause, printer, payment, terminal, receipt, health and order display data. resetData
 * empties the datastore but restores environment mode and region, then clears the printing queue,
 * live orders and workers. resetOrder only sets the first-install flag and clears those same three
 * stores. Each getter returns a fixed default when its key has no stored value.
 */
package com.zenmetec.tabsquareprinterconsole.db.repository

import com.zenmetec.console.core.constant.SoundDuration
import com.zenmetec.console.core.data.healtcheck.repository.ServiceHealthRepository
import com.zenmetec.console.core.model.AppMode
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.core.util.datastore.PrefKey.Device
import com.zenmetec.console.core.util.datastore.PrefKey.Merchant
import com.zenmetec.console.core.util.datastore.PrefKey.QR
import com.zenmetec.console.deviceManagement.domain.repository.DeviceManagementRepository
import com.zenmetec.console.order.data.repository.OrderDisplayRepositoryImpl
import com.zenmetec.console.order.domain.repository.LiveOrderRepository
import com.zenmetec.console.pauseorder.data.db.PartnerWithPauseStatusDao
import com.zenmetec.console.payment.domain.repository.PaymentMethodRepository
import com.zenmetec.console.printer.domain.repository.PendingReceiptRepository
import com.zenmetec.console.printer.domain.usecase.ClearAllPrintingQueue
import com.zenmetec.console.setting.domain.repository.FoodCourtRepository
import com.zenmetec.console.setting.domain.repository.SettingRepository
import com.zenmetec.console.setting.domain.repository.StorePrinterRepository
import com.zenmetec.console.setting.domain.repository.TerminalRepository
import com.zenmetec.tabsquareprinterconsole.database.WorkerDao

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingRepositoryImpl @Inject constructor(
    private val deviceManagementRepository: DeviceManagementRepository,
    private val configDataStore: ConfigDataStore,
    private val clearAllPrintingQueue: ClearAllPrintingQueue,
    private val liveOrderRepository: LiveOrderRepository,
    private val foodCourtRepository: FoodCourtRepository,
    private val workerDao: WorkerDao,
    private val partnerWithPauseStatusDao: PartnerWithPauseStatusDao,
    private val storePrinterRepository: StorePrinterRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val terminalRepository: TerminalRepository,
    private val pendingReceiptRepository: PendingReceiptRepository,
    private val serviceHealthRepository: ServiceHealthRepository,
    private val orderDisplayRepositoryImpl: OrderDisplayRepositoryImpl
) : SettingRepository {

    override suspend fun clearData() {
        // Every step runs in sequence on Dispatchers.IO. If one call throws, the steps after it
        // are skipped, so some stores can be left uncleared.
        withContext(Dispatchers.IO) {
            // HQ / VK merchants and ECMS merchants also unregister this device
            val merchantKey = getMerchantKey()

            // The substring match ignores case, so a key such as "abcHq12" or "vk-001" qualifies
            // even without the ECMS flag. This is the same rule isEcmsMerchant applies, written
            // out inline here.
            if (merchantKey.contains("HQ", ignoreCase = true) || merchantKey.contains("VK", ignoreCase = true) ||
                configDataStore.getValue(key = Merchant.keyIsEcms, defaultValue = false)
            ) {
                // A failed unregister only skips its own key updates. The rest of clearData still
                // runs.
                unregisterThisDevice()
            }

            foodCourtRepository.removeAllFoodCourtCategories()
            // Environment mode and region are read first and written back unchanged. When a key
            // was never set, the default 0 is written, so afterwards it holds an explicit 0.
            val environmentMode =
                configDataStore.getValue(key = Device.keyEnvironmentMode, defaultValue = 0)
            val currentRegion =
                configDataStore.getValue(key = Device.keySelectedRegion, defaultValue = 0)
            // Onboarding is reset here whether or not the device was unregistered. The flow is
            // marked as not done and its position goes back to 0.
            configDataStore.setValue(key = Device.keyHasOnboarded, value = false)
            configDataStore.setValue(key = Device.keyOnBoardingFlowPosition, value = 0)
            configDataStore.setValue(key = Device.keyEnvironmentMode, value = environmentMode)
            configDataStore.setValue(key = Device.keySelectedRegion, value = currentRegion)
            configDataStore.setValue(key = Device.isTokenExpired, value = false)
            clearAllPrintingQueue.execute()
            liveOrderRepository.clearAllTransaction()
            workerDao.deleteAllWorker()
            partnerWithPauseStatusDao.deleteAllPartnerData()
            storePrinterRepository.removeAllPrinters()
            paymentMethodRepository.removeAllPaymentMethods()
            terminalRepository.clear()
            pendingReceiptRepository.clear()
            serviceHealthRepository.deleteAll()
            orderDisplayRepositoryImpl.deleteAll()
        }
    }

    override suspend fun resetData() {
        withContext(Dispatchers.IO) {
            // Environment mode and region must be read before clearAll runs. Otherwise the values
            // written back would be the 0 defaults instead of the device's real settings.
            val environmentMode =
                configDataStore.getValue(key = Device.keyEnvironmentMode, defaultValue = 0)
            val currentRegion =
                configDataStore.getValue(key = Device.keySelectedRegion, defaultValue = 0)
            // After this call, every getter in this class returns its default until a value is
            // written again, apart from region and environment mode, which are restored below.
            configDataStore.clearAll()
            configDataStore.setValue(key = Device.keySelectedRegion, value = currentRegion)
            configDataStore.setValue(key = Device.keyEnvironmentMode, value = environmentMode)
            clearAllPrintingQueue.execute()
            liveOrderRepository.clearAllTransaction()
            workerDao.deleteAllWorker()
        }
    }

    override suspend fun resetOrder() {
        withContext(Dispatchers.IO) {
            // No other setting is touched. Only the first-install flag changes before the printing
            // queue, live orders and workers are cleared.
            configDataStore.setValue(Device.keyIsFirstInstall, true)
            clearAllPrintingQueue.execute()
            liveOrderRepository.clearAllTransaction()
            workerDao.deleteAllWorker()
        }
    }

    // Resets onboarding after a successful unregister, keeping environment mode and region
    private suspend fun unregisterThisDevice() {
        val unregisterStatus = deviceManagementRepository.unregisterDevice()
        // When the unregister result is not a success, no datastore key is changed.
        if (!unregisterStatus.isSuccess) return
        val environmentMode =
            configDataStore.getValue(key = Device.keyEnvironmentMode, defaultValue = 0)
        val currentRegion =
            configDataStore.getValue(key = Device.keySelectedRegion, defaultValue = 0)
        configDataStore.setValue(key = Device.keyHasOnboarded, value = false)
        configDataStore.setValue(key = Device.keyOnBoardingFlowPosition, value = 0)
        configDataStore.setValue(key = Device.keySelectedRegion, value = currentRegion)
        configDataStore.setValue(key = Device.keyEnvironmentMode, value = environmentMode)
    }

    /**
     * Falls back to "English" when no language has been saved.
     */
    override suspend fun getCurrentLanguage(): String =
        configDataStore.getValue(key = Device.keyLanguage, defaultValue = "English")

    override suspend fun getMerchantKey(): String =
        configDataStore.getMerchantKey()

    override suspend fun getTerminalId(): String =
        configDataStore.getValue(key = Device.keyTerminalId, defaultValue = "")

    override suspend fun getSelectedRegion(): Int =
        configDataStore.getValue(key = Device.keySelectedRegion, defaultValue = 0)

    override suspend fun isFoodCourtEnabled(): Boolean =
        configDataStore.getValue(key = Merchant.keyIsFoodCourtEnabled, defaultValue = false)

    /**
     * Defaults to true, so the QR menu counts as enabled unless it has been stored as false.
     */
    override suspend fun isQrCodeMenuEnabled(): Boolean =
        configDataStore.getValue(key = QR.keyIsDynamicQrEnabled, defaultValue = true)

    override suspend fun isKDSMode(): Boolean {
        // An unset mode falls back to the Normal alias. Any stored alias other than the KDS one
        // makes this return false.
        val currentAppMode = configDataStore.getValue(key = Device.keyAppMode, defaultValue = AppMode.Normal.alias)
        return currentAppMode == AppMode.KDS.alias
    }

    override suspend fun isLegacyMode(): Boolean =
        configDataStore.getValue(key = PrefKey.keyIsLegacyMode, defaultValue = false)

    override suspend fun getOpsSupport(): String =
        configDataStore.getValue(key = Device.keyOpsSupport, defaultValue = "Zenmetec")

    override suspend fun isEcmsMerchant(merchantKey: String): Boolean {
        // A key containing HQ or VK, in any case, returns true without reading the datastore. The
        // stored ECMS flag only decides the result for other keys.
        if (
            merchantKey.contains("HQ", ignoreCase = true)
            || merchantKey.contains("VK", ignoreCase = true)
        ) {
            return true
        }
        return configDataStore.getValue(key = Merchant.keyIsEcms, defaultValue = false)
    }

    override suspend fun isNewOrderSoundEnabled(): Boolean =
        configDataStore.getValue(key = Device.keyIsNewOrderSoundEnabled, defaultValue = true)

    override suspend fun isPendingOrderSoundEnabled(): Boolean {
        val isHoldPayEnabled = configDataStore.getValue(key = Merchant.keyHoldPayEnabled, defaultValue = false)
        // The pending-order sound depends on hold pay. With hold pay off this returns false
        // whatever sound value is stored. With hold pay on and no sound value saved, it returns
        // true.
        if (!isHoldPayEnabled) return false
        return configDataStore.getValue(key = Device.keyIsPendingOrderSoundEnabled, defaultValue = true)
    }

    override suspend fun isErrorPrintingErrorSoundEnabled(): Boolean =
        configDataStore.getValue(key = Device.keyIsErrorPrintingSoundEnabled, defaultValue = false)

    override suspend fun getSoundDuration(): SoundDuration =
        SoundDuration.getSoundDuration(configDataStore.getValue(key = Device.keySoundDuration, defaultValue = SoundDuration.LONG.code))

    override suspend fun setQSREnabled(enabled: Boolean) =
        configDataStore.setValue(key = Merchant.keyIsQSREnabled, value = enabled)

    /**
     * This key also controls isPendingOrderSoundEnabled. Setting it to false makes the pending
     * sound report disabled even if its own flag is true.
     */
    override suspend fun setHoldPayEnabled(enabled: Boolean) =
        configDataStore.setValue(key = Merchant.keyHoldPayEnabled, value = enabled)

    override suspend fun setPendingSoundEnabled(enabled: Boolean) =
        configDataStore.setValue(key = Device.keyIsPendingOrderSoundEnabled, value = enabled)

    override suspend fun setManualPaymentEnabled(enabled: Boolean) =
        configDataStore.setValue(key = Merchant.keyManualPaymentEnabled, value = enabled)

    /**
     * Writes the key that isErrorPrintingErrorSoundEnabled reads. That getter defaults to false
     * when the key is unset.
     */
    override suspend fun setPrintingErrorSoundEnabled(enabled: Boolean) =
        configDataStore.setValue(key = Device.keyIsErrorPrintingSoundEnabled, value = enabled)
}
