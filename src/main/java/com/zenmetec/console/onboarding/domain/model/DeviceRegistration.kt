/*
 * Immutable value holding a device's brand, model, OS, and version details.
 */
package com.zenmetec.console.onboarding.domain.model

data class DeviceRegistration(
    val brandId: Int,
    val deviceModel: String,
    val deviceOs: String,
    val deviceAppVersion: String,
    val deviceOsVersion: String
)
