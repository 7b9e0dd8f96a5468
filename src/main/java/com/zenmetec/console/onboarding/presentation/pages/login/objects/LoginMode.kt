/*
 * Names the two ways a user can log in: merchant key or email.
 */
package com.zenmetec.console.onboarding.presentation.pages.login.objects

enum class LoginMode {
    MerchantKey, Email
}
