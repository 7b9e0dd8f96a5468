/*
 * Lets the user pick a printer found by a Sunmi cloud-printer search over USB, Wi-Fi or Bluetooth,
 * and passes the choice to BluetoothSelectorViewModel. The view model's printerType sets
 * searchType. USB and Wi-Fi go straight to the Sunmi search, while Bluetooth first goes through
 * adapter lookup, runtime permissions and an enable request. Found printers come from the Sunmi
 * callback or, below Android 12, from classic discovery and bonded devices; they are added to the
 * view model's printerList, whose observer rebuilds the sectioned list. searchType is the shared
 * state that each search and stopSearch reads, so it must be set before searchDevice does
 * anything.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH
import android.Manifest.permission.BLUETOOTH_ADMIN
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.sunmi.externalprinterlibrary2.SearchCallback
import com.sunmi.externalprinterlibrary2.SunmiPrinterManager
import com.sunmi.externalprinterlibrary2.printer.CloudPrinter
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.setting.presentation.databinding.FragmentSunmiCloudSelectorBinding
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.adapter.BluetoothPrinterAdapter
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject.BluetoothPrinter
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject.BluetoothSelectorViewModel
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject.SelectorMode
import com.zenmetec.console.weblate.R
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Acts as its own SearchCallback, so the Sunmi search reports each printer to onFound on this
 * fragment.
 */
