/*
 * Reads and writes receipt and printer settings in ConfigDataStore, with one preference key for
 * each setting. Each getter reads a stored primitive and falls back to a fixed default when
 * nothing is stored. Enum-valued settings go through a code pair: the setter stores the enum's
 * code, type or size, and the getter turns the stored number back into the enum with fromCode,
 * fromType or fromSize. The class keeps no state of its own, so calls can come in any order, and a
 * getter called before its setter returns the default.
 */
package com.zenmetec.console.setting.data.repository

import com.zenmetec.console.core.constant.OrderNumberType
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.constant.ReceiptFontSize
import com.zenmetec.console.core.constant.ReceiptType
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey.Printer.keyDefaultPrinterType
import com.zenmetec.console.core.util.datastore.PrefKey.Receipt.keyAutoPrint
import com.zenmetec.console.core.util.datastore.PrefKey.Receipt.keyCustomerFontSize
import com.zenmetec.console.core.util.datastore.PrefKey.Receipt.keyCustomerNumberOfReceipt
import com.zenmetec.console.core.util.datastore.PrefKey.Receipt.keyDefaultOrderNumber
import com.zenmetec.console.core.util.datastore.PrefKey.Receipt.keyDefaultReceiptType
import com.zenmetec.console.core.util.datastore.PrefKey.Receipt.keyDeliveryOrderNumber
import com.zenmetec.console.core.util.datastore.PrefKey.Receipt.keyDineInOrderNumber
import com.zenmetec.console.core.util.datastore.PrefKey.Receipt.keyIsAutoPrintConsolidatedReceipt
import com.zenmetec.console.core.util.datastore.PrefKey.Receipt.keyIsExtraSpaceReceiptEnabled
import com.zenmetec.console.core.util.datastore.PrefKey.Receipt.keyIsItemSeparatorEnabled
import com.zenmetec.console.core.util.datastore.PrefKey.Receipt.keyIsPrintCustomerInfoEnabled
import com.zenmetec.console.core.util.datastore.PrefKey.Receipt.keyIsPrintOrderTypeEnabled
import com.zenmetec.console.core.util.datastore.PrefKey.Receipt.keyKitchenFontSize
import com.zenmetec.console.core.util.datastore.PrefKey.Receipt.keyKitchenNumberOfReceipt
import com.zenmetec.console.core.util.datastore.PrefKey.Receipt.keyTakeAwayOrderNumber
import com.zenmetec.console.setting.domain.repository.ReceiptRepository
import javax.inject.Inject

/**
 * Holds only the injected store, so every call reads or writes it directly with no caching; a
 * value set here is what the next getter call asks the store for.
 */
