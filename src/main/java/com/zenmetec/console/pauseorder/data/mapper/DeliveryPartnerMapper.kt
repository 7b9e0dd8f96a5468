/*
 * Converts the delivery-partner network object into a view parameter or a database row, and
 * converts a stored row back into a domain model. Every nullable network field falls back to 0, an
 * empty string or status code 0. The string pause flag decides isPaused, the duration and
 * pausedTill. pausedTill is stamped from the current clock at mapping time, so mapping the same
 * partner twice gives different rows.
 */
package com.zenmetec.console.pauseorder.data.mapper

import com.zenmetec.console.pauseorder.data.db.PartnerWithPauseStatusEntity
import com.zenmetec.console.pauseorder.data.dto.Partner
import com.zenmetec.console.pauseorder.domain.models.DeliveryPartnerViewParam
import com.zenmetec.console.pauseorder.domain.models.PartnerEnum
import com.zenmetec.console.pauseorder.domain.models.PartnerStatus
import com.zenmetec.console.pauseorder.domain.models.PartnerWithPauseStatus
import com.zenmetec.console.pauseorder.domain.models.PauseDuration

object DeliveryPartnerMapper {
    /**
     * isPaused arrives as a string flag and only "1" counts as paused. A paused partner always
     * gets the 30-minute duration. partnerIcon is always empty here.
     */
    fun map(partner: Partner): DeliveryPartnerViewParam = DeliveryPartnerViewParam(
        id = partner.id ?: 0,
        partnerName = partner.name ?: "",
        partnerIcon = "",
        partnerId = (partner.partnerId ?: 0).toLong(),
        tsChainId = partner.tsChainId ?: 0,
        tsStoreId = partner.tsStoreId ?: 0,
        status = PartnerStatus.getPartnerStatusFromCode(partner.status?.toInt() ?: 0),
        isPaused = partner.isPaused == "1",
        pausedDuration = getPauseDuration(isPaused = partner.isPaused),
    )

    /**
     * pausedTill and pauseDuration are both derived from the same "1" flag, so the stored row
     * stays consistent with map().
     */
    fun mapToDbObject(partner: Partner): PartnerWithPauseStatusEntity = PartnerWithPauseStatusEntity(
        id = partner.id ?: 0,
        partnerId = partner.partnerId ?: 0,
        partnerName = partner.name ?: "",
        pausedTill = getPausedTill(isPaused = partner.isPaused),
        isPaused = partner.isPaused == "1",
        tsStoreId = partner.tsStoreId ?: 0,
        pauseDuration = getPauseDuration(isPaused = partner.isPaused).label,
        status = partner.status?.toInt() ?: 0,
    )

    /**
     * pausedTill is an absolute wall-clock time in milliseconds. For example, a paused partner
     * mapped at clock value T stores T plus PauseDuration.Minutes30.millis.
     */
    private fun getPausedTill(isPaused: String?) =
        if (isPaused == "1") {
            System.currentTimeMillis() + PauseDuration.Minutes30.millis
        } else {
            // A partner that is not paused stores 0, the same value mapFromDbObjectToDomain uses
            // when the row is missing.
            0
        }

    /**
     * Any value other than exactly "1", including null, "0" or "true", gives NoDuration.
     */
    private fun getPauseDuration(isPaused: String?): PauseDuration = if (isPaused == "1") PauseDuration.Minutes30 else PauseDuration.NoDuration

    /**
     * A null row yields zeros, false and an empty name. The stored name is resolved through
     * PartnerEnum.getNameFromValue, and the status integer through
     * PartnerStatus.getPartnerStatusFromCode.
     */
    fun mapFromDbObjectToDomain(data: PartnerWithPauseStatusEntity?): PartnerWithPauseStatus = PartnerWithPauseStatus(
        id = data?.id ?: 0,
        partnerId = data?.partnerId ?: 0,
        partner = PartnerEnum.getNameFromValue(data?.partnerName ?: ""),
        pausedTill = data?.pausedTill ?: 0,
        isPaused = data?.isPaused ?: false,
        tsStoreId = data?.tsStoreId ?: 0L,
        status = PartnerStatus.getPartnerStatusFromCode(data?.status ?: 0),
    )
}
