/*
 * Reads printer, QR printer and receipt settings from a ConfigDataStore and hands them to callers
 * as domain values. Every method is a suspend call that reads its keys through config.getValue and
 * passes the default it uses for each key. Nothing is cached, so each call sees the stored values
 * as they are at that moment. getReceiptConfig gathers twenty device, receipt, printer and
 * merchant keys and turns stored integers and aliases into enums before it builds one
 * ReceiptConfig. The other methods each read one or two keys and return them either raw or through
 * a lookup such as MultiPrinterType.getMultiPrinterType or ReceiptType.fromInt. The class keeps no
 * state besides the injected store, so its methods can be called in any order.
 */
package com.zenmetec.console.printer.data.repository

import com.zenmetec.console.core.constant.MultiPrinterType
import com.zenmetec.console.core.constant.OrderNumberType
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.constant.ReceiptFontSize
import com.zenmetec.console.core.database.entity.util.ReceiptType
import com.zenmetec.console.core.model.AppMode
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.printer.domain.model.FoodCourtConfig
import com.zenmetec.console.printer.domain.model.ReceiptConfig
import com.zenmetec.console.printer.domain.repository.ReceiptConfigRepository
import javax.inject.Inject

/**
 * Built through injection, with the key-value store as its only dependency; each override maps one
 * ReceiptConfigRepository call onto one or more keys of that store.
 */
