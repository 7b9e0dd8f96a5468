/*
 * Request body carrying device and merchant keys, device UUID and app version, all required.
 */
package com.zenmetec.console.deviceManagement.data.dto.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateStatusRequestDto(
    val deviceKey: String,
    val merchantKey: String,
    val deviceUuid: String,
    val deviceAppVersion: String,

)