@AndroidEntryPoint
class SunmiCloudSelectorFragment : Hilt_SunmiCloudSelectorFragment<FragmentSunmiCloudSelectorBinding>(),
    SearchCallback {

    private val viewModel by viewModels<BluetoothSelectorViewModel>()

    /**
     * Set only by setupBluetooth and left null for USB and Wi-Fi, so the scan button's Bluetooth
     * branch does nothing until setup has run; cleared in onDestroy.
     */
    private var bluetoothAdapter: BluetoothAdapter? = null

    /**
     * Kept so that a repeated scan and onDestroyView can unregister the receiver registered
     * earlier.
     */
    private var bluetoothListener: BluetoothDeviceListener? = null
    private var deviceListAdapter: BluetoothPrinterAdapter? = null
    /**
     * Main-thread handler for the delayed redraws posted by onFound; onDestroy drops all of its
     * pending callbacks.
     */
    private val redrawHandler = Handler(Looper.getMainLooper())

    // Sunmi search type: 1000 USB, 2000 Wi-Fi, 3000 Bluetooth
    private var searchType: Int? = null
    /**
     * Read from the arguments in observeData; chooses between popping the navigation stack and
     * finishing the activity when going back.
     */
    private var isFromSetting: Boolean = false

    override fun initBinding(inflater: LayoutInflater): FragmentSunmiCloudSelectorBinding {
        return FragmentSunmiCloudSelectorBinding.inflate(inflater)
    }

    /**
     * Also reads the arguments and starts the view model loads; the observers are registered
     * before setMode and the loads so that their results are rendered.
     */
    override fun observeData() {
        viewModel.printerType.observe(viewLifecycleOwner) { printerType ->
            printerType?.let {
                Timber.tag("SunmiCloudSelectorFragment").d("printerType ${printerType.name}")
                when (it) {
                    PrinterType.SUNMI_CLOUD_USB -> {
                        binding?.bluetoothToolbarTitle?.text = getString(R.string.find_usb_printer)
                        searchType = 1000
                        searchDevice()
                    }

                    PrinterType.SUNMI_CLOUD_WIFI -> {
                        binding?.bluetoothToolbarTitle?.text = getString(R.string.find_wifi_printer)
                        searchType = 2000
                        searchDevice()
                    }

                    PrinterType.SUNMI_CLOUD_BT -> {
                        binding?.bluetoothToolbarTitle?.text = getString(R.string.bluetooth_address)
                        searchType = 3000
                        setupBluetooth()
                    }

                    else -> {
                        // Bluetooth setup runs here only when isBluetoothReady returns false, not
                        // null, so a repeated emission after setup does not repeat the permission
                        // prompts.
                        if (viewModel.isBluetoothReady() == false) {
                            searchType = 3000
                            setupBluetooth()
                        }
                    }
                }
            }
        }
        viewModel.printerList.observe(viewLifecycleOwner) {
            renderLiveUpdateDevice(newDeviceList = it)
        }
        // A change of paired printer rebuilds the list from the current printerList so the paired
        // section shows it.
        viewModel.pairedPrinter.observe(viewLifecycleOwner) {
            val updatedList = viewModel.printerList.value ?: emptyList()
            renderLiveUpdateDevice(updatedList)
        }

        // A missing bundle or key falls back to SelectorMode.Order.code.
        val mode = arguments?.getInt("key_selector_mode", SelectorMode.Order.code)
            ?: SelectorMode.Order.code

        isFromSetting = arguments?.getBoolean("is_from_setting") ?: false
        Timber.tag("isFromSetting").d("isFromSetting :: $isFromSetting")


        viewModel.setMode(mode)
        viewModel.getSelectedPrinter()
        viewModel.getPairedPrinterDevice()
    }

    /**
     * Builds the adapter list as the paired section (a title plus the paired printer, only when
     * one is set), then the available title carrying isLoading, then the devices. Example: paired
     * P and devices [A, B] give [paired title, P, available title, A, B]. An empty device list
     * leaves the adapter's previous contents in place and only shows the empty text, even when a
     * paired printer exists.
     */
    private fun renderLiveUpdateDevice(
        newDeviceList: List<BluetoothPrinter>, isLoading: Boolean = false
    ) {
        Timber.tag("SunmiCloudSelectorFragment").d("renderLiveUpdateDevice isLoading $isLoading")

        val sectionAvailableDevice = listOf(
            BluetoothPrinter.TitleSection(
                resources.getString(R.string.settings_printer_setting_label_available_device_label),
                isLoading
            )
        )

        val sectionPairDevice = viewModel.pairedPrinter.value?.let {
            listOf(
                BluetoothPrinter.TitleSection(
                    resources.getString(R.string.settings_printer_setting_label_paired_device_label)
                ),
                it
            )
        } ?: emptyList()

        if (newDeviceList.isNotEmpty()) {
            deviceListAdapter?.submitList(sectionPairDevice + sectionAvailableDevice + newDeviceList)
            clearEmptyView()
        } else {
            showEmptyView()
        }
    }

    /**
     * A tapped printer is both connected and recorded as paired, and the pairedPrinter observer
     * then re-renders the list.
     */
    override fun FragmentSunmiCloudSelectorBinding.initView() {
        deviceListAdapter = BluetoothPrinterAdapter { printer ->
            viewModel.connectSelectedPrinter(printer)
            viewModel.setPairedPrinter(printer)
        }
        listBluetoothDevice.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = deviceListAdapter
        }
        btnScan.setOnClickListener {
            try {
                // The list is redrawn with the loading flag before the search starts.
                renderLiveUpdateDevice(
                    newDeviceList = viewModel.printerList.value ?: emptyList(), true
                )
                // For Bluetooth the button searches only once setupBluetooth has obtained an
                // adapter.
                if (searchType != 3000) {
                    searchDevice()
                } else {
                    bluetoothAdapter?.let {
                        searchDevice()
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        // Seeds the list with a loading title until the first render arrives.
        deviceListAdapter?.submitList(
            listOf(
                BluetoothPrinter.TitleSection(
                    resources.getString(R.string.settings_printer_setting_label_available_device_label),
                    true
                )
            )
        )

        ivGoBack.setOnClickListener {
            if (isFromSetting) {
                findNavController().popBackStack()
            } else {
                activity?.finish()
            }
        }
    }


    /**
     * Non-Bluetooth types go straight to searchDevice. For Bluetooth the order is adapter,
     * permissions, enabled state, then search. A missing permission returns early, and
     * requestBluetoothPermission's callback calls this method again once all permissions are
     * granted. A disabled adapter goes through enablingBluetoothResult, which searches on
     * RESULT_OK.
     */
    private fun setupBluetooth() {
        if (searchType != 3000) {
            searchDevice()
        } else {
            try {
                val bluetoothManager = requireContext().getSystemService(
                    BluetoothManager::class.java
                )
                bluetoothAdapter = bluetoothManager.adapter

                // The ready flag is set whenever the manager exists, even before any permission is
                // granted.
                if (bluetoothManager != null) {
                    viewModel.setBluetoothReady()
                }

                // Below Android 12 the legacy Bluetooth permissions and both location permissions
                // are requested; from 12 on, fine location plus scan and connect. These sets match
                // the checks in isBluetoothPermissionGranted.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    val hasPermission = isBluetoothPermissionGranted()
                    //request the permissions when they are not granted
                    if (!hasPermission) {
                        requestBluetoothPermission.launch(
                            arrayOf(
                                ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION,
                                BLUETOOTH, BLUETOOTH_ADMIN
                            )
                        )
                        return
                    }
                } else {
                    val hasPermission = isBluetoothPermissionGranted()
                    if (!hasPermission) {
                        requestBluetoothPermission.launch(
                            arrayOf(
                                ACCESS_FINE_LOCATION, BLUETOOTH_SCAN, BLUETOOTH_CONNECT
                            )
                        )
                        return
                    }
                }

                // A null adapter is not false, so it skips the enable request and goes to
                // searchDevice.
                if (bluetoothAdapter?.isEnabled == false) {
                    tryEnablingBluetoothSetting()
                } else {
                    searchDevice()
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    private fun tryEnablingBluetoothSetting() {
        val enableBluetoothIntent = Intent(ACTION_REQUEST_ENABLE)
        enablingBluetoothResult.launch(enableBluetoothIntent)
    }

    /**
     * Returns true only when every permission in the set for the running SDK level is granted.
     */
    private fun isBluetoothPermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            ActivityCompat.checkSelfPermission(
                requireContext(), ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(), ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(), BLUETOOTH
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(), BLUETOOTH_ADMIN
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ActivityCompat.checkSelfPermission(
                requireContext(), ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(), BLUETOOTH_SCAN
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(), BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * A null searchType makes this a no-op. Below Android 12, a Bluetooth search uses platform
     * discovery through scanDeviceList instead of the Sunmi search, and it returns even when the
     * adapter is null. Otherwise the Sunmi manager searches with searchType and reports results to
     * onFound.
     */
    private fun searchDevice() {
        Timber.tag("SunmiCloudSelectorFragment").d("searchDevice called searchType $searchType")
        try {
            if (searchType == null) return
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                if (searchType == 3000) {
                    bluetoothAdapter?.let {
                        scanDeviceList(it)
                    }
                    return
                }
            }

            SunmiPrinterManager.getInstance()
                .searchCloudPrinter(requireContext(), searchType ?: 3000, this)

        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    /**
     * Each printer goes through addNewDeviceWithDistinct, and a redraw with the loading flag is
     * posted 900 ms later. Every callback posts its own redraw, so a burst of five results
     * produces five delayed redraws.
     */
    override fun onFound(printer: CloudPrinter?) {
        try {
            Timber.tag("SunmiCloudSelectorFragment")
                .d("onFound called ${printer?.cloudPrinterInfo?.name}")
            val name = printer?.cloudPrinterInfo?.name ?: ""
            // The address falls back to mac when address is null, and to an empty string when both
            // are null.
            val address = printer?.cloudPrinterInfo?.address ?: printer?.cloudPrinterInfo?.mac ?: ""
            viewModel.addNewDeviceWithDistinct(
                BluetoothPrinter.AvailablePrinter(
                    name = name,
                    address = address,
                    cloudPrinter = printer
                )
            )
            redrawHandler.postDelayed({
                renderLiveUpdateDevice(
                    newDeviceList = viewModel.printerList.value ?: emptyList(), true
                )
            }, 900)
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    /**
     * Starts discovery only when it is not already running, then registers the receiver and adds
     * the bonded devices, so already-paired devices are listed without waiting for discovery.
     */
    private fun scanDeviceList(
        bluetoothAdapter: BluetoothAdapter
    ) {
        if (!bluetoothAdapter.isDiscovering) {
            bluetoothAdapter.startDiscovery()
        }
        registerBluetoothListener()
        renderAvailableDevice()
    }

    /**
     * Any earlier receiver is unregistered first so that repeated scans do not leave several
     * registered. One listener instance receives both the device-found and discovery-finished
     * broadcasts.
     */
    private fun registerBluetoothListener() {
        bluetoothListener?.let {
            requireContext().unregisterReceiver(it)
        }
        bluetoothListener = BluetoothDeviceListener(
            onDeviceFound = { device ->
                viewModel.addNewDeviceWithDistinct(device)
            },
            onScanningFinished = {
                if (viewModel.printerList.value.isNullOrEmpty()) {
                    // When discovery finishes with no device listed, the empty text is shown.
                    showEmptyView()
                }
            }
        )
        requireContext().registerReceiver(
            bluetoothListener, IntentFilter(BluetoothDevice.ACTION_FOUND)
        )
        requireContext().registerReceiver(
            bluetoothListener, IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        )
    }

    private fun renderAvailableDevice() {
        // Yields nothing when the adapter or its bonded set is null.
        bluetoothAdapter?.bondedDevices?.map {
            BluetoothPrinter.AvailablePrinter(it.name, it.address)
        }?.forEach { device ->
            viewModel.addNewDeviceWithDistinct(device)
        }
    }

    /**
     * Stops the search using the same searchType that started it; with no type ever set there is
     * nothing to stop.
     */
    private fun stopSearch() {
        Timber.tag("SunmiCloudSelectorFragment").d("stopSearch called")
        if (searchType == null) return
        SunmiPrinterManager.getInstance().stopSearch(requireContext(), searchType ?: 3000)
    }

    override fun onDestroyView() {
        // The receiver is unregistered while the context is still available.
        bluetoothListener?.let {
            requireContext().unregisterReceiver(it)
        }
        super.onDestroyView()
    }

    /**
     * Clears the adapter, stops the Sunmi search and drops pending redraws, so no queued redraw
     * runs after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            bluetoothAdapter = null
            stopSearch()
        } catch (e: Exception) {
            Timber.e(e)
        }
        redrawHandler.removeCallbacksAndMessages(null)
    }

    private fun showEmptyView() {
        binding?.emptyText?.visibility = View.VISIBLE
    }

    private fun clearEmptyView() {
        binding?.emptyText?.visibility = View.GONE
    }

    /**
     * Registered as a field initializer so that the launcher exists before the fragment starts, as
     * the Activity Result API requires; a refusal only shows a toast and leaves the list as it is.
     */
    private val enablingBluetoothResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                searchDevice()
            } else {
                Toast.makeText(
                    requireContext(), "Failed to enable Bluetooth", Toast.LENGTH_LONG
                ).show()
            }
        }

    /**
     * Any denied permission shows a message and ends the Bluetooth flow. Granting all of them
     * re-enters setupBluetooth, which then passes its permission check.
     */
    private val requestBluetoothPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { perms ->
            // show an informational message when any permission is denied
            val denied = perms.values.any { !it }
            if (!denied) {
                setupBluetooth()
            } else {
                Toast.makeText(
                    requireContext(),
                    R.string.bluetooth_permission_denied_printer_feature,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
}
