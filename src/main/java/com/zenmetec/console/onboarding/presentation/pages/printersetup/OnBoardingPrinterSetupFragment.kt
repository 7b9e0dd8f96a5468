/*
 * Runs the onboarding step where the user picks a printer and fills in its connection details. The
 * view model's selectedPrinter LiveData is the single source for the form: each emission caches
 * the type in printerType, decides which rows are visible, and refills every field. Picking a type
 * in the bottom sheet calls updatePrinter, which comes back through that same observer. The
 * address row uses the cached type to choose between the Sunmi selector, a Bluetooth permission
 * request and the Bluetooth selector screen. Confirm checks the typed IP and port, writes them
 * back for TCP printers, then either finishes onboarding (type NONE) or moves on to receipt setup.
 */
package com.zenmetec.console.onboarding.presentation.pages.printersetup

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.permissionx.guolindev.PermissionX
import com.zenmetec.android.ui.base.BaseOptionSelectorBottomSheet
import com.zenmetec.console.core.constant.PrinterConnection
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.onboarding.presentation.OnBoardingRouter
import com.zenmetec.console.onboarding.presentation.R
import com.zenmetec.console.onboarding.presentation.bottom_sheets.InfoBottomSheet
import com.zenmetec.console.onboarding.presentation.databinding.FragmentOnboardingPrinterSetupBinding
import com.zenmetec.console.setting.presentation.utils.GpsUtils
import com.zenmetec.console.weblate.R as WeblateR
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class OnBoardingPrinterSetupFragment : Hilt_OnBoardingPrinterSetupFragment<FragmentOnboardingPrinterSetupBinding, PrinterSetupViewModel>() {
    override var pageName = PAGE_NAME

    /**
     * Scoped to this fragment by viewModels() and handed to the base class through initViewModel;
     * the rest of the code reaches it as viewModel.
     */
    private val _viewModel: PrinterSetupViewModel by viewModels()

    @Inject
    lateinit var router: OnBoardingRouter

    private var isEpsonSelected = false

    /**
     * Cached copy of the last emitted printer type, read only by the address-row click handler. It
     * starts as NONE, so a click before the first emission takes the else branch and opens the
     * Bluetooth selector.
     */
    private var printerType = PrinterType.NONE

    override fun initViewModel(): PrinterSetupViewModel = _viewModel

    override fun initBinding(inflater: LayoutInflater) = FragmentOnboardingPrinterSetupBinding.inflate(inflater)

    /**
     * The back callback is bound to this fragment's lifecycle, so it is removed when the fragment
     * is destroyed. Any exception while registering it is swallowed, which leaves the default back
     * behaviour in place.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            requireActivity().onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // popBackStack returns false when there is nothing to pop. In that case a
                        // food-court merchant is logged out and sent to login, and anyone else
                        // goes to the app mode selector.
                        if (!findNavController().popBackStack()) {
                            // Comparing with true treats a not-yet-loaded (null) value as no food
                            // court.
                            if (viewModel.hasFoodCourt.value == true) {
                                viewModel.logout()
                                findNavController().navigate(
                                    R.id.loginPage
                                )
                            } else {
                                findNavController().navigate(
                                    R.id.appModeSelectorPage
                                )
                            }
                        } else {
                            // Reached after one entry has already been popped. A null isEcms
                            // counts as non-ECMS, so the user is logged out. An ECMS merchant
                            // instead has a second entry popped, which takes them back two
                            // destinations.
                            if (viewModel.isEcms.value != true) {
                                viewModel.logout()
                                findNavController().navigate(
                                    R.id.loginPage
                                )
                            } else {
                                findNavController().popBackStack()
                            }
                        }
                    }
                }
            )
        } catch (_: Exception) {
        }
    }

    /**
     * Wires the click handlers and then asks the view model for the app mode. The form contents
     * themselves come from observeData.
     */
    override fun FragmentOnboardingPrinterSetupBinding.initView() {
        printerDropdownText.setOnClickListener {
            openPrinterSelectorBottomSheet()
        }
        epsonLanguageDropdownText.setOnClickListener {
            openEpsonLanguageSelectorBottomSheet()
        }
        ivInfoButton.setOnClickListener {
            val title = resources.getString(WeblateR.string.choose_printer_label)
            val subtitle = resources.getString(WeblateR.string.choose_printer_subtitle_label)
            InfoBottomSheet(title, subtitle).show(childFragmentManager, "Printer info")
        }
        btnConfirm.setOnClickListener {
            handleConfirmButton()
        }
        bluetoothAddressLayout.setOnClickListener {
            try {
                // Sunmi cloud USB and WiFi open the selector straight away, Sunmi cloud BT first
                // asks for runtime permissions, and every other type navigates to the Bluetooth
                // selector screen.
                when (printerType) {
                    PrinterType.SUNMI_CLOUD_USB, PrinterType.SUNMI_CLOUD_WIFI -> {
                        requireActivity().runOnUiThread {
                            router.openSunmiSelectorFragment(requireActivity())
                        }
                    }
                    PrinterType.SUNMI_CLOUD_BT -> {
                        // Check permissions required for Sunmi Cloud BT
                        val permissionsList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            // From API 31 (S) on, Bluetooth discovery needs the runtime
                            // BLUETOOTH_SCAN and BLUETOOTH_CONNECT permissions plus fine location.
                            // Older releases use the legacy BLUETOOTH and BLUETOOTH_ADMIN
                            // permissions with coarse location.
                            listOf(
                                android.Manifest.permission.ACCESS_FINE_LOCATION,
                                android.Manifest.permission.BLUETOOTH_SCAN,
                                android.Manifest.permission.BLUETOOTH_CONNECT
                            )
                        } else {
                            listOf(
                                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                                android.Manifest.permission.BLUETOOTH_ADMIN,
                                android.Manifest.permission.BLUETOOTH
                            )
                        }
                        // PermissionX shows a rationale dialog for permissions that were denied
                        // but can be asked for again. It shows a go-to-settings dialog for
                        // permissions that can no longer be requested, and then reports the result
                        // to request.
                        PermissionX.init(requireActivity())
                            .permissions(permissionsList)
                            .onExplainRequestReason { scope, deniedList ->
                                scope.showRequestReasonDialog(
                                    deniedList,
                                    getString(WeblateR.string.sunmi_cloud_permission_message),
                                    getString(WeblateR.string.button_ok),
                                    getString(WeblateR.string.cancel)
                                )
                            }
                            .onForwardToSettings { scope, deniedList ->
                                scope.showForwardToSettingsDialog(
                                    deniedList,
                                    getString(WeblateR.string.permission_tosetting_message),
                                    getString(WeblateR.string.button_ok),
                                    getString(WeblateR.string.cancel)
                                )
                            }
                            .request { allGranted, _, deniedList ->
                                if (allGranted) {
                                    requireActivity().runOnUiThread {
                                        router.openSunmiSelectorFragment(requireActivity())
                                    }
                                } else {
                                    // A denial still opens the Sunmi selector. The only difference
                                    // is a long toast that lists the denied permissions.
                                    requireActivity().runOnUiThread {
                                        router.openSunmiSelectorFragment(requireActivity())
                                    }
                                    Toast.makeText(requireContext(), "These permissions are denied: $deniedList", Toast.LENGTH_LONG).show()
                                }
                            }
                    }
                    else -> {
                        // Safe Args direction generated from the navigation graph; navigate throws
                        // if the current destination does not own this action.
                        val action = OnBoardingPrinterSetupFragmentDirections
                            .actionPrinterSelectorToBluetoothSelectorFragment()
                        findNavController().navigate(action)
                    }
                }
            } catch (_: Exception) { }
        }

        viewModel.fetchAppMode()
    }

    override fun observeData() {
        with(viewModel) {
            // Each emission rebuilds the whole form from one printer object, so the visibility
            // rules below and the field text always agree with the latest selection.
            selectedPrinter.observe(viewLifecycleOwner) { printer ->
                printerType = printer.type
                binding.apply {
                    isEpsonSelected = printer.type == PrinterType.EPSON_TM_M30_BT
                    printerDropdownText.setText(printer.type.label)
                    // The NONE label matches skipToOrder, which finishes onboarding straight away
                    // for that type instead of opening receipt setup.
                    btnConfirm.setText(
                        if (printer.type == PrinterType.NONE) WeblateR.string.button_open_restaurant else WeblateR.string.confirm_continue
                    )

                    // Request GPS services sunmi cloud
                    if (printer.type == PrinterType.SUNMI_CLOUD_BT || printer.type == PrinterType.SUNMI_CLOUD_WIFI || printer.type == PrinterType.SUNMI_CLOUD_USB) {
                        // Runs on every emission of any of the three Sunmi cloud types, so each
                        // time one is selected GPS is requested again. The listener result is only
                        // logged.
                        GpsUtils(requireActivity()).turnGPSOn(object : GpsUtils.onGpsListener {
                            override fun gpsStatus(isGPSEnable: Boolean) {
                                Timber.tag("LOCATION_PERMISSION").d("isGPSEnabled == " + isGPSEnable)
                            }
                        })
                    }

                    epsonLanguage.visibility = if (printer.type == PrinterType.EPSON_TM_M30_BT || printer.type == PrinterType.EPSON_TM_M30_TCP || printer.type == PrinterType.EPSON_TM_T82_TCP)
                        View.VISIBLE
                    else
                        View.GONE

                    // The Sunmi cloud WiFi and USB relabelling further down sits inside the
                    // BLUETOOTH branch. Those types therefore reach it only if their connection is
                    // BLUETOOTH, which would also make this row visible for them.
                    bluetoothAddressLayout.visibility = if (printer.type.connection == PrinterConnection.BLUETOOTH)
                        View.VISIBLE
                    else
                        View.GONE

                    ipAddressLayout.visibility = if (printer.type.connection == PrinterConnection.TCP)
                        View.VISIBLE
                    else
                        View.GONE

                    // The port row appears only for SAM4S_TCP, which is also the only type whose
                    // port is required at confirm.
                    ipPortLayout.visibility = if (printer.type == PrinterType.SAM4S_TCP)
                        View.VISIBLE
                    else
                        View.GONE

                    // A Bluetooth printer blocks Confirm until an address is stored; both null and
                    // "" disable it. Every other connection leaves the button enabled, and its
                    // checks happen in handleConfirmButton.
                    btnConfirm.isEnabled = when (printer.type.connection) {
                        PrinterConnection.BLUETOOTH -> !printer.bluetoothAddress.isNullOrEmpty()
                        else -> true
                    }

                    tvPairedTo.visibility =
                        if (printer.type.connection == PrinterConnection.BLUETOOTH && !printer.bluetoothDeviceName.isNullOrEmpty())
                            View.VISIBLE
                        else
                            View.GONE

                    // Reuses the Bluetooth address row as a finder for Sunmi WiFi and USB
                    // printers, changing only its text and icon.
                    if (printer.type.connection == PrinterConnection.BLUETOOTH) {
                        when (printer.type) {
                            PrinterType.SUNMI_CLOUD_WIFI -> {
                                tvBluetoothAddress.setText(WeblateR.string.find_wifi_printer)
                                ivBluetooth.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.iv_lan_2))
                            }
                            PrinterType.SUNMI_CLOUD_USB -> {
                                tvBluetoothAddress.setText(WeblateR.string.find_usb_printer)
                                ivBluetooth.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.iv_usb))
                            }
                            else -> {
                                tvBluetoothAddress.setText(WeblateR.string.bluetooth_address)
                                ivBluetooth.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_bluetooth))
                            }
                        }
                    }

                    // Null values show as empty text. Every emission rewrites these fields, which
                    // replaces any typed text that has not yet been saved through
                    // handleConfirmButton.
                    ipAddressText.setText(printer.ipAddress ?: "")
                    ipPortText.setText(printer.port ?: "")
                    tvPairedTo.text = printer.bluetoothDeviceName ?: ""
                    epsonLanguageDropdownText.setText(printer.epsonLanguage?.type ?: "")
                    serialNumberText.setText(printer.serialNumber ?: "")
                }

            }

            // With a food court, the page indicator shows two steps with the first one active. A
            // false value leaves the indicator as the layout defines it.
            hasFoodCourt.observe(viewLifecycleOwner) { hasFoodCourt ->
                if (hasFoodCourt) {
                    binding.pageIndicator.apply {
                        itemCount = 2
                        activeIndex = 0
                    }
                }
            }

            // These loaders are called after the observers above are attached, so their results
            // reach the form.
            isMerchantHasFoodCourt()
            isEcmsMerchant()
            getSelectedPrinter()
        }
    }

    /**
     * The options come from getPrinterOptions and the choice is applied only after the sheet's
     * confirm button. Each option's payload must be an Int, or the cast throws.
     */
    private fun openPrinterSelectorBottomSheet() {
        val title = getString(WeblateR.string.choose_printer_label)
        val paymentOptions = viewModel.getPrinterOptions()

        BaseOptionSelectorBottomSheet.showSimpleSelector(
            titleSelector = title,
            items = paymentOptions,
            hasConfirmButton = true,
            onItemChangeConfirmed = {
                val selectedOption = payload as Int
                viewModel.updatePrinter(selectedOption)
            },
            manager = childFragmentManager
        )
    }

    /**
     * This sheet has no confirm button. The option's payload must be a String, and it is passed to
     * updateEpsonLanguage.
     */
    private fun openEpsonLanguageSelectorBottomSheet() {
        val title = getString(WeblateR.string.choose_printer_label)
        val epsonLanguageOption = viewModel.getEpsonLanguageOption()

        BaseOptionSelectorBottomSheet.showSimpleSelector(
            titleSelector = title,
            items = epsonLanguageOption,
            hasConfirmButton = false,
            onItemChangeConfirmed = {
                val selectedOption = payload as String
                viewModel.updateEpsonLanguage(selectedOption)
            },
            manager = childFragmentManager
        )
    }

    /**
     * Reads the IP, port and serial straight from the text fields, because typed values are not
     * pushed to the view model until validation passes.
     */
    private fun handleConfirmButton() {
        val printer = viewModel.selectedPrinter.value
        val port = binding.ipPortText.text?.toString() ?: ""
        val ipAddress = binding.ipAddressText.text?.toString() ?: ""
        val serialNumber = binding.serialNumberText.text?.toString() ?: ""

        // Checks in order. SAM4S_TCP needs an IP and then a port, any other TCP printer needs only
        // an IP, and everything else passes. For example, a SAM4S_TCP with an IP but an empty port
        // gets the port warning. A null printer yields no error.
        val errorMessage: String? = when {
            printer?.type == PrinterType.SAM4S_TCP -> when {
                ipAddress.isEmpty() -> getString(WeblateR.string.empty_ip_address_warning)
                port.isEmpty() -> getString(WeblateR.string.empty_port_address_warning)
                else -> null
            }

            printer?.type?.connection == PrinterConnection.TCP && ipAddress.isEmpty() ->
                getString(WeblateR.string.empty_ip_address_warning)

            else -> null
        }

        if (!errorMessage.isNullOrEmpty()) {
            Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
            return
        }

        // If everything is valid, update printer details and proceed
        if (printer?.type?.connection == PrinterConnection.TCP) {
            viewModel.updatePrinterIpAddress(binding.ipAddressText.text.toString())
            viewModel.updatePrinterPort(binding.ipPortText.text.toString())
        }

        skipToOrder()
    }

    /**
     * Only an explicit NONE finishes onboarding. A null printer compares unequal to NONE, so it is
     * logged as a selection and goes to receipt setup.
     */
    private fun skipToOrder() {
        val selectedPrinter = viewModel.selectedPrinter.value
        if (selectedPrinter?.type == PrinterType.NONE) {
            viewModel.logSkipPrinterSetup()
            finishOnboarding()
        } else {
            viewModel.logPrinterSelected()
            openReceipSetupPage()
        }
    }

    /**
     * Marks the user as onboarded before the router is asked to open the main activity.
     */
    private fun finishOnboarding() {
        viewModel.updateOnBoarded(true)
        router.openMainActivity(this)
    }

    /**
     * Navigation throws if this action is fired when the current destination is no longer
     * printerSetupPage, for example on a quick second tap. The guard turns that case into a no-op.
     */
    private fun openReceipSetupPage() {
        findNavController().apply {
            val currentDest = currentDestination
            if (currentDest != null && currentDest.id == R.id.printerSetupPage) {
                val printerSetup = OnBoardingPrinterSetupFragmentDirections.actionPrinterSetupToReceiptSetupPage()
                navigate(printerSetup)
            }
        }
    }

    companion object {
        private const val PAGE_NAME = "onboarding_printer_setup"
    }
}
