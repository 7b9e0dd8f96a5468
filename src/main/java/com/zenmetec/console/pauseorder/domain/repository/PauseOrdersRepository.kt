/*
 * Declares the suspend operations used for pausing order intake. Delivery partner pause state is
 * read and written as paused-till values and a name-keyed paused list. Server-facing calls return
 * DataResult, as do the virtual kitchen outlet and order type lookups. Every member is suspend, so
 * all callers must run inside a coroutine.
 */
package com.zenmetec.console.pauseorder.domain.repository

import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.networking.SimpleResponseDto
import com.zenmetec.console.pauseorder.domain.models.DeliveryPartnerViewParam
import com.zenmetec.console.pauseorder.domain.models.OrderTypeViewParam
import com.zenmetec.console.pauseorder.domain.models.PartnerEnum
import com.zenmetec.console.pauseorder.domain.models.PartnerWithPauseStatus
import com.zenmetec.console.pauseorder.domain.models.PauseDeliveryPartnerRequest
import com.zenmetec.console.pauseorder.domain.models.PauseDeliveryPartnerResponse
import com.zenmetec.console.pauseorder.domain.models.PauseSmartwebParam
import com.zenmetec.console.pauseorder.domain.models.VirtualKitchenOutletViewParam

interface PauseOrdersRepository {

    suspend fun resetPauseOrdersConfig(): Boolean

    suspend fun updatePartnerPausedTill(partnerId: Int, millis: Long)

    /**
     * Null means no partner qualifies; GetPausedPartnersAndLowestPauseTime turns null into a
     * pausedTill of 0L.
     */
    suspend fun getPartnerWithLowestPauseTime(): PartnerWithPauseStatus?

    suspend fun pauseDeliveryPartner(param: PauseDeliveryPartnerRequest): DataResult<PauseDeliveryPartnerResponse?>

    suspend fun getPartnersFromDb(): List<PartnerWithPauseStatus>

    suspend fun setOrResetPartnerPausedDuration(partner: DeliveryPartnerViewParam)

    suspend fun resumePartnerOnTimerCancellation(partner: PartnerEnum)

    /**
     * GetPausedPartnersAndLowestPauseTime uses the size of this list to choose its label: empty, a
     * single name, or a count.
     */
    suspend fun getPausedPartners(): List<PartnerWithPauseStatus>

    /**
     * The paused list is keyed by partner name, so the same string must be passed to remove the
     * entry.
     */
    suspend fun addPartnerToPausedList(partnerName: String)

    suspend fun removePartnerFromPausedList(partnerName: String)

    suspend fun pauseSmartwebOrdering(param: PauseSmartwebParam): DataResult<SimpleResponseDto>

    /**
     * Returns PartnerWithPauseStatus elements, unlike getAllDeliveryPartners, which returns
     * DeliveryPartnerViewParam.
     */
    suspend fun newGetAllDeliveryPartners(): DataResult<List<PartnerWithPauseStatus>>

    /**
     * Every delivery partner of the merchant, fetched from the server as view params.
     */
    suspend fun getAllDeliveryPartners(): DataResult<List<DeliveryPartnerViewParam>>

    suspend fun getVirtualKitchenOutlets(): DataResult<List<VirtualKitchenOutletViewParam>>

    suspend fun getOrderTypesForCurrentMerchant(): DataResult<List<OrderTypeViewParam>>
}
