/*
 * Maps onboarding steps between enum constants, their integer codes and the destination ids of the
 * onboarding navigation graph. getFromNavId turns a destination id into a step, and
 * getNavIdFromCode turns a stored code back into a destination id, so a code saved from one can be
 * replayed through the other; unknown input either way falls back to the get-started step.
 */
package com.zenmetec.console.onboarding.presentation.constant

import com.zenmetec.console.onboarding.presentation.R

enum class OnBoardingStatePage(val code: Int) {
    GET_STARTED(0),
    LOGIN_PAGE_KEY(1),
    APP_MODE_SELECTION_KEY(2),
    PRINTER_SETUP_KEY(3),
    RECEIPT_SETUP_KEY(4);

    companion object {

        /**
         * Any id not listed here, such as a destination outside onboarding, yields GET_STARTED.
         */
        fun getFromNavId(navId: Int): OnBoardingStatePage {
            return when (navId) {
                R.id.getStartedFragment -> GET_STARTED
                R.id.loginPage -> LOGIN_PAGE_KEY
                R.id.appModeSelectorPage -> APP_MODE_SELECTION_KEY
                R.id.printerSetupPage -> PRINTER_SETUP_KEY
                R.id.receiptSetupPage -> RECEIPT_SETUP_KEY
                else -> GET_STARTED
            }
        }

        /**
         * For example, code 2 returns appModeSelectorPage, while codes outside 0 to 4 return
         * getStartedFragment.
         */
        fun getNavIdFromCode(code: Int): Int {
            return when (code) {
                GET_STARTED.code -> {
                    R.id.getStartedFragment
                }
                LOGIN_PAGE_KEY.code -> {
                    R.id.loginPage
                }
                APP_MODE_SELECTION_KEY.code -> {
                    R.id.appModeSelectorPage
                }
                PRINTER_SETUP_KEY.code -> {
                    R.id.printerSetupPage
                }
                RECEIPT_SETUP_KEY.code -> {
                    R.id.receiptSetupPage
                }
                else -> R.id.getStartedFragment
            }
        }

    }

}
