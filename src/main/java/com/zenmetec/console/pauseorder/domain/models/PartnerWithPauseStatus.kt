/*
 * Holds one partner's pause state for a store, with mutable fields for the chosen duration and
 * display flags.
 */
package com.zenmetec.console.pauseorder.domain.models

/**
 * Defaults for temporaryDuration and pausedInDataSource copy the earlier pauseDuration and
 * isPaused arguments.
 */
data class PartnerWithPauseStatus(
    val id: Int,
    val partnerId: Int,
    val partner: PartnerEnum,
    var pausedTill: Long,
    var isPaused: Boolean,
    val tsStoreId: Long,
    var status: PartnerStatus,
    var pauseDuration: PauseDuration = PauseDuration.NoDuration,
    var temporaryDuration: PauseDuration = pauseDuration,
    var wasPausedByUser: Boolean = false,
    var pausedInDataSource: Boolean = isPaused,
    var shouldShowDurationWarning: Boolean = false,
)
