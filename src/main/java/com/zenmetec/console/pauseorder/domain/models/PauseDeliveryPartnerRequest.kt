/*
 * Describes a call that pauses or resumes several partners of one store, with the duration as a
 * label and an opening reason by default.
 */
package com.zenmetec.console.pauseorder.domain.models

data class PauseDeliveryPartnerRequest(
    val partnerName: String,
    val partnerIds: List<Int>,
    val tsStoreId: Long,
    val isPause: Boolean,
    val duration: String,
    val closedReason: OpenOrCloseEnum = OpenOrCloseEnum.OPENED,
    var reasonText: String = "Opening soon!",
)