class ReceiptConfigRepositoryImpl @Inject constructor(
    private val config: ConfigDataStore
) : ReceiptConfigRepository {

    /**
     * The reads run one after another in the order written, each suspending on the store, and
     * their values are copied into the returned object, so later changes to the store do not show
     * up in a ReceiptConfig that has already been returned.
     */
    override suspend fun getReceiptConfig(): ReceiptConfig {
        val terminalId = config.getValue(PrefKey.Device.keyTerminalId, "")
        // Font sizes are stored as ReceiptFontSize size values and turned back into the enum by
        // fromSize; both receipts default to REGULAR's size.
        val kitchenFontSize = ReceiptFontSize.fromSize(
            config.getValue(PrefKey.Receipt.keyKitchenFontSize, ReceiptFontSize.REGULAR.size)
        )
        val customerFontSize = ReceiptFontSize.fromSize(
            config.getValue(PrefKey.Receipt.keyCustomerFontSize, ReceiptFontSize.REGULAR.size)
        )
        // Both copy counts default to 1, and no bound is applied here, so a stored 0 or negative
        // number passes through unchanged.
        val customerNumberOfReceipt = config.getValue(PrefKey.Receipt.keyCustomerNumberOfReceipt, 1)
        val kitchenNumberOfReceipt = config.getValue(PrefKey.Receipt.keyKitchenNumberOfReceipt, 1)
        // The default order number type falls back to type 1, while the dine-in, take-away and
        // delivery headers below fall back to type 0; all four go through
        // OrderNumberType.fromType.
        val defaultOrderNumber = OrderNumberType.fromType(
            config.getValue(
                PrefKey.Receipt.keyDefaultOrderNumber,
                1
            )
        )
        val isItemSeparatorEnabled = config.getValue(PrefKey.Receipt.keyIsItemSeparatorEnabled, true)
        val dineInOrderNumber = OrderNumberType.fromType(
            config.getValue(PrefKey.Receipt.keyDineInOrderNumber, 0)
        )
        val takeAwayOrderNumber = OrderNumberType.fromType(
            config.getValue(PrefKey.Receipt.keyTakeAwayOrderNumber, 0)
        )
        val deliveryOrderNumber = OrderNumberType.fromType(
            config.getValue(PrefKey.Receipt.keyDeliveryOrderNumber, 0)
        )
        val isPrintOrderTypeEnabled = config.getValue(PrefKey.Receipt.keyIsPrintOrderTypeEnabled, true)
        val isPrintCustomerInfoEnabled = config.getValue(PrefKey.Receipt.keyIsPrintCustomerInfoEnabled, false)
        // KDS mode is found by resolving the stored app-mode alias, which defaults to Normal's
        // alias, and comparing the result with AppMode.KDS; the 1 or 0 set here becomes a Boolean
        // again through the isKds == 1 check when the config is built.
        val isKds = if (AppMode.getModeFromAlias(
                config.getValue(PrefKey.Device.keyAppMode, AppMode.Normal.alias)
            ) == AppMode.KDS) 1 else 0
        val selectedPrinterStationName =
            config.getValue(PrefKey.Merchant.keySelectedPrinterStationName, "")
        // The printer language is kept as a plain string, defaulting to "English", and is passed
        // on as currentLanguage.
        val epsonLanguage = config.getValue(PrefKey.Printer.keyEpsonLanguage, "English")
        val itemLevelCut = config.getValue(PrefKey.Receipt.keyIsItemLevelCutEnabled, false)
        val isExtraSpaceReceiptEnabled = config.getValue(PrefKey.Receipt.keyIsExtraSpaceReceiptEnabled, false)
        val restaurantAddress = config.getValue(PrefKey.Merchant.keyRestaurantAddress, "")
        val restaurantPhone = config.getValue(PrefKey.Merchant.keyRestaurantPhone, "")
        // The timezone defaults to the IANA zone ID Asia/Singapore when none is stored; the
        // address and phone above default to empty strings.
        val timezone = config.getValue(PrefKey.Merchant.keyTimezone, "Asia/Singapore")

        // Some values take new names here: the copy counts become customerReceiptCopy and
        // kitchenReceiptCopy, the per-type order numbers become the receipt headers, and the
        // printer station name becomes selectedKitchen.
        return ReceiptConfig(
            terminalId = terminalId,
            kitchenReceiptFontSize = kitchenFontSize,
            customerReceiptFontSize = customerFontSize,
            customerReceiptCopy = customerNumberOfReceipt,
            kitchenReceiptCopy = kitchenNumberOfReceipt,
            orderNumberType = defaultOrderNumber,
            isUsingItemSeparator = isItemSeparatorEnabled,
            dineInReceiptHeader = dineInOrderNumber,
            takeAwayReceiptHeader = takeAwayOrderNumber,
            deliveryReceiptHeader = deliveryOrderNumber,
            isPrintOrderTypeEnabled = isPrintOrderTypeEnabled,
            isPrintCustomerInfoEnabled = isPrintCustomerInfoEnabled,
            isKDSMode = isKds == 1,
            selectedKitchen = selectedPrinterStationName,
            currentLanguage = epsonLanguage,
            isItemLevelCutEnabled = itemLevelCut,
            isExtraLineSpaceEnabled = isExtraSpaceReceiptEnabled,
            restaurantAddress = restaurantAddress,
            restaurantPhone = restaurantPhone,
            timezone = timezone
        )
    }

    override suspend fun getFoodCourtConfig(): FoodCourtConfig {
        val isFoodCourtEnabled = config.getValue(PrefKey.Merchant.keyIsFoodCourtEnabled, false)
        // The flag and the id are read separately, so the result can be enabled with the default
        // id 0L, or disabled while still holding a stored id.
        val foodCourtId = config.getValue(PrefKey.Merchant.keyFoodCourtId, 0L)

        return FoodCourtConfig(
            isEnabled = isFoodCourtEnabled,
            storeId = foodCourtId
        )
    }

    override suspend fun getMultiPrinterSelection(): MultiPrinterType {
        // The selection is stored as a MultiPrinterType type integer and defaults to NO_PRINTER's
        // type before it is mapped back to the enum.
        val value = config.getValue(PrefKey.Printer.keyMultiPrinterType, MultiPrinterType.NO_PRINTER.type)
        return MultiPrinterType.getMultiPrinterType(value)
    }

    override suspend fun isMultiPrinterEnabled(): Boolean {
        return config.getValue(PrefKey.Printer.keyIsMultiPrinterEnabled, false)
    }

    /**
     * Returns the stored code as a raw Int, defaulting to PrinterType.NONE's code, and leaves any
     * mapping to PrinterType to the caller.
     */
    override suspend fun getPrinterType(): Int {
        return config.getValue(PrefKey.Printer.keyDefaultPrinterType, PrinterType.NONE.code)
    }

    /**
     * The default printer's connection details are plain strings that default to empty; the port
     * is a string too, so any parsing is left to the caller.
     */
    override suspend fun getPrinterBluetoothAddress(): String {
        return config.getValue(PrefKey.Printer.keyPrinterBluetoothAddress, "")
    }

    override suspend fun getPrinterBluetoothName(): String {
        return config.getValue(PrefKey.Printer.keyPrinterBluetoothName, "")
    }

    override suspend fun getPrinterIPAddress(): String {
        return config.getValue(PrefKey.Printer.keyDefaultPrinterIpAddress, "")
    }

    override suspend fun getPrinterIPPort(): String {
        return config.getValue(PrefKey.Printer.keyDefaultPrinterPort, "")
    }

    override suspend fun getPrinterSerialNumber(): String {
        return config.getValue(PrefKey.Printer.keyDefaultPrinterSerialNumber, "")
    }

    /**
     * The paired QR printer is a raw Int defaulting to 0; the QR getters below mirror the
     * default-printer ones but read keys under PrefKey.QR.
     */
    override suspend fun getPairedQRPrinter(): Int {
        return config.getValue(PrefKey.QR.keyPairedQRPrinter, 0)
    }

    override suspend fun getQRBluetoothDeviceAddress(): String {
        return config.getValue(PrefKey.QR.keyQRBluetoothDeviceAddress, "")
    }

    override suspend fun getQRBluetoothDeviceName(): String {
        return config.getValue(PrefKey.QR.keyQRBluetoothDeviceName, "")
    }

    override suspend fun getQRPrinterDeviceIP(): String {
        return config.getValue(PrefKey.QR.keyQRPrinterDeviceIP, "")
    }

    override suspend fun getQRPrinterDevicePort(): String {
        return config.getValue(PrefKey.QR.keyQRPrinterDevicePort, "")
    }

    override suspend fun getQRPrinterDeviceSerialNumber(): String {
        return config.getValue(PrefKey.QR.keyQRPrinterSerialNumber, "")
    }

    override suspend fun getDefaultReceiptType(): ReceiptType {
        // Stored as an integer with a default of 0 and converted by ReceiptType.fromInt.
        val value = config.getValue(PrefKey.Receipt.keyDefaultReceiptType, 0)
        return ReceiptType.fromInt(value)
    }

    /**
     * Both keep-connected flags default to true, while isMultiPrinterEnabled defaults to false.
     */
    override suspend fun isKeepDefaultPrinterConnected(): Boolean {
        return config.getValue(PrefKey.Printer.keyIsKeepDefaultPrinterConnected, true)
    }

    override suspend fun isKeepMultiPrinterConnected(): Boolean {
        return config.getValue(PrefKey.Printer.keyIsKeepMultiPrinterConnected, true)
    }
}
