package com.zenmetec.console.onboarding.data.dto.request

/**
 * Body of the PC backend login: the user's email and password.
 */
data class LoginRequest(
    val email: String?,
    val password: String?
)
