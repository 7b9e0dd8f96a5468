/*
 * Keeps the QR printing settings in a ConfigDataStore, with each getter and setter tied to one
 * preference key. Results are wrapped in DataResult.Success, and errors thrown by the store are
 * not caught, so they reach the caller. Printer type, instruction visibility and QR display each
 * pair a value key with an override flag. The setter turns that flag on before it writes the
 * value, and nothing here turns it off. Some keys are only read here: the QR-config printer type
 * and instruction flag, the instruction text, the QR type and the default receipt type. Another
 * writer must fill those keys, or the defaults apply.
 */
package com.zenmetec.console.setting.data.repository

import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.constant.ReceiptType
import com.zenmetec.console.core.model.QrType
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.setting.domain.model.QRPrinterType
import com.zenmetec.console.setting.domain.model.QrViewType
import com.zenmetec.console.setting.domain.repository.QrRepository
import javax.inject.Inject
import timber.log.Timber

/**
 * Holds no state besides configDataStore, so every value it returns comes from a fresh store read.
 */
class QrRepositoryImpl @Inject constructor(
    private val configDataStore: ConfigDataStore,
) : QrRepository {

    override suspend fun getQrPrinterType(): DataResult<QRPrinterType> {
        // An unset key yields code 1 for QRPrinterType.fromCode, the same fallback that
        // getQrPrinterTypeFromQrConfig uses for its separate key.
        val code = configDataStore.getValue(
            key = PrefKey.QR.keyQRPrinterType,
            defaultValue = 1
        )
        return DataResult.Success(QRPrinterType.fromCode(code))
    }

    override suspend fun setQrPrinterType(qrPrinterType: QRPrinterType): DataResult<Unit> {
        // The override flag goes first and is never cleared by this class. After one call,
        // isPrinterTypeOverridden reports true for good, even if the chosen type matches the
        // config value.
        configDataStore.setValue(
            key = PrefKey.QR.keyIsPrinterQrOverridden,
            value = true
        )
        configDataStore.setValue(
            key = PrefKey.QR.keyQRPrinterType,
            value = qrPrinterType.code
        )
        return DataResult.Success(Unit)
    }

    override suspend fun getHeadingQr(): DataResult<String> {
        val heading = configDataStore.getValue(
            key = PrefKey.QR.keyHeadingQr,
            defaultValue = ""
        )
        return DataResult.Success(heading)
    }

    /**
     * Writes keyHeadingQr, the same key getHeadingQr reads, although the method name says header.
     */
    override suspend fun setHeaderQr(heading: String): DataResult<Unit> {
        configDataStore.setValue(
            key = PrefKey.QR.keyHeadingQr,
            value = heading
        )
        return DataResult.Success(Unit)
    }

    override suspend fun getSubHeading(): DataResult<String> {
        val heading = configDataStore.getValue(
            key = PrefKey.QR.keySubHeadingQr,
            defaultValue = ""
        )
        return DataResult.Success(heading)
    }

    override suspend fun setSubHeading(subHeading: String): DataResult<Unit> {
        configDataStore.setValue(
            key = PrefKey.QR.keySubHeadingQr,
            value = subHeading
        )
        return DataResult.Success(Unit)
    }

    override suspend fun getFooterQr(): DataResult<String> {
        val footer = configDataStore.getValue(
            key = PrefKey.QR.keyFooterQr,
            defaultValue = ""
        )
        return DataResult.Success(footer)
    }

    override suspend fun setFooterQr(footer: String): DataResult<Unit> {
        configDataStore.setValue(
            key = PrefKey.QR.keyFooterQr,
            value = footer
        )
        return DataResult.Success(Unit)
    }

    /**
     * Reads the setting-side key that setShowInstruction writes; it defaults to true while unset.
     */
    override suspend fun isShowInstruction(): DataResult<Boolean> {
        val isShowInstruction = configDataStore.getValue(
            key = PrefKey.QR.keyIsShowInstructionFromSetting,
            defaultValue = true
        )
        return DataResult.Success(isShowInstruction)
    }

    override suspend fun setShowInstruction(isEnabled: Boolean): DataResult<Unit> {
        // As with the printer type, the override flag is set before the value and stays true from
        // then on, which isShowInstructionOverridden reports.
        configDataStore.setValue(
            key = PrefKey.QR.keyIsShowInstructionOverridden,
            value = true
        )
        configDataStore.setValue(
            key = PrefKey.QR.keyIsShowInstructionFromSetting,
            value = isEnabled
        )
        return DataResult.Success(Unit)
    }

    /**
     * Nothing in this class writes this key, because setShowZenmeTecLabel stores nothing. Until
     * some other writer sets it, this returns true.
     */
    override suspend fun isShowZenmetecLabel(): DataResult<Boolean> {
        val isShowLabel = configDataStore.getValue(
            key = PrefKey.QR.keyIsShowZenmeTecLabel,
            defaultValue = true
        )
        return DataResult.Success(isShowLabel)
    }

    // The label setting is not persisted; this only reports success.
    override suspend fun setShowZenmeTecLabel(isEnabled: Boolean): DataResult<Unit> {
        return DataResult.Success(Unit)
    }


    override suspend fun isPrinterTypeOverridden(): DataResult<Boolean> {
        val isPrinterTypeOverridden = configDataStore.getValue(
            key = PrefKey.QR.keyIsPrinterQrOverridden,
            defaultValue = false
        )
        return DataResult.Success(isPrinterTypeOverridden)
    }


    override suspend fun isShowInstructionOverridden(): DataResult<Boolean> {
        val isShowInstructionOverridden = configDataStore.getValue(
            key = PrefKey.QR.keyIsShowInstructionOverridden,
            defaultValue = false
        )
        return DataResult.Success(isShowInstructionOverridden)
    }


    /**
     * Reads a key that this class never writes; until something else stores it, the default code 1
     * is decoded.
     */
    override suspend fun getQrPrinterTypeFromQrConfig(): DataResult<QRPrinterType> =
        DataResult.Success(
            QRPrinterType.fromCode(
                configDataStore.getValue(
                    key = PrefKey.QR.keyQrPrinterTypeFromConfig,
                    defaultValue = 1
                )
            )
        )


    /**
     * Kept apart from keyIsShowInstructionFromSetting. This key has no writer here, so it stays
     * true until something else writes it.
     */
    override suspend fun isShowInstructionFromQrConfig(): DataResult<Boolean> {
        val isShowInstruction = configDataStore.getValue(
            key = PrefKey.QR.keyIsShowInstructionFromAPIConfig,
            defaultValue = true
        )
        return DataResult.Success(isShowInstruction)
    }

    /**
     * No setter for the instruction text exists in this class; an unset key gives an empty string.
     */
    override suspend fun getInstruction(): DataResult<String> {
        val instruction = configDataStore.getValue(
            key = PrefKey.QR.keyInstruction,
            defaultValue = ""
        )
        return DataResult.Success(instruction)
    }


    /**
     * Defaults to true, so QR printing counts as enabled until setQRPrintingEnabled(false) is
     * stored.
     */
    override suspend fun isQRPrintingEnabled(): DataResult<Boolean> =
        DataResult.Success(
            data = configDataStore.getValue(
                key = PrefKey.QR.keyIsQRPrintingEnabled,
                defaultValue = true
            )
        )

    override suspend fun setQRPrintingEnabled(isEnabled: Boolean): DataResult<Unit> {
        configDataStore.setValue(
            key = PrefKey.QR.keyIsQRPrintingEnabled,
            value = isEnabled
        )
        return DataResult.Success(Unit)
    }

    /**
     * The default is PrinterType.NONE.code, so a device with no paired QR printer gets
     * PrinterType.NONE back.
     */
    override suspend fun getQRPrinter(): DataResult<PrinterType> =
        DataResult.Success(
            data = PrinterType.fromCode(
                code = configDataStore.getValue(
                    key = PrefKey.QR.keyPairedQRPrinter,
                    defaultValue = PrinterType.NONE.code
                )
            )
        )

    override suspend fun setQRPrinter(printer: PrinterType): DataResult<Unit> {
        configDataStore.setValue(
            key = PrefKey.QR.keyPairedQRPrinter,
            value = printer.code
        )
        return DataResult.Success(Unit)
    }

    /**
     * An empty string comes back when no address has been saved, and setQRBluetoothAddress("")
     * gives the same result.
     */
    override suspend fun getQRBluetoothAddress(): DataResult<String> {
        val address = configDataStore.getValue(
            key = PrefKey.QR.keyQRBluetoothDeviceAddress,
            defaultValue = ""
        )
        return DataResult.Success(address)
    }

    override suspend fun setQRBluetoothAddress(address: String): DataResult<Unit> {
        configDataStore.setValue(
            key = PrefKey.QR.keyQRBluetoothDeviceAddress,
            value = address
        )
        return DataResult.Success(Unit)
    }

    override suspend fun getQRBluetoothDeviceName(): DataResult<String> {
        val deviceName = configDataStore.getValue(
            key = PrefKey.QR.keyQRBluetoothDeviceName,
            defaultValue = ""
        )
        return DataResult.Success(deviceName)
    }

    override suspend fun setQRBluetoothDeviceName(name: String): DataResult<Unit> {
        configDataStore.setValue(
            key = PrefKey.QR.keyQRBluetoothDeviceName,
            value = name
        )
        return DataResult.Success(Unit)
    }

    /**
     * The port is stored as a String, not a number; an unset key gives an empty string.
     */
    override suspend fun getQRPrinterPort(): DataResult<String> {
        val port = configDataStore.getValue(
            key = PrefKey.QR.keyQRPrinterDevicePort,
            defaultValue = ""
        )
        return DataResult.Success(port)
    }

    override suspend fun setQRPrinterPort(port: String): DataResult<Unit> {
        configDataStore.setValue(
            key = PrefKey.QR.keyQRPrinterDevicePort,
            value = port
        )
        return DataResult.Success(Unit)
    }

    override suspend fun getQRPrinterIPAddress(): DataResult<String> {
        val ipAddress = configDataStore.getValue(
            key = PrefKey.QR.keyQRPrinterDeviceIP,
            defaultValue = ""
        )
        return DataResult.Success(ipAddress)
    }

    override suspend fun setQRPrinterIPAddress(ipAddress: String): DataResult<Unit> {
        configDataStore.setValue(
            key = PrefKey.QR.keyQRPrinterDeviceIP,
            value = ipAddress
        )
        return DataResult.Success(Unit)
    }

    /**
     * Stored under PrefKey.Printer rather than PrefKey.QR, and it falls back to "English" when
     * unset.
     */
    override suspend fun getEpsonLanguage(): DataResult<String> {
        val language = configDataStore.getValue(
            key = PrefKey.Printer.keyEpsonLanguage,
            defaultValue = "English"
        )
        return DataResult.Success(language)
    }

    override suspend fun setEpsonLanguage(language: String): DataResult<Unit> {
        configDataStore.setValue(
            key = PrefKey.Printer.keyEpsonLanguage,
            value = language
        )
        return DataResult.Success(Unit)
    }

    override suspend fun getQrDisplay(): DataResult<QrViewType> {
        // Picks between two sources. With the override flag off, the view comes from the stored QR
        // type; with it on, it comes from the table-view flag that setQrDisplay writes.
        val isOverridden = configDataStore.getValue(
            key = PrefKey.QR.keyIsQRViewOverridden,
            defaultValue = false
        )
        // This read feeds only the debug log; the overridden branch reads the same key again for
        // its decision.
        val isTableView = configDataStore.getValue(
            key = PrefKey.QR.keyIsQRTableView,
            defaultValue = true
        )

        Timber.tag("QR_Table_view")
            .d("getQrDisplay isTableView : $isTableView && keyIsQRViewOverridden: $isOverridden")

        // Not overridden means setQrDisplay has never run on this store, so the view follows the
        // QR type kept in keyQrType.
        if (!isOverridden) {
            // When unset, the fallback is QrViewType.TableView.id, which is then decoded by
            // QrType.fromCode rather than by QrViewType.
            val qrTypeCode = configDataStore.getValue(
                key = PrefKey.QR.keyQrType,
                defaultValue = QrViewType.TableView.id
            )
            val qrType = QrType.fromCode(qrTypeCode)
            // Static, Dynamic and PostPay all map to TableView. Any other QrType is looked up in
            // QrViewType by its own id.
            val qrViewType =
                if (qrType == QrType.Static || qrType == QrType.Dynamic || qrType == QrType.PostPay) {
                    QrViewType.TableView
                } else {
                    QrViewType.getQrTypefromId(qrType.id)
                }
            return DataResult.Success(qrViewType)
        } else {
            // Example: setQrDisplay(false) stores the flag true and table view false, so this
            // returns ListView. setQrDisplay(true) gives TableView. Once overridden, keyQrType no
            // longer affects the result.
            val isTableViewSetting = configDataStore.getValue(
                key = PrefKey.QR.keyIsQRTableView,
                defaultValue = true
            )
            val viewType = if (isTableViewSetting) QrViewType.TableView else QrViewType.ListView
            return DataResult.Success(viewType)
        }
    }

    override suspend fun setQrDisplay(isTableView: Boolean): DataResult<Unit> {
        // The override flag is written before the view choice and is never reset here, so the
        // stored QR type stops mattering after the first call.
        configDataStore.setValue(
            key = PrefKey.QR.keyIsQRViewOverridden,
            value = true
        )
        Timber.tag("QR_Table_view")
            .d("setQrDisplay isTableView : $isTableView && keyIsQRViewOverridden true")
        configDataStore.setValue(
            key = PrefKey.QR.keyIsQRTableView,
            value = isTableView
        )
        return DataResult.Success(Unit)
    }

    /**
     * Unlike the other getters, this returns ReceiptType bare, not wrapped in DataResult; an unset
     * key passes code 0 to ReceiptType.fromCode.
     */
    override suspend fun getReceiptType(): ReceiptType =
        ReceiptType.fromCode(
            configDataStore.getValue(
                key = PrefKey.Receipt.keyDefaultReceiptType,
                defaultValue = 0
            )
        )

    /**
     * Returns an empty string when no serial number has been saved.
     */
    override suspend fun getQRPrinterSerialNumber(): DataResult<String> {
        val serialNumber = configDataStore.getValue(
            key = PrefKey.QR.keyQRPrinterSerialNumber,
            defaultValue = ""
        )
        return DataResult.Success(serialNumber)
    }

    /**
     * Whatever string is passed is written as is; storing "" reads back the same as never having
     * saved a serial number.
     */
    override suspend fun setQRPrinterSerialNumber(serialNumber: String): DataResult<Unit> {
        configDataStore.setValue(
            key = PrefKey.QR.keyQRPrinterSerialNumber,
            value = serialNumber ?: ""
        )
        return DataResult.Success(Unit)
    }


}
