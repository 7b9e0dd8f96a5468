/*
 * Unregister request body: device key, merchant key and device UUID, all required.
 */
package com.zenmetec.console.deviceManagement.domain.models

data class UnregisterDeviceRequest(
    val deviceKey: String,
    val merchantKey: String,
    val deviceUuid: String
)
