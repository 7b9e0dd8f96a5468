/*
 * Lets the user pick a Bluetooth printer from bonded and newly discovered devices. When the view
 * model reports a printer type while its ready flag is false, setupBluetooth gets the adapter,
 * asks for scan and connect permissions on Android 12 and later, asks to turn Bluetooth on if it
 * is off, and then scans. Bonded and found devices are added to the view model's printer list.
 * Changes to that list or to the paired printer rebuild the adapter's sectioned list. A broadcast
 * receiver is registered for each scan and dropped when the view is destroyed.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenmetec.console.setting.presentation.databinding.FragmentSettingBluetoothSelectorBinding
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.adapter.BluetoothPrinterAdapter
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject.BluetoothPrinter
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject.BluetoothSelectorViewModel
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject.SelectorMode
import com.zenmetec.console.weblate.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BluetoothSelectorFragment :
    Hilt_BluetoothSelectorFragment<FragmentSettingBluetoothSelectorBinding>() {

    private val viewModel: BluetoothSelectorViewModel by viewModels()
    private var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * Handles the system prompt to enable Bluetooth. Only an OK result starts a scan; a refusal
     * leaves the list unchanged.
     */
    private val enablingBluetoothResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            bluetoothAdapter?.let(::scanDeviceList)
        }
    }
    private var deviceListAdapter: BluetoothPrinterAdapter? = null
    private var bluetoothListener: BluetoothDeviceListener? = null

    override fun initBinding(inflater: LayoutInflater): FragmentSettingBluetoothSelectorBinding =
        FragmentSettingBluetoothSelectorBinding.inflate(inflater)

    override fun FragmentSettingBluetoothSelectorBinding.initView() {
        // Each tap first asks the view model to connect to that row, then records it as the paired
        // printer.
        deviceListAdapter =
            BluetoothPrinterAdapter(onItemClick = {
                viewModel.connectSelectedPrinter(it)
                viewModel.setPairedPrinter(it)
            })
        apply {
            listBluetoothDevice.layoutManager = LinearLayoutManager(requireContext())
            listBluetoothDevice.adapter = deviceListAdapter

            // Re-renders the current list with the loading flag on the title, then rescans. If the
            // list is still empty, renderLiveUpdateDevice shows the empty text instead of the
            // loading title. No scan happens while the adapter is null.
            btnScan.setOnClickListener {
                val currentList = viewModel.printerList.value.orEmpty()
                renderLiveUpdateDevice(currentList, true)
                bluetoothAdapter?.let {
                    scanDeviceList(it)
                }
            }

            // Until the first printer list arrives, only the available-devices title is shown, in
            // its loading state.
            deviceListAdapter?.submitList(
                listOf(
                    BluetoothPrinter.TitleSection(
                        resources.getString(R.string.settings_printer_setting_label_available_device_label),
                        isLoading = true,
                    ),
                )
            )

            ivGoBack.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    override fun observeData() {
        viewModel.apply {

            printerType.observe(viewLifecycleOwner) {
                // Setup runs only when a type is present and the ready flag is exactly false; a
                // null flag does not trigger it.
                if (it != null && isBluetoothReady() == false) setupBluetooth()
            }

            printerList.observe(viewLifecycleOwner) {
                renderLiveUpdateDevice(it)
            }

            pairedPrinter.observe(viewLifecycleOwner) {
                renderLiveUpdateDevice(printerList.value.orEmpty())
            }

            // The mode arrives as an int under "key_selector_mode". Missing arguments or a missing
            // key fall back to the Order code.
            val args = arguments?.getInt("key_selector_mode", SelectorMode.Order.code)
                ?: SelectorMode.Order.code

            // These calls come after the observers above are attached.
            setMode(args)

            getSelectedPrinter()

            getPairedPrinterDevice()
        }
    }

    override fun onDestroyView() {
        // Unregistering here stops the receiver's callbacks from touching the view model and the
        // binding after the view is gone.
        bluetoothListener?.let {
            requireContext().unregisterReceiver(it)
        }
        bluetoothListener = null
        super.onDestroyView()
    }

    private fun setupBluetooth() {
        val manager = requireContext().getSystemService(BluetoothManager::class.java)
        // The adapter stays null when no BluetoothManager is available, and then no scan can run.
        // The ready flag is set as soon as a manager exists, before any permission is granted.
        bluetoothAdapter = manager?.adapter
        manager?.let {
            viewModel.setBluetoothReady()
        }
        // On Android 12 and later without permission, this requests it and stops. The permission
        // callback calls setupBluetooth again once both permissions are granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !isBluetoothPermissionGranted()) {
            requestBluetoothPermission.launch(
                arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
            )
            return
        }
        // A disabled adapter goes through the enable prompt, whose result callback starts the
        // scan. Otherwise the scan starts directly.
        if (bluetoothAdapter != null && !bluetoothAdapter!!.isEnabled) {
            tryEnablingBluetoothSetting()
        } else {
            bluetoothAdapter?.let(::scanDeviceList)
        }
    }

    /**
     * The callback ignores the result if any permission in the map came back false.
     */
    private val requestBluetoothPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionsGranted ->
        if (permissionsGranted.containsValue(false)) {
            // At least one permission was denied, so Bluetooth is not set up
            return@registerForActivityResult
        }
        setupBluetooth()
    }

    private fun tryEnablingBluetoothSetting() {
        val permissionIntent = Intent(
            BluetoothAdapter.ACTION_REQUEST_ENABLE
        )
        enablingBluetoothResult.launch(permissionIntent)
    }

    /**
     * Below Android 12 no runtime check is made. From Android 12, both BLUETOOTH_SCAN and
     * BLUETOOTH_CONNECT must be granted.
     */
    private fun isBluetoothPermissionGranted(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S || (
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.BLUETOOTH_SCAN
            ) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED
            )

    private fun scanDeviceList(bluetoothAdapter: BluetoothAdapter) {
        // Discovery is started only if it is not already running, but the receiver is
        // re-registered and bonded devices are re-added on every call.
        if (!bluetoothAdapter.isDiscovering) {
            bluetoothAdapter.startDiscovery()
        }

        registerBluetoothListener()

        renderAvailableDevice()
    }

    private fun registerBluetoothListener() {
        // Drop the receiver of an earlier scan before registering a new one
        bluetoothListener?.let {
            // One unregister call removes both filter registrations made below.
            requireContext().unregisterReceiver(it)
        }
        // Found devices go through the view model's distinct add. When discovery ends with an
        // empty printer list, the empty text is shown.
        bluetoothListener =
            BluetoothDeviceListener(
                onDeviceFound = {
                    viewModel.addNewDeviceWithDistinct(it)
                },
                onScanningFinished = {
                    if (viewModel.printerList.value.orEmpty().isEmpty()) showEmptyView()
                }
            )
        // The same receiver instance is registered once per action, so it gets both found and
        // discovery-finished broadcasts.
        requireContext().apply {
            registerReceiver(
                bluetoothListener,
                IntentFilter(BluetoothDevice.ACTION_FOUND)
            )
            registerReceiver(
                bluetoothListener,
                IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
            )
        }
    }

    private fun showEmptyView() {
        binding?.emptyText?.visibility = View.VISIBLE
    }

    private fun clearEmptyView() {
        binding?.emptyText?.visibility = View.GONE
    }

    /**
     * Bonded devices are listed right away, without waiting for discovery. They use the same
     * distinct add as discovered devices.
     */
    @SuppressLint("MissingPermission")
    private fun renderAvailableDevice() {
        bluetoothAdapter?.bondedDevices?.let { bonded ->
            bonded.map {
                BluetoothPrinter.AvailablePrinter(
                    name = it.name,
                    address = it.address
                )
            }.forEach {
                viewModel.addNewDeviceWithDistinct(it)
            }
        }
    }

    /**
     * Builds the rows in this order: the paired title and the paired printer (only if one is set),
     * then the available title, then the devices. For example, paired P with devices [A, B] gives
     * [Paired title, P, Available title, A, B].
     */
    private fun renderLiveUpdateDevice(
        newDeviceList: List<BluetoothPrinter>,
        isLoading: Boolean = false
    ) {
        val titleAvailable = listOf(
            BluetoothPrinter.TitleSection(
                resources.getString(R.string.settings_printer_setting_label_available_device_label),
                isLoading = isLoading,
            ),
        )
        val paired = viewModel.pairedPrinter.value
        val titlePaired = if (paired != null) {
            listOf(
                BluetoothPrinter.TitleSection(
                    resources.getString(R.string.settings_printer_setting_label_paired_device_label)
                ),
                paired
            )
        } else {
            emptyList()
        }

        // An empty list shows the empty text and leaves the adapter's previous rows in place.
        if (newDeviceList.isNotEmpty()) {
            deviceListAdapter?.submitList(
                titlePaired + titleAvailable + newDeviceList
            )
            clearEmptyView()
        } else showEmptyView()
    }

    override fun onDestroy() {
        // The adapter reference is kept across view recreation and cleared only when the fragment
        // itself is destroyed.
        bluetoothAdapter = null
        super.onDestroy()
    }
}
