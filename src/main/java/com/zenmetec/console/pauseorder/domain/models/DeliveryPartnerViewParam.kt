package com.zenmetec.console.pauseorder.domain.models

import java.io.Serializable

/**
 * The defaults are read once, at construction: pausedInApi copies isPaused and temporaryDuration
 * copies pausedDuration. Later changes to either source field never update these copies.
 */
data class DeliveryPartnerViewParam(
    val id: Int,
    val partnerName: String,
    val partnerIcon: String,
    val partnerId: Long,
    val tsChainId: Long,
    val tsStoreId: Long,
    val status: PartnerStatus,

    // Parameter untuk Status Pause
    var isPaused: Boolean, // Status toggle UI
    var pausedInApi: Boolean = isPaused, // Status toggle yang telah di pause berdasarkan API
    var pausedDuration: PauseDuration, // Durasi jadwal pause kiriman API
    var temporaryDuration: PauseDuration = pausedDuration, // Variable untuk durasi nilai pada dropdown pick
    var wasPausedByUser: Boolean = false, // Flag untuk menandakan apakah pause di trigger via toggle atau Apply button
    var shouldShowDurationWarning: Boolean = false // Flag untuk menampilkan warning untuk durasi persetujuan
) : Serializable
