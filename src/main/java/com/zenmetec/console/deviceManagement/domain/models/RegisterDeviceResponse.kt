/*
 * Registration reply: reassignable details list, empty by default, plus status metadata.
 */
package com.zenmetec.console.deviceManagement.domain.models

data class RegisterDeviceResponse(
    var details: List<RegistrationDetails> = listOf(),
    val message: String? = null,
    val status: Int? = null,
    val timestamp: Long? = null
)
