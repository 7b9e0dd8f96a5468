/*
 * Runs the onboarding login screen: a two-page pager for email and merchant-key login whose tab
 * strip is hidden and swiping disabled, plus language and region pickers, where a region change
 * restarts onboarding. The confirm button starts a login through the view model. Failed attempts
 * are counted from error emissions. After five failures, or while a block flag is set, a
 * five-minute block timestamp is stored and rechecked on each tap. A successful login routes by
 * the merchant config flags, and some branches first load a QR config, whose result is handled by
 * a second observer.
 */
package com.zenmetec.console.onboarding.presentation.pages.login

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.zenmetec.android.ui.base.BaseFragment
import com.zenmetec.common.util.ext.gone
import com.zenmetec.common.util.ext.visible
import com.zenmetec.android.ui.bottomSheet.region.RegionSelectorBottomSheet
import com.zenmetec.android.ui.utils.setLocaleBasedOnLanguage
import com.zenmetec.console.onboarding.presentation.OnBoardingRouter
import com.zenmetec.console.onboarding.presentation.bottom_sheets.LanguageSelectorSheet
import com.zenmetec.console.onboarding.presentation.databinding.FragmentOnboardingLoginBinding
import com.zenmetec.console.onboarding.presentation.pages.login.objects.InvalidLogin
import com.zenmetec.console.onboarding.presentation.pages.login.objects.LoginMode
import com.zenmetec.console.weblate.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class OnBoardingLoginFragment :
    Hilt_OnBoardingLoginFragment() {

    /**
     * Injected by Hilt before onAttach runs, so it is ready by the time the login-success routing
     * can call it.
     */
    @Inject
    lateinit var router: OnBoardingRouter

    private val viewModel: LoginViewModel by viewModels()
    companion object {
        private const val REGION = "region"

        // 5 * 60 * 1000 = 300000 ms; a block started at time T ends at T + 300000.
        private const val FIVE_MINUTE_MILLIS = 5 * 60 * (1000)
    }

    override fun initBinding(inflater: LayoutInflater): FragmentOnboardingLoginBinding =
        FragmentOnboardingLoginBinding.inflate(inflater)

    override fun FragmentOnboardingLoginBinding.initView() {

        // Restores the block flag before the confirm button can read it; until a value arrives,
        // the flag is null and the confirm check treats the user as blocked.
        viewModel.checkBlockedFromRateLimit()

        val adapter = LoginViewPagerAdapter(this@OnBoardingLoginFragment)

        binding?.apply {

            tvSelectedLanguage.setOnClickListener {
                val languageSheet = LanguageSelectorSheet()
                languageSheet.show(childFragmentManager, "Languages")
            }

            regionDropDownText.setOnClickListener {
                val region = getString(R.string.region)
                val bottomSheet =
                    RegionSelectorBottomSheet(region) {
                        viewModel.updateEnvironment(it)
                        // The new environment takes effect only through the restart, which leaves
                        // for onboarding and finishes the activity.
                        restartThisPage()
                    }
                bottomSheet.show(childFragmentManager, REGION)
            }

            vpLogin.adapter = adapter
            // Set before the mediator attaches, so the tabs are built with the chosen size.
            loginTabs.useSmallTab = isSmallScreen()

            TabLayoutMediator(loginTabs.tab, vpLogin) { tab, position ->
                tab.text = getTabTitle(position)
            }.attach()


            vpLogin.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Pages map to login modes by index: 0 is email and 1 is merchant key. Any
                    // other index leaves the mode unchanged.
                    when (position) {
                        0 -> viewModel.setLoginMode(LoginMode.Email)
                        1 -> viewModel.setLoginMode(LoginMode.MerchantKey)
                    }

                }
            })

            // Hides the tabs and blocks swiping, so the pager stays on page 0 (email) unless code
            // moves it.
            disableLoginMerchantKey(this)

            btnConfirm.setOnClickListener {
                progressBar.visible()
                Timber.tag("RateLimiting")
                    .d("Blocked due to rate limit ${viewModel.blockedDueToRateLimit.value}")
                // Login runs only when there are fewer than 5 failures and the flag is exactly
                // false. A null flag fails `== false`, so it takes the block path. That path
                // reloads the stored timestamp, and the rateLimitingTimestamp observer decides
                // what happens next.
                if (viewModel.failedLoginAttempts < 5 && viewModel.blockedDueToRateLimit.value == false) {
                    viewModel.login(context)
                } else {
                    viewModel.loadRateLimitingTimestamp()
                }
            }

        }
        // Registered from initView, so these two observers follow each view creation.
        observeDataOnlyOnce()
    }

    private fun observeDataOnlyOnce() {

        viewModel.errorMessage.observe(viewLifecycleOwner){
            if (it.isNotEmpty()) {
                binding?.progressBar?.gone()
                showToast(it)
            }
            // The count rises on every emission, including an empty message that shows no toast.
            // Five emissions send the next tap down the block path.
            viewModel.failedLoginAttempts = viewModel.failedLoginAttempts + 1
        }


        viewModel.rateLimitingTimestamp.observe(viewLifecycleOwner){

            // A value of 0 means no block is stored. A nonzero value is the time the block ends.
            if(it != 0L){
                // Once the block has expired, the counter, timestamp and flag are cleared before
                // login is retried. Otherwise the retry would go straight back into the block
                // path.
                if(System.currentTimeMillis() > it){
                    viewModel.failedLoginAttempts = 0
                    viewModel.updateRateLimitingTimestamp(0L)
                    viewModel.updateBlockedFromRateLimit(false)
                    viewModel.login(context)
                }else{
                    binding?.progressBar?.gone()
                    showNegativeActionSnackBar(
                        resources
                        .getString(R.string.sign_in_blocked_retry))
                }
            }else{
                // No block running yet: start one and warn the user
                binding?.progressBar?.gone()
                // Example: a tap at T = 1000000 stores 1300000, and taps before then show the
                // retry snackbar. The block flag is not set here, so only the attempt count routes
                // later taps to this check.
                viewModel.updateRateLimitingTimestamp(
                    System.currentTimeMillis() + FIVE_MINUTE_MILLIS)
                val alertDialog = RateLimitingWarningBottomSheet()
                alertDialog.show(childFragmentManager, "Login rate limit warning")
            }
        }
    }

    private fun disableLoginMerchantKey(binding: FragmentOnboardingLoginBinding) {
        binding.loginTabs.gone()
        binding.vpLogin.isUserInputEnabled = false
    }

    override fun observeData() {
        viewModel.currentLanguage.observe(viewLifecycleOwner) {
            setLocaleBasedOnLanguage(it, requireActivity())
            // "English" is shortened to "ENG". Any other language name is shown exactly as
            // emitted.
            binding?.tvSelectedLanguage?.text = if (it == "English") "ENG" else it
        }

        viewModel.isFormLoginValid.observe(viewLifecycleOwner) {
            binding?.btnConfirm?.isEnabled = it
        }

        viewModel.formInvalid.observe(viewLifecycleOwner) {
            // The error text is shown for every state except None. Unlisted states leave the text
            // unchanged.
            binding?.tvErrorMessage?.isVisible = it != InvalidLogin.None
            when (it) {
                InvalidLogin.InvalidEmail -> binding?.tvErrorMessage?.text =
                    getString(R.string.error_email_invalid)
                InvalidLogin.InvalidMerchantKey -> binding?.tvErrorMessage?.text =
                    getString(R.string.error_label_mk_containts_letter)
                InvalidLogin.InvalidMKLength -> binding?.tvErrorMessage?.text =
                    getString(R.string.error_label_mk_has_to_be_6_char)
                else -> {}
            }
        }

        viewModel.isLoginSuccess.observe(viewLifecycleOwner) {
            if (it) {
                doLoginSuccess()
            } else {
                binding?.progressBar?.gone()
            }
        }

        viewModel.isShouldRestart.observe(viewLifecycleOwner) {
            if (it) {
                // The view model reports that the user must be sent back to onboarding. This uses
                // the same steps as restartThisPage.
                findNavController().navigate(OnBoardingLoginFragmentDirections.actionLoginPageBackToOnboarding())
                requireActivity().finish()
            }
        }

        viewModel.isQrConfigFailed.observe(viewLifecycleOwner) {
            // Any false value, not only one that follows loadQrConfig, runs the success routing.
            // That routing does nothing while the merchant config is null.
            if (!it) {
                qrConfigLoadSuccess()
            } else {
                Timber.tag("QrConfig").d("QR config failed $it")
                binding?.progressBar?.gone()
            }
        }

        viewModel.selectedRegion.observe(viewLifecycleOwner){
            binding?.regionDropDownText?.setText(it)
        }

        // These loads are started after the observers are registered, so their results reach the
        // observers above.
        viewModel.getLanguage()
        viewModel.getSelectedRegion(resources)
        viewModel.getSelectedEnvironment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This callback is tied to the fragment's lifecycle and is removed when the fragment is
        // destroyed. When the back stack has nothing to pop, it opens getStartedFragment instead
        // of letting the activity handle back.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!findNavController().popBackStack()) {
                    findNavController().navigate(com.zenmetec.console.onboarding.presentation.R.id.getStartedFragment)
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun getTabTitle(onPosition: Int): String {
        return when (onPosition) {
            0 -> getString(R.string.login_email)
            // Positions past 1 get an empty title. The adapter only creates two pages.
            1 -> getString(R.string.merchant_key)
            else -> ""
        }
    }

    private fun isSmallScreen(): Boolean {
        // The system display width in physical pixels is used, not the window width or
        // density-independent units. For example, 720 px counts as small.
        val displayMetrics = Resources.getSystem().displayMetrics
        return displayMetrics.widthPixels < 800
    }

    private fun doLoginSuccess() {
        Timber.tag("QrConfig").d("Login was success")
        // A null config ends the method without routing, and the progress bar stays visible.
        viewModel.merchantConfig.value?.let {
            // Branches are checked in order. Reuse finishes onboarding and opens the main
            // activity. A non-ECMS merchant goes to printer setup. An ECMS merchant with isVk also
            // goes to printer setup. Any other ECMS merchant loads the QR config first, and its
            // result comes back through isQrConfigFailed.
            when {
                it.isReuseConfig -> {
                    viewModel.logReuseCurrentConfig()
                    viewModel.completedOnBoarding()
                    router.openMainActivity(this)
                }
                !it.isECMS -> findNavController().navigate(OnBoardingLoginFragmentDirections.actionLoginPageToPrinterSetupPage())
                it.isVk -> findNavController().navigate(OnBoardingLoginFragmentDirections.actionLoginPageToPrinterSetupPage())
                else -> viewModel.loadQrConfig()
            }
        }
    }

    private fun qrConfigLoadSuccess() {
        Timber.tag("QrConfig").d("Loaded qr config successfully!")
        viewModel.merchantConfig.value?.let {
            // Only an ECMS merchant without a food court reaches the app selector. Every other
            // combination goes to printer setup.
            if (!it.hasFoodCourt && it.isECMS) {
                findNavController().navigate(OnBoardingLoginFragmentDirections.actionLoginPageToAppSelector())
            } else {
                findNavController().navigate(OnBoardingLoginFragmentDirections.actionLoginPageToPrinterSetupPage())
            }
            // Runs after navigation is requested, and only when a config was present.
            viewModel.resetState()
        }
    }

    internal fun restartThisPage() {
        findNavController().navigate(
            OnBoardingLoginFragmentDirections.actionLoginPageBackToOnboarding())
        requireActivity().finish()
    }

    inner class LoginViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return 2
        }

        /**
         * Positions 0 and 1 match the login modes set in onPageSelected. Any other index yields an
         * empty Fragment.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> LoginEmailFragment.newInstance()
                1 -> LoginMerchantKeyFragment.newInstance()
                else -> Fragment()
            }
        }
    }

    private fun showToast(message: String){
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun showNegativeActionSnackBar(message: String) {
        // Nothing is shown once the view binding is gone.
        binding?.let { it ->
            val snackBar = Snackbar.make(it.root, message, Snackbar.LENGTH_LONG)

            snackBar.setBackgroundTint(
                ContextCompat.getColor(
                    this.requireContext(),
                    com.zenmetec.console.onboarding.presentation.R.color.colorError60
                )
            )
            snackBar.setTextColor(
                ContextCompat.getColor(
                    this.requireContext(),
                    com.zenmetec.console.onboarding.presentation.R.color.colorWhite
                )
            )

            // Anchoring keeps the long-duration snackbar above the confirm button instead of
            // covering it.
            snackBar.setAnchorView(binding?.btnConfirm)
            snackBar.show()
        }
    }
}
