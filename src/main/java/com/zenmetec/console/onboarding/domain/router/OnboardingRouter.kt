/*
 * Lets callers open the Bluetooth selector screen from a given fragment.
 */
package com.zenmetec.console.onboarding.domain.router

import androidx.fragment.app.Fragment

interface OnboardingRouter {
    fun openBluetoothSelectorFragment(fragment: Fragment)
}