class ReceiptRepositoryImpl @Inject constructor(
    private val config: ConfigDataStore,
) : ReceiptRepository {
    /**
     * A missing key reads as 0 and goes to ReceiptType.fromCode. This round-trips only because
     * setDefaultReceipt stores receiptType.code, the same number fromCode takes.
     */
    override suspend fun getDefaultReceipt(): ReceiptType {
        val value = config.getValue(
            keyDefaultReceiptType,
            0
        )
        return ReceiptType.fromCode(
            value
        )
    }

    override suspend fun setDefaultReceipt(receiptType: ReceiptType) {
        config.setValue(keyDefaultReceiptType, receiptType.code)
    }

    /**
     * The general order number setting defaults to 1, while the dine-in, take-away and delivery
     * headers below read their own keys with a default of 0. An unset store can therefore pass
     * different numbers to OrderNumberType.fromType here and there.
     */
    override suspend fun getOrderNumberType(): OrderNumberType {
        val value =
            config.getValue(keyDefaultOrderNumber, 1)
        return OrderNumberType.fromType(value)
    }

    override suspend fun setOrderNumberType(type: OrderNumberType) {
        config.setValue(keyDefaultOrderNumber, type.type)
    }

    /**
     * Returns the stored count, or 1 if none is stored. The paired setter writes the Int as given
     * with no range check, so 0 or a negative number is stored and read back unchanged.
     */
    override suspend fun getCustomerReceiptCopy(): Int {
        return config.getValue(keyCustomerNumberOfReceipt, 1)
    }

    override suspend fun setCustomerReceiptCopy(copy: Int) {
        config.setValue(keyCustomerNumberOfReceipt, copy)
    }

    /**
     * Uses its own key, so kitchen and customer copy counts are stored and changed independently;
     * unset also reads as 1.
     */
    override suspend fun getKitchenReceiptCopy(): Int {
        return config.getValue(keyKitchenNumberOfReceipt, 1)
    }

    override suspend fun setKitchenReceiptCopy(copy: Int) {
        config.setValue(keyKitchenNumberOfReceipt, copy)
    }

    /**
     * Stores ReceiptFontSize by its size field. An unset key passes 0 to fromSize, and the setter
     * writes size.size so the value round-trips.
     */
    override suspend fun getKitchenReceiptFontSize(): ReceiptFontSize {
        val size = config.getValue(
            keyKitchenFontSize,
            0
        )
        return ReceiptFontSize.fromSize(size)
    }

    override suspend fun setKitchenReceiptFontSize(size: ReceiptFontSize) {
        config.setValue(
            keyKitchenFontSize,
            size.size,
        )
    }

    /**
     * Same scheme as the kitchen font size, but under keyCustomerFontSize, so changing one size
     * leaves the other as it is.
     */
    override suspend fun getCustomerReceiptFontSize(): ReceiptFontSize {
        val size = config.getValue(
            keyCustomerFontSize,
            0
        )
        return ReceiptFontSize.fromSize(size)
    }

    override suspend fun setCustomerReceiptFontSize(size: ReceiptFontSize) {
        config.setValue(
            keyCustomerFontSize,
            size.size
        )
    }

    /**
     * Defaults to true, so the separator setting is on until false is stored.
     */
    override suspend fun isUsingItemSeparator(): Boolean {
        return config.getValue(
            keyIsItemSeparatorEnabled,
            true
        )
    }

    override suspend fun setUsingItemSeparator(useSeparator: Boolean) {
        config.setValue(keyIsItemSeparatorEnabled, useSeparator)
    }

    /**
     * Each order type has its own header key, so setting the dine-in header leaves the take-away
     * and delivery headers alone; all three map the stored number through
     * OrderNumberType.fromType.
     */
    override suspend fun getDineInReceiptHeader(): OrderNumberType {
        val value = config.getValue(
            keyDineInOrderNumber,
            0
        )
        return OrderNumberType.fromType(value)
    }

    override suspend fun setDineInReceiptHeader(header: OrderNumberType) {
        config.setValue(keyDineInOrderNumber, header.type)
    }

    override suspend fun getTakeAwayReceiptHeader(): OrderNumberType {
        val value =
            config.getValue(
            keyTakeAwayOrderNumber,
            0
        )
        return OrderNumberType.fromType(value)
    }

    override suspend fun setTakeAwayReceiptHeader(header: OrderNumberType) {
        config.setValue(keyTakeAwayOrderNumber, header.type)
    }

    override suspend fun getDeliveryReceiptHeader(): OrderNumberType {
        val value = config.getValue(
            keyDeliveryOrderNumber,
            0
        )
        return OrderNumberType.fromType(value)
    }

    override suspend fun setDeliveryReceiptHeader(header: OrderNumberType) {
        config.setValue(keyDeliveryOrderNumber, header.type)
    }

    /**
     * Defaults to true when the key is unset.
     */
    override suspend fun isPrintOrderTypeEnabled(): Boolean {
        return config.getValue(
            keyIsPrintOrderTypeEnabled,
            true
        )
    }

    override suspend fun setPrintOrderTypeEnabled(isEnabled: Boolean) {
        config.setValue(keyIsPrintOrderTypeEnabled, isEnabled)
    }

    /**
     * Defaults to false, so customer info is off until it is enabled.
     */
    override suspend fun isPrintCustomerInfoEnabled(): Boolean {
        return config.getValue(
            keyIsPrintCustomerInfoEnabled,
            false
        )
    }

    override suspend fun setPrintCustomerInfoEnabled(isEnabled: Boolean) {
        config.setValue(keyIsPrintCustomerInfoEnabled, isEnabled)
    }

    /**
     * Defaults to true; this key is separate from the consolidated-receipt auto-print flag below.
     */
    override suspend fun isAutomaticallyPrintReceiptEnabled(): Boolean {
        return config.getValue(
            keyAutoPrint,
            true
        )
    }

    override suspend fun setAutomaticallyPrintReceiptEnabled(isEnabled: Boolean) {
        config.setValue(keyAutoPrint, isEnabled)
    }

    /**
     * Defaults to false when the key is unset.
     */
    override suspend fun isExtraLineSpaceEnabled(): Boolean {
        return config.getValue(
            keyIsExtraSpaceReceiptEnabled,
            false
        )
    }

    override suspend fun setExtraLineSpaceEnabled(isEnabled: Boolean) {
        config.setValue(keyIsExtraSpaceReceiptEnabled, isEnabled)
    }

    /**
     * Reads a key from the Printer key group, not the Receipt group. When the key is unset the
     * default is PrinterType.NONE.code, so fromCode gets NONE's own code; for example, a fresh
     * store round-trips to whatever fromCode maps that code to.
     */
    override suspend fun getDefaultPrinterType(): PrinterType {
        return PrinterType.fromCode(
            config.getValue(
                key = keyDefaultPrinterType,
                defaultValue = PrinterType.NONE.code
            )
        )
    }

    override suspend fun setDefaultPrinterType(printer: PrinterType) {
        config.setValue(
            key = keyDefaultPrinterType,
            value = printer.code
        )
    }

    /**
     * Defaults to false and is stored under its own key, independent of keyAutoPrint.
     */
    override suspend fun isAutomaticallyPrintConsolidatedReceipt(): Boolean {
        return config.getValue(
            keyIsAutoPrintConsolidatedReceipt,
            false
        )
    }

    override suspend fun setAutomaticallyPrintConsolidatedReceipt(isEnabled: Boolean) {
        config.setValue(keyIsAutoPrintConsolidatedReceipt, isEnabled)
    }
}
