/*
 * Runs the onboarding receipt setup page, where the user can turn automatic printing on or off,
 * pick a printout receipt type from a bottom sheet, and open info sheets. Confirming finishes
 * onboarding and opens the main activity. initView wires the clicks and asks the view model for
 * the app mode. observeData binds the auto-print and receipt-type LiveData and then requests their
 * current values. Receipt labels come from one of two string arrays, chosen by whether the app
 * mode is KDS. Back presses pop the navigation stack, or go to printer setup when nothing can be
 * popped.
 */
package com.zenmetec.console.onboarding.presentation.pages.receiptsetup

import android.content.Context
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenmetec.android.ui.base.BaseOptionSelectorBottomSheet
import com.zenmetec.android.ui.base.LoggableFragment
import com.zenmetec.console.core.constant.ReceiptType
import com.zenmetec.console.core.model.AppMode
import com.zenmetec.console.onboarding.presentation.OnBoardingRouter
import com.zenmetec.console.onboarding.presentation.R
import com.zenmetec.console.onboarding.presentation.bottom_sheets.InfoBottomSheet
import com.zenmetec.console.onboarding.presentation.databinding.FragmentOnboardingReceiptSetupBinding
import com.zenmetec.console.weblate.R as WeblateR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnBoardingReceiptSetupFragment : Hilt_OnBoardingReceiptSetupFragment() {

    /**
     * Scoped to this fragment and handed to the base class through initViewModel.
     */
    private val _viewModel : ReceiptSetupViewModel by viewModels()

    override var pageName: String = PAGE_NAME

    @Inject
    lateinit var router: OnBoardingRouter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from the start and registered with this fragment as lifecycle owner, so it only
        // intercepts back presses while the fragment is active.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // popBackStack returns false when there is no entry to pop, for example when this
                // page is the start destination, so the user is sent to printer setup instead.
                if (!findNavController().popBackStack()) {
                    findNavController().navigate(R.id.printerSetupPage)
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun FragmentOnboardingReceiptSetupBinding.initView() {
        receiptTypeDropdownText.setOnClickListener {
            openReceiptTypeSelectorBottomSheet()
        }


        btnConfirm.setOnClickListener {
            // Onboarding is marked complete before the main activity is opened.
            viewModel.completedOnBoarding()
            router.openMainActivity(this@OnBoardingReceiptSetupFragment)
        }

        ivInfoAutomaticReceipt.setOnClickListener {
            InfoBottomSheet(
                resources.getString(WeblateR.string.automatically_print_receipt_title),
                resources.getString(WeblateR.string.automatically_print_receipt_subtitle),
            ).show(childFragmentManager, "Automatically print receipt")
        }

        ivInfoPrintoutReceipt.setOnClickListener {
            InfoBottomSheet(
                resources.getString(WeblateR.string.printout_receipt_title),
                resources.getString(WeblateR.string.printout_receipt_subtitle),
            ).show(childFragmentManager, "Printout receipt types")
        }


        // getTranslatableReceiptNames reads the app mode fetched here to pick its label array.
        viewModel.fetchAppMode()

    }

    override fun observeData() {
        with(viewModel) {
            isAUtoPrintActive.observe(viewLifecycleOwner) { isActive ->
                with(binding) {
                    switchCompat.isChecked = isActive
                    printoutReceiptLayout.isVisible = isActive

                    // Attached after isChecked is set, so on the first emission the programmatic
                    // check does not call toggleAutoPrint; each later emission replaces the
                    // listener.
                    switchCompat.setOnCheckedChangeListener { _, isChecked ->
                        viewModel.toggleAutoPrint(isChecked)
                    }
                }
            }
            receiptType.observe(viewLifecycleOwner) {
                binding.receiptTypeDropdownText?.let { field ->
                    field.setText(
                        // Label receipts use the fourth name instead of their code
                        if (it == ReceiptType.LABEL) {
                            getTranslatableReceiptNames()[3]
                        } else {
                            // Other types use their code as the array index, so code 1 shows the
                            // second name, and a code past the end of the array shows an empty
                            // label.
                            getTranslatableReceiptNames().getOrElse(it.code) { "" }
                        }
                    )
                }
            }

            // Requested only after both observers are attached, so the loaded values reach them.
            isAutomaticPrintReceipt()
            getDefaultReceiptType()
        }
    }

    private fun openReceiptTypeSelectorBottomSheet() {
        BaseOptionSelectorBottomSheet.Companion.showSimpleSelector(
            titleSelector = getString(WeblateR.string.printout_receipt_title),
            items = viewModel.getPrintoutReceiptOption(resources),
            shouldShowCloseButton = true,
            onItemChangeConfirmed = {
                viewModel.updateReceiptType(payload as Int)
            },
            manager = childFragmentManager
        )
    }

    private fun getTranslatableReceiptNames() : List<String> {
        // A null app mode, before fetchAppMode delivers a value, is not KDS, so the default array
        // is used.
        return if (viewModel.appMode.value != AppMode.KDS) {
            resources.getStringArray(WeblateR.array.settings_printout_receipt_source)
        } else {
            resources.getStringArray(WeblateR.array.settings_printout_receipt_source_kds)
        }.toList()
    }

    override fun initBinding(inflater: LayoutInflater) = FragmentOnboardingReceiptSetupBinding.inflate(inflater)


    override fun initViewModel() = _viewModel

    companion object {
        private const val PAGE_NAME = "onboarding_setup_receipt"
    }
}
