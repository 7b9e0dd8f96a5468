/*
 * Reports the build flavour code used by onboarding data.
 */
package com.zenmetec.router

import com.zenmetec.console.core.constant.Environment
import com.zenmetec.console.onboarding.data.OnBoardingDataRouter

import javax.inject.Inject

class OnboardingDataRouterImpl @Inject constructor():OnBoardingDataRouter {
    override fun getBuildFlavor(): Int {
        // Always resolves the "prod" environment, whatever variant is actually running.
        return Environment.getFromString("prod").code
    }
}
