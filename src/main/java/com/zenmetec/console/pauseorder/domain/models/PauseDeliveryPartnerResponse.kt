/*
 * Reports one partner's result from a pause call, with error details.
 */
package com.zenmetec.console.pauseorder.domain.models

data class PauseDeliveryPartnerResponse(
    val partnerId: Int,
    val success: Boolean,
    val errorName: String,
    val errorMessage: String,
)
