/*
 * Holds the state of a screen that picks a Bluetooth printer for either order printing or QR
 * printing, choosing between two parallel sets of use cases by the mode given to setMode. Reads
 * run the matching getter use case and publish the result into LiveData: the stored printer type
 * and the stored paired printer name. Saving a selection is a chain: the name is stored first,
 * then the address, then the paired name is read back and republished. Discovered devices are
 * appended one at a time to printerList, skipping any whose name and address are already listed.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.setting.domain.usecases.printersetting.GetDefaultPrinter
import com.zenmetec.console.setting.domain.usecases.printersetting.GetPairedBluetoothPrinterName
import com.zenmetec.console.setting.domain.usecases.printersetting.GetQRBluetoothPrinterName
import com.zenmetec.console.setting.domain.usecases.printersetting.GetQRPrinter
import com.zenmetec.console.setting.domain.usecases.printersetting.SetBluetoothPairedPrinterName
import com.zenmetec.console.setting.domain.usecases.printersetting.SetPrinterBluetoothAddress
import com.zenmetec.console.setting.domain.usecases.printersetting.SetQRBluetoothPrinterAddress
import com.zenmetec.console.setting.domain.usecases.printersetting.SetQRBluetoothPrinterName

import javax.inject.Inject

class BluetoothSelectorViewModel @Inject constructor(
    private val getDefaultPrinter: GetDefaultPrinter,
    private val getPairedBluetoothPrinterName: GetPairedBluetoothPrinterName,
    private val getQRPrinter: GetQRPrinter,
    private val getQRBluetoothPrinterName: GetQRBluetoothPrinterName,
    private val setBluetoothPairedPrinterName: SetBluetoothPairedPrinterName,
    private val setPrinterBluetoothAddress: SetPrinterBluetoothAddress,
    private val setQRBluetoothPrinterName: SetQRBluetoothPrinterName,
    private val setQRBluetoothPrinterAddress: SetQRBluetoothPrinterAddress
) : ViewModel() {

    /**
     * Must be set through setMode before any method that branches on it, otherwise reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mode: SelectorMode

    private val _printerType = MutableLiveData<PrinterType>()
    val printerType: LiveData<PrinterType> = _printerType

    private val _printerList = MutableLiveData<List<BluetoothPrinter>>()
    val printerList: LiveData<List<BluetoothPrinter>> = _printerList

    // Latest list handed to _printerList, including one still waiting in postValue.
    private var latestPrinterList: List<BluetoothPrinter>? = null

    private val _pairedPrinter = MutableLiveData<BluetoothPrinter.SelectedPrinter>()
    val pairedPrinter: LiveData<BluetoothPrinter.SelectedPrinter> = _pairedPrinter

    /**
     * Starts false, so isBluetoothReady returns false until setBluetoothReady is called.
     */
    private val bluetoothAdapterIsSet = MutableLiveData(false)

    fun setBluetoothReady() {
        bluetoothAdapterIsSet.value = true
    }

    fun isBluetoothReady() = bluetoothAdapterIsSet.value

    fun setMode(mode: Int) {
        this.mode = SelectorMode.fromCode(mode)
    }

    /**
     * Loads the stored printer type for the current mode into printerType; setPairedPrinter reads
     * that value later to decide what is stored as the QR address.
     */
    fun getSelectedPrinter() {
        when (mode) {
            SelectorMode.Order -> {
                getDefaultPrinter.execute(
                    viewModelScope,
                    SuspensionUseCase.Companion.None,
                    {
                        _printerType.value = it
                    },
                    {}
                )
            }
            SelectorMode.QR -> {
                getQRPrinter.execute(
                    viewModelScope,
                    SuspensionUseCase.Companion.None,
                    {
                        _printerType.value = it
                    }
                )
            }
        }
    }

    /**
     * Publishes the stored name as a SelectedPrinter with an empty address and Connected status; a
     * null or empty stored name leaves pairedPrinter unchanged.
     */
    fun getPairedPrinterDevice() {
        when (mode) {
            SelectorMode.Order -> {
                getPairedBluetoothPrinterName.execute(
                    viewModelScope,
                    SuspensionUseCase.Companion.None,
                    {
                        if (!it.isNullOrEmpty()) {
                            _pairedPrinter.value = BluetoothPrinter.SelectedPrinter(
                                it,
                                "",
                                BluetoothPrinterStatus.Connected
                            )
                        }
                    }
                )
            }
            SelectorMode.QR -> {
                getQRBluetoothPrinterName.execute(
                    viewModelScope,
                    SuspensionUseCase.Companion.None,
                    {
                        if (!it.isNullOrEmpty()) {
                            _pairedPrinter.value = BluetoothPrinter.SelectedPrinter(
                                it,
                                "",
                                BluetoothPrinterStatus.Connected
                            )
                        }
                    }
                )
            }
        }
    }

    /**
     * Only updates the observed selection; nothing is stored until setPairedPrinter runs.
     */
    fun connectSelectedPrinter(selectedPrinter: BluetoothPrinter.SelectedPrinter) {
        _pairedPrinter.value = selectedPrinter
    }

    /**
     * Stores the name, and calls setPrinterAddress from that use case's callback, so the address
     * is written only after the name call reports back, and the final read of the paired name
     * follows both.
     */
    fun setPairedPrinter(selectedPrinter: BluetoothPrinter.SelectedPrinter) {
        when (mode) {
            SelectorMode.Order -> {
                setBluetoothPairedPrinterName.execute(
                    viewModelScope,
                    selectedPrinter.name,
                    {
                        setPrinterAddress(selectedPrinter.address)
                    },
                    {}
                )
            }
            SelectorMode.QR -> {
                setQRBluetoothPrinterName.execute(
                    viewModelScope,
                    selectedPrinter.name,
                    {
                        // Sunmi cloud printers are stored by name instead of address
                        if (printerType.value == PrinterType.SUNMI_CLOUD_USB || printerType.value == PrinterType.SUNMI_CLOUD_WIFI) {
                            // printerType is filled by getSelectedPrinter; if it has not delivered
                            // a value yet it is null, so the else branch stores the address.
                            setPrinterAddress(selectedPrinter.name)
                        } else {
                            setPrinterAddress(selectedPrinter.address)
                        }
                    },
                    {}
                )
            }
        }
    }

    /**
     * Stores the address for the current mode, then calls getPairedPrinterDevice, which
     * republishes the saved name so observers see the new pairing.
     */
    private fun setPrinterAddress(address: String) {
        when (mode) {
            SelectorMode.Order -> {
                setPrinterBluetoothAddress.execute(
                    viewModelScope,
                    address,
                    {
                        getPairedPrinterDevice()
                    },
                    {}
                )
            }
            SelectorMode.QR -> {
                setQRBluetoothPrinterAddress.execute(
                    viewModelScope,
                    address,
                    {
                        getPairedPrinterDevice()
                    },
                    {}
                )
            }
        }
    }

    /**
     * Synchronized so the duplicate check and the append happen as one step when devices are
     * reported from several threads; two reports of the same device add only one entry.
     */
    @Synchronized
    fun addNewDeviceWithDistinct(device: BluetoothPrinter.AvailablePrinter) {
        val isDistinct = !isDeviceAlreadyAdded(device)
        if (isDistinct) {
            addPrinterList(device)
        }
    }

    private fun addPrinterList(printer: BluetoothPrinter.AvailablePrinter) {
        // Built from latestPrinterList rather than _printerList.value, because a list sent with
        // postValue is not readable from the LiveData until the main thread delivers it; copying
        // leaves the list observers already hold unchanged.
        val newList = latestPrinterList.orEmpty().toMutableList()
        newList.add(printer)
        latestPrinterList = newList
        // postValue may be called from any thread, while setting value must happen on the main
        // thread; cloud printers take the postValue path, others the direct one.
        if (printer.cloudPrinter != null) {
            _printerList.postValue(newList)
        } else {
            _printerList.value = newList
        }
    }

    /**
     * Compares only AvailablePrinter entries and needs both name and address to match: a device
     * with the same name but a different address counts as new.
     */
    private fun isDeviceAlreadyAdded(device: BluetoothPrinter.AvailablePrinter): Boolean {
        latestPrinterList?.let {
            it.forEach { printer ->
                if (printer is BluetoothPrinter.AvailablePrinter) {
                    if (printer.name == device.name && printer.address == device.address) {
                        return true
                    }
                }
            }
        }
        return false
    }
}
