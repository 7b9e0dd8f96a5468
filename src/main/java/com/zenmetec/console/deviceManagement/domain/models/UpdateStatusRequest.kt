/*
 * New status string plus device key, merchant key and UUID, all non-null.
 */
package com.zenmetec.console.deviceManagement.domain.models

data class UpdateStatusRequest(
    val deviceStatus: String,
    val deviceKey: String,
    val merchantKey: String,
    val deviceUuid: String
)
