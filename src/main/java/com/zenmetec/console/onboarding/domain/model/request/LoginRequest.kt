package com.zenmetec.console.onboarding.domain.model.request

/**
 * What the login screen hands to DoLogin: the credentials and the environment picked for them.
 */
data class LoginRequest(
    val username: String,
    val password: String,
    val environment: String
)
