/*
 * Reads and writes order-related settings, each through a single ConfigDataStore key passed with a
 * default value, and turns stored primitives into domain types. Codes become OrderNumberMode or
 * QrType through fromCode, and the stored app-mode alias becomes a KDS yes/no. getFoodCourtConfig
 * and getPrintingConfig gather several keys into one object. The payment-type filter is stored as
 * one comma-joined string. clearFirstInstall writes the same flag that getPrintingConfig reads
 * back.
 */
package com.zenmetec.console.order.data.repository

import com.zenmetec.console.core.model.AppMode
import com.zenmetec.console.core.model.QrType
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.order.domain.model.FoodCourtConfig
import com.zenmetec.console.order.domain.model.OrderNumberMode
import com.zenmetec.console.order.domain.model.PrintingConfig
import com.zenmetec.console.order.domain.repository.OrderConfigRepository
import javax.inject.Inject

/**
 * Implementation of OrderConfigRepository
 * Reads and writes order-related settings through ConfigDataStore.
 */
class OrderConfigRepositoryImpl @Inject constructor(
    private val dataStore: ConfigDataStore,
) : OrderConfigRepository {

    /**
     * The stored value is an order-number mode code, with QueueNumber's code as the default, and
     * OrderNumberMode.fromCode turns it into the enum.
     */
    override suspend fun getOrderNumberMode(): OrderNumberMode {
        val code = dataStore.getValue(PrefKey.Merchant.keyOrderNumberMode, OrderNumberMode.QueueNumber.code)
        return OrderNumberMode.fromCode(code)
    }

    /**
     * getPrintingConfig reads this key with a default of true, so isFirstInstall stays true there
     * until this write happens.
     */
    override suspend fun clearFirstInstall() {
        dataStore.setValue(PrefKey.Device.keyIsFirstInstall, false)
    }

    /**
     * -1L is passed as the default food court id.
     */
    override suspend fun getFoodCourtCategoryId(): Long {
        return dataStore.getValue(PrefKey.Merchant.keyFoodCourtId, -1L)
    }

    override suspend fun isFoodCourtEnabled(): Boolean {
        return dataStore.getValue(PrefKey.Merchant.keyIsFoodCourtEnabled, false)
    }

    /**
     * Combines two separate reads, so the enabled flag and storeId (taken from keyFoodCourtId) are
     * not read together atomically.
     */
    override suspend fun getFoodCourtConfig(): FoodCourtConfig {
        return FoodCourtConfig(
            isEnabled = isFoodCourtEnabled(),
            storeId = getFoodCourtCategoryId()
        )
    }

    override suspend fun getDefaultReceiptType(): Int {
        return dataStore.getValue(PrefKey.Receipt.keyDefaultReceiptType, 0)
    }

    /**
     * Pairs with updateLastSavedVersion on the same key, and 0 is passed as the default.
     */
    override suspend fun getLastSavedVersion(): Int = dataStore.getValue(PrefKey.Device.keyPrinterConsoleVersion, 0)

    override suspend fun updateLastSavedVersion(currentVersion: Int) = dataStore.setValue(PrefKey.Device.keyPrinterConsoleVersion, currentVersion)

    /**
     * Makes four independent reads: automatic printing and first install default to true,
     * smart-connect-only to false, and the terminal id to an empty string.
     */
    override suspend fun getPrintingConfig(): PrintingConfig {
        val onlyPrintSmartConnect = dataStore.getValue(PrefKey.Merchant.keyIsOnlyPrintSmartConnect, false)
        val isAutomaticPrintReceipt = dataStore.getValue(PrefKey.Printer.keyIsAutomaticPrintReceipt, true)
        val isFirstInstall = dataStore.getValue(PrefKey.Device.keyIsFirstInstall, true)
        val terminalId = dataStore.getValue(PrefKey.Device.keyTerminalId, "")

        return PrintingConfig(
            isOnlySmartConnect = onlyPrintSmartConnect,
            isAutomaticPrintEnabled = isAutomaticPrintReceipt,
            isFirstInstall = isFirstInstall,
            terminalId = terminalId
        )
    }

    /**
     * Only an exact match with the KDS alias returns true, so the Normal default or any other
     * stored alias gives false.
     */
    override suspend fun isKDSMode(): Boolean {
        val mode = dataStore.getValue(PrefKey.Device.keyAppMode, AppMode.Normal.alias)
        return mode == AppMode.KDS.alias
    }

    override suspend fun getQrConfig(): QrType {
        val code = dataStore.getValue(PrefKey.QR.keyQrType, QrType.Dynamic.id)
        return QrType.fromCode(code)
    }

    override suspend fun getTimezone(): String {
        return dataStore.getValue(PrefKey.Merchant.keyTimezone, "Asia/Singapore")
    }

    override suspend fun setTimezone(timezone: String) {
        dataStore.setValue(PrefKey.Merchant.keyTimezone, timezone)
    }

    override suspend fun getFilterOrderStatus(): String {
        return dataStore.getValue(PrefKey.Merchant.keyFilterOrderStatus, "")
    }

    override suspend fun setFilterOrderStatus(status: String) {
        dataStore.setValue(PrefKey.Merchant.keyFilterOrderStatus, status)
    }
    /**
     * The empty check is needed because "".split(",") would return [""] instead of an empty list.
     * For example, "CASH,CARD" reads back as [CASH, CARD].
     */
    override suspend fun getFilterPaymentTypes(): List<String> {
        val raw = dataStore.getValue(PrefKey.Merchant.keyFilterPaymentTypes, "")
        return if (raw.isEmpty()) emptyList() else raw.split(",")
    }

    /**
     * Writing an empty list stores "", which reads back as empty. A type that itself contains a
     * comma comes back as two entries.
     */
    override suspend fun setFilterPaymentTypes(paymentTypes: List<String>) {
        dataStore.setValue(PrefKey.Merchant.keyFilterPaymentTypes, paymentTypes.joinToString(","))
    }

    override suspend fun getMerchantKey(): String {
        return dataStore.getValue(PrefKey.Merchant.keyMerchantKey, "")
    }

    override suspend fun getCurrency(): String {
        return dataStore.getValue(PrefKey.Merchant.keyCurrency, "")
    }

    override suspend fun isHoldPayEnabled(): Boolean {
        return dataStore.getValue(PrefKey.Merchant.keyHoldPayEnabled, false)
    }

    /**
     * The pending-order sound is treated as on when nothing is stored.
     */
    override suspend fun isPendingNotificationEnabled(): Boolean {
        return dataStore.getValue(PrefKey.Device.keyIsPendingOrderSoundEnabled, true)
    }
}
