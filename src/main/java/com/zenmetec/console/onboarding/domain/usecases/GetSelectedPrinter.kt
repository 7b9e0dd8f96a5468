/*
 * Reads the stored default-printer settings one by one from PrinterDeviceRepository and packs them
 * into a single SelectedPrinter. The result is always wrapped in a Success result. Only two values
 * are changed on the way: a missing printer type and the raw Epson language setting.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.constant.EpsonLanguage
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.onboarding.domain.model.SelectedPrinter
import com.zenmetec.console.onboarding.domain.repository.PrinterDeviceRepository
import javax.inject.Inject

class GetSelectedPrinter @Inject constructor(private val repository: PrinterDeviceRepository) :
    SuspensionUseCase<Unit, SelectedPrinter>() {
    override suspend fun build(param: Unit): DataResult<SelectedPrinter> {
        val printerType = repository.getDefaultPrinter()
        val ipAddress = repository.getDefaultPrinterIpAddress()
        val port = repository.getDefaultPrinterPort()
        val bluetoothPrinterAddress = repository.getBluetoothPrinterAddress()
        val bluetoothPrinterName = repository.getBluetoothPrinterName()
        // The raw stored language value is converted through EpsonLanguage.getEpsonLanguage before
        // it goes into SelectedPrinter.
        val epsonLanguage = EpsonLanguage.getEpsonLanguage(repository.getEpsonLanguage())
        val deviceId = repository.getDefaultPrinterSerialNumber()

        // A null printer type falls back to PrinterType.NONE. Every other field is passed through
        // exactly as the repository returned it.
        val selectedPrinter = SelectedPrinter(
            type = printerType ?: PrinterType.NONE,
            ipAddress = ipAddress,
            port = port,
            bluetoothAddress = bluetoothPrinterAddress,
            bluetoothDeviceName = bluetoothPrinterName,
            epsonLanguage = epsonLanguage,
            serialNumber = deviceId
        )

        // build has no error branch of its own, so it returns Success even when no printer has
        // been configured.
        return DataResult.Success(selectedPrinter)
    }
}
