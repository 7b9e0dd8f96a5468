/*
 * Login record with user, organization, token, and time zone, where every property can be
 * reassigned.
 */
package com.zenmetec.console.onboarding.domain.model

data class LoginData(
    var id: Int,
    var organizationId: Int,
    var email: String,
    var customerKey: String,
    var userToken: String,
    var timeZone: String
)
