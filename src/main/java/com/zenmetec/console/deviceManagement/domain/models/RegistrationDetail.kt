/*
 * Holds the result of a registration. opsSupport stays a plain string rather than an OpsSupport
 * value.
 */
package com.zenmetec.console.deviceManagement.domain.models

data class RegistrationDetail(
    val countryCode: String,
    val deviceKey: String,
    val merchantKey: String,
    val opsSupport: String,
    val supportedLanguages: String,
)
