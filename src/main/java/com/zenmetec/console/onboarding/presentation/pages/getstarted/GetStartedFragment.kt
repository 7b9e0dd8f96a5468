/*
 * Shows the onboarding welcome pager and, when the user taps continue, tries to find the device's
 * country from its location before moving on to the login page. onCreate builds the location
 * request and callback and checks the device location settings. initViews sets up the
 * rooted-device overlay, the pager, the location client, the geocoder and the buttons. A continue
 * tap reads the last known location, or asks for coarse permission and, once it is granted, starts
 * periodic updates; either path ends in getCountryName. The shared clickedOnContinue flag lets
 * getCountryName navigate only after a tap, and it clears the flag when it does.
 */
package com.zenmetec.console.onboarding.presentation.pages.getstarted

import android.annotation.SuppressLint
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.scottyab.rootbeer.RootBeer
import com.zenmetec.android.ui.base.BaseFragment
import com.zenmetec.android.ui.utils.setLocaleBasedOnLanguage
import com.zenmetec.console.core.util.isNetworkAvailable
import com.zenmetec.console.onboarding.data.models.WelcomePageItem
import com.zenmetec.console.onboarding.presentation.OnBoardingViewModel
import com.zenmetec.console.onboarding.presentation.R
import com.zenmetec.console.onboarding.presentation.adapters.WelcomeViewPagerAdapter
import com.zenmetec.console.onboarding.presentation.bottom_sheets.LanguageSelectorSheet
import com.zenmetec.console.onboarding.presentation.databinding.FragmentGetStartedBinding
import com.zenmetec.console.weblate.R as WeblateR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class GetStartedFragment : BaseFragment<FragmentGetStartedBinding>() {
    private lateinit var welcomeItems: List<WelcomePageItem>
    private lateinit var itemsAdapter: WelcomeViewPagerAdapter
    /**
     * Assigned in initViews and read by getLastLocation and by the calls that remove location
     * updates.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private var lastLocation: Location? = null
    private var countryName: String? = null
    private lateinit var mLocationRequest: LocationRequest
    private var mLocationCallback: LocationCallback? = null
    private lateinit var geocoder: Geocoder
    private val viewModel: OnBoardingViewModel by activityViewModels()
    private var rootBeer: RootBeer? = null
    /**
     * Set by the continue button and cleared by getCountryName when it navigates, so later
     * geocoding results do not trigger navigation again.
     */
    var clickedOnContinue = false
    
    /**
     * The result callback is empty: this launcher only shows the location-settings resolution
     * dialog. It is registered at construction because launchers must be registered before the
     * fragment is created.
     */
    private var requestLocationLauncher: ActivityResultLauncher<IntentSenderRequest>? =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }

    override fun initBinding(inflater: LayoutInflater): FragmentGetStartedBinding {
        return FragmentGetStartedBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists so that mLocationRequest and mLocationCallback are ready by
        // the time the permission result arrives.
        setUpLocationRequestAndCallback()


    }

    override fun onStop() {
        super.onStop()
        // Updates stop whenever the fragment is no longer visible; the callback is kept so updates
        // can be requested again.
        mLocationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
    }

    override fun FragmentGetStartedBinding.initView() {
        initViews()

    }

    private fun initViews() {
        binding?.apply {
            rootBeer = RootBeer(requireContext())
            // On a rooted device the overlay stays over the whole screen, and the only way forward
            // is closing the app.
            if (rootBeer?.isRooted == true){
                rootedScreen.visibility = View.VISIBLE
                // Consume touches so the screen underneath cannot be used
                rootedScreen.setOnClickListener {

                }

                // finishAffinity finishes this activity and the activities below it in the task
                // that share its affinity.
                btnCloseApp.setOnClickListener {
                    requireActivity().finishAffinity()
                }
            }else{
                rootedScreen.visibility = View.GONE
            }

            welcomeItems = getItemsList()
            itemsAdapter = WelcomeViewPagerAdapter(welcomeItems)
            viewPager.adapter = itemsAdapter

            fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
            geocoder = Geocoder(requireContext())

            btnConfirm.setOnClickListener {
                clickedOnContinue = true
                // A non-empty country already held by the view model skips location entirely; a
                // null or empty string, e.g. "", falls through to the lookup.
                if (viewModel.country.value != null && !viewModel.country.value.isNullOrEmpty()){
                    // Navigating with an action that the current destination lacks throws
                    // IllegalArgumentException, so every navigation here first checks that this
                    // fragment is still the current destination, which also covers repeated taps.
                    if (findNavController().currentDestination?.id == R.id.getStartedFragment) {
                        findNavController().navigate(GetStartedFragmentDirections.actionGetStartedFragmentToLoginPage())
                    }
                   
                } else {
                    // Without a network the country lookup is skipped and the user goes straight
                    // to login.
                    if (requireContext().isNetworkAvailable()) {
                    Timber.tag("Country").d("Clicked on the button")

                    // With coarse permission the cached location is used; otherwise the request
                    // result is handled in requestPermissionLauncher, which starts updates
                    // instead.
                    if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        getLastLocation()
                    } else {
                        requestPermission()
                    }
                } else {
                    if (findNavController().currentDestination?.id == R.id.getStartedFragment) {
                        findNavController().navigate(GetStartedFragmentDirections.actionGetStartedFragmentToLoginPage())
                    }
                }
                }

                
            }

            binding?.languageSelectorLayout?.setOnClickListener {
                LanguageSelectorSheet().show(childFragmentManager, "Languages")
            }

            binding?.viewPager?.registerOnPageChangeCallback(onPageChangeCallback)
        }
    }

    /**
     * Initialised at construction, so it already exists when initViews registers it. Positions 0
     * to 2 match the three pages from getItemsList. Any other position, e.g. 3, falls back to the
     * first indicator.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            Timber.tag("Viewpager2")
                .d("Position is $position")
            // Handle page indicator image change
            binding?.ivPageIndicator?.setImageResource(
                when (position) {
                    0 -> R.drawable.page_1_indicator
                    1 -> R.drawable.page_2_indicator
                    2 -> R.drawable.page_3_indicator
                    else -> R.drawable.page_1_indicator
                }
            )
        }
    }

    /**
     * LiveData hands the latest value to a newly attached observer, so the locale and the label
     * are applied again whenever the view is recreated. "English" is shown as "ENG" and any other
     * value is shown unchanged.
     */
    override fun observeData() {
        viewModel.currentLanguage.observe(viewLifecycleOwner) {
            setLocaleBasedOnLanguage(it, requireActivity())
            binding?.tvSelectedLanguage?.text = if (it == "English") "ENG" else it
        }
        viewModel.getLanguage()
    }

    private fun requestPermission() {
        requestPermissionLauncher.launch(android.Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * On grant, periodic updates are requested on the main looper and each batch reaches
     * getCountryName through mLocationCallback. If onDestroyView has already cleared the callback,
     * nothing is requested. On denial the user goes to login unless the current destination is
     * already the login page.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                Timber.tag("Country").d("permission granted")
                Toast.makeText(requireContext(), "Location permission granted successfully!", Toast.LENGTH_SHORT).show()
                try {
                    // requestLocationUpdates throws SecurityException without location permission,
                    // so the call stays wrapped even on the granted path.
                    mLocationCallback?.also {
                        LocationServices
                            .getFusedLocationProviderClient(requireContext())
                            .requestLocationUpdates(mLocationRequest, it, Looper.getMainLooper())
                    }
                } catch (e: SecurityException) {
                    Timber.tag("Country").e(e.stackTraceToString())
                }
            } else {
                Timber.tag("Country").d("permission denied")
                if (findNavController().currentDestination?.id == R.id.loginPage) {
                    Timber.tag("Country").d("Already on loginPage, skipping navigation")

                } else {
                    Timber.tag("Country").d("Navigating to loginPage")

                    if (findNavController().currentDestination?.id == R.id.getStartedFragment) {
                        findNavController().navigate(GetStartedFragmentDirections.actionGetStartedFragmentToLoginPage())
                    }
                }
            }
        }

    @SuppressLint("VisibleForTests")
    private fun setUpLocationRequestAndCallback() {
        mLocationRequest = LocationRequest.create().apply {
            // 1 * 60 * 1000 = 60,000 ms between updates. Updates may arrive as often as every
            // 5,000 ms when another client's updates are available.
            interval = 1 * 60 * 1000
            fastestInterval = 5 * 1000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                Timber.tag("Country")
                    .d("Location request and callback is working!")
                // Each location in a batch starts its own geocode. Only the first one that
                // finishes while clickedOnContinue is set navigates; the others just overwrite
                // countryName.
                for (location in locationResult.locations) {
                    getCountryName(location.longitude, location.latitude)
                }
            }
        }

        // The device settings are checked against the same request that the updates use. This runs
        // in onCreate, so the resolution dialog can appear before any tap.
        val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
        val locationSettingsRequest = builder.build()
        val settingsClient = LocationServices.getSettingsClient(requireContext())
        val task = settingsClient.checkLocationSettings(locationSettingsRequest)
        // Only a ResolvableApiException shows the system dialog; any other failure is ignored, and
        // so is the user's choice in the dialog.
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    val intentSenderRequest =
                        IntentSenderRequest
                            .Builder(exception.resolution)
                            .build()
                    requestLocationLauncher?.launch(intentSenderRequest)
                } catch (sendEx: IntentSender.SendIntentException) {
                    Timber.e(sendEx)
                }
            }
        }
    }

    private fun getLastLocation() {
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The cached location can be null when the device has no recent fix, and in that case
            // there is no country to look up.
            val locationTask = fusedLocationClient.lastLocation
            locationTask.addOnSuccessListener {
                if (it != null) {
                    lastLocation = it
                    Timber.tag("Country: ")
                        .d(it.toString())
                    getCountryName(lastLocation!!.longitude, lastLocation!!.latitude)
                } else {
                    Timber.tag("Country").d("Location is null!")
                    // Returns without navigating when the fragment is hidden or has lost its
                    // activity or context.
                    if (!isAttachedToActivity()) {
                        return@addOnSuccessListener // Exit the lambda safely if fragment is no longer attached
                    }

                   
                        if (findNavController().currentDestination?.id == R.id.getStartedFragment) {
                            findNavController().navigate(GetStartedFragmentDirections.actionGetStartedFragmentToLoginPage())
                        }
                    
                }
            }

            // Any failure to read the cached location sends the user on to login without a
            // country.
            locationTask.addOnFailureListener { exception ->
                Timber.tag("Country").e(exception.localizedMessage ?: "error")
                if (findNavController().currentDestination?.id == R.id.getStartedFragment) {
                    findNavController().navigate(GetStartedFragmentDirections.actionGetStartedFragmentToLoginPage())
                }
            }
        }
    }

    /**
     * Takes longitude first but passes latitude first to Geocoder.getFromLocation, which expects
     * that order. At most one address is requested. The blocking geocoder call runs on the IO
     * dispatcher, and any exception is treated like an empty result.
     */
    private fun getCountryName(longitude: Double, latitude: Double) {
        lifecycleScope.launch(Dispatchers.IO) {
            val addresses = try {
                geocoder.getFromLocation(latitude, longitude, 1)
            } catch (e: Exception) {
                Timber.e(e,"ERROR getting addresses")
                null
            }

            // Both outcomes navigate in the same way; only a non-empty result updates countryName,
            // taken from the first address.
            if (!addresses.isNullOrEmpty()) {
                countryName = addresses[0].countryName
                // Navigation must run on the main thread. The coroutine belongs to lifecycleScope,
                // so it is cancelled when the fragment is destroyed.
                launch(Dispatchers.Main) {
                    // Move back to main thread for further UI operations
                    if (clickedOnContinue && isAttachedToActivity()) {
                        clickedOnContinue = false
                        if (findNavController().currentDestination?.id == R.id.getStartedFragment) {
                            findNavController().navigate(GetStartedFragmentDirections.actionGetStartedFragmentToLoginPage())
                        }
                    }
                }
            } else {
                launch(Dispatchers.Main) {
                    if (clickedOnContinue && isAttachedToActivity()) {
                        clickedOnContinue = false
                        if (findNavController().currentDestination?.id == R.id.getStartedFragment) {
                            findNavController().navigate(GetStartedFragmentDirections.actionGetStartedFragmentToLoginPage())
                        }
                    }
                }
            }
        }
    }

    /**
     * The three pages line up with indicator positions 0, 1 and 2 in onPageChangeCallback.
     */
    private fun getItemsList(): List<WelcomePageItem> {

        val list = listOf(
            WelcomePageItem(getString(WeblateR.string.live_orders_title), getString(WeblateR.string.live_orders_subtitle), R.drawable.welcome_page_1),
            WelcomePageItem(getString(WeblateR.string.manage_dish_title), getString(WeblateR.string.manage_dish_subtitle), R.drawable.welcome_page_2),
            WelcomePageItem(getString(WeblateR.string.busy_or_closed_title), getString(WeblateR.string.busy_or_closed_subtitle), R.drawable.welcome_page_3)
        )

        return list
    }

    /**
     * Removes the page callback and location updates while the view still exists. Clearing
     * mLocationCallback turns the removal in onStop into a no-op and keeps a later permission
     * grant from starting updates.
     */
    override fun onDestroyView() {
        binding?.viewPager?.unregisterOnPageChangeCallback(onPageChangeCallback)
        mLocationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
        mLocationCallback = null
        super.onDestroyView()
    }

    /**
     * True only when the fragment reports itself visible and still has both an activity and a
     * context.
     */
    fun isAttachedToActivity(): Boolean {
        return isVisible && activity != null && context != null
    }
}
