package com.zenmetec.console.onboarding.data

/**
 * Lets the onboarding data layer ask the app module about the build, without depending on it.
 */
interface OnBoardingDataRouter {
    /**
     * The environment code of this build, used as the environment mode when none is stored.
     */
    fun getBuildFlavor(): Int
}
