/*
 * Names the four outcomes a login check can report, including None.
 */
package com.zenmetec.console.onboarding.presentation.pages.login.objects

enum class InvalidLogin {
    None, InvalidEmail, InvalidMerchantKey, InvalidMKLength
}
