/*
 * Handles navigation out of the onboarding screens: to the Bluetooth selector in the nav graph, to
 * the main screen, or to the Sunmi address screen.
 */
package com.zenmetec.router

import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController

import com.zenmetec.console.core.constant.Environment
import com.zenmetec.console.onboarding.presentation.OnBoardingRouter
import com.zenmetec.console.setting.presentation.pages.printersetting.SunmiBluetoothAddressActivity
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.ui.main.MainActivity

import javax.inject.Inject

class OnboardingRouterImpl @Inject constructor() : OnBoardingRouter {
    override fun openBluetoothSelectorFragment(fragment: Fragment) {
        // Uses the fragment's NavController, so the fragment must be hosted in a nav graph that
        // contains bluetoothSelectorFragment.
        fragment.findNavController().navigate(R.id.bluetoothSelectorFragment)
    }
    override fun openMainActivity(fragment: Fragment) {
        val intent = Intent(fragment.requireContext(), MainActivity::class.java)
        // This flag marks that the main screen was opened from onboarding.
        intent.putExtra("is.from.onboarding", true)
        fragment.requireActivity().startActivity(intent)
        // Finishing after starting MainActivity removes the onboarding activity, so Back does not
        // return to it.
        fragment.requireActivity().finish()
    }
    /**
     * The getter resolves "prod" on every read, so the value is the same for every build.
     */
    override val buildFlavor: Int
        get() = Environment.getFromString("prod").code

    /**
     * This starts a separate activity rather than navigating, even though the parameter is named
     * fragment.
     */
    override fun openSunmiSelectorFragment(fragment: FragmentActivity) {
        fragment.startActivity(Intent(fragment, SunmiBluetoothAddressActivity::class.java))
    }

}
