/*
 * Lets the user pick an app mode during onboarding from a fixed two-item list. Picking KDS shows a
 * progress indicator and asks the view model whether a kitchen station is available; any other
 * mode is set at once. When the observed appMode becomes non-null, the fragment moves on to the
 * printer selector and resets the view model's state. If a finished kitchen check reports no
 * station, a bottom sheet lets the user run the check again. Pressing back logs out and leaves the
 * page.
 */
package com.zenmetec.console.onboarding.presentation.pages.appmodesetup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenmetec.android.ui.base.LoggableFragment
import com.zenmetec.console.core.model.AppMode
import com.zenmetec.console.onboarding.presentation.R
import com.zenmetec.console.onboarding.presentation.databinding.FragmentOnboardingAppModeBinding
import com.zenmetec.console.weblate.R as WeblateR
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnBoardingAppModeFragment : Hilt_OnBoardingAppModeFragment() {

    /**
     * Created in initView; the submitList call at the end of observeData uses ?., so it does
     * nothing while this is still null.
     */
    private var appModeAdapter: AppModeAdapter? = null

    private val _viewModel: AppModeViewModel by viewModels()

    override var pageName: String = PAGE_NAME

    override fun initViewModel(): AppModeViewModel {
        return _viewModel
    }

    override fun initBinding(inflater: LayoutInflater): FragmentOnboardingAppModeBinding {
        return FragmentOnboardingAppModeBinding.inflate(inflater)
    }

    override fun FragmentOnboardingAppModeBinding.initView() {
        // KDS is not set directly here; it goes through the kitchen availability check first.
        appModeAdapter = AppModeAdapter { selectedMode ->
            when (selectedMode) {
                AppMode.KDS -> {
                    checkKitchenPrinterFirst()
                }

                else -> {
                    viewModel.setAppMode(selectedMode)
                }
            }
        }
        appModeList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = appModeAdapter
        }
        viewModel.fetchQrType()
    }

    override fun observeData() {
        viewModel.apply {
            appMode.observe(viewLifecycleOwner) { appMode ->
                if (appMode != null) {
                    val navController = findNavController()
                    // Navigation Component throws if an action is not found from the current
                    // destination, so the fragment only navigates while it is still on the
                    // selector page.
                    if (navController.currentDestination?.id == R.id.appModeSelectorPage) {
                        navController.navigate(OnBoardingAppModeFragmentDirections.actionAppSelectorToPrinterSelector())
                    }
                    resetState()
                }
            }

            isKitchenAvailable.observe(viewLifecycleOwner) { isAvailable ->
                if (isCheckingComplete.value == true) {
                    binding.loadingProgress.visibility = View.GONE
                    if (isAvailable) {
                        setAppMode(AppMode.KDS)
                    } else {
                        // The sheet's lambda shows the spinner again and reruns the same check.
                        val bottomSheet = KitchenUnavailableBottomSheet {
                            binding.loadingProgress.visibility = View.VISIBLE
                            checkKitchenPrinterFirst()
                        }
                        bottomSheet.show(parentFragmentManager, "")
                    }
                }
            }
        }

        // Titles and descriptions come from localized strings, so the list is built only once the
        // fragment can resolve resources.
        val appModeList = listOf(
            AppModeViewObject(
                appMode = AppMode.Normal,
                title = getString(WeblateR.string.normal_mode_label),
                description = getString(WeblateR.string.normal_mode_desc_label),
                icon = R.drawable.ic_normal_mode
            ),
            AppModeViewObject(
                appMode = AppMode.KDS,
                title = getString(WeblateR.string.kds_label),
                description = getString(WeblateR.string.kds_desc_label),
                icon = R.drawable.ic_kds_mode
            )
        )
        appModeAdapter?.submitList(appModeList)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as the lifecycle owner, so the callback is tied to the
        // fragment's lifecycle and is enabled from the start.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.logout()
                    // popBackStack returns false when there is nothing to pop, and the fragment
                    // then navigates to the login page instead.
                    if (!findNavController().popBackStack()) {
                        findNavController().navigate(R.id.loginPage)
                    }
                }
            })
    }

    private fun checkKitchenPrinterFirst() {
        // Hidden again by the isKitchenAvailable observer once the check completes.
        binding.loadingProgress.visibility = View.VISIBLE
        viewModel.isKitchenStationAvailable()
    }

    companion object {
        private const val PAGE_NAME = "onboarding_app_mode"
    }
}
