/*
 * Lets onboarding screens get the build flavour and open the main screen or device selectors
 * without depending on their implementations.
 */
package com.zenmetec.console.onboarding.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface OnBoardingRouter {

    val buildFlavor: Int
    fun openMainActivity(fragment: Fragment)
    fun openBluetoothSelectorFragment(fragment: Fragment)
    fun openSunmiSelectorFragment(fragment: FragmentActivity)
}
