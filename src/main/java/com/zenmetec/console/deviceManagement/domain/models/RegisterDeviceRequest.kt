/*
 * Holds the brand and device details that a registration request carries.
 */
package com.zenmetec.console.deviceManagement.domain.models

data class RegisterDeviceRequest(
    val brandId: Int,
    val deviceModel: String,
    val deviceOs: String,
    val deviceAppVersion: String,
    val deviceOsVersion: String
)
