/*
 * Forwards a SalesReport request to the delivery-or-pickup-later repository and returns its
 * DataResult of item totals unchanged.
 */
package com.zenmetec.console.domainMerchant.useCases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.domainMerchant.model.request.SalesReport
import com.zenmetec.console.domainMerchant.model.responce.ItemTotal
import com.zenmetec.console.domainMerchant.repository.SalesDeliveryLaterRepository
import javax.inject.Inject

class GetDeliveryOrPickupLaterUseCase @Inject constructor(
    private val salesDeliveryLaterRepository: SalesDeliveryLaterRepository
) : SuspensionUseCase<SalesReport, List<ItemTotal>>(){

    /**
     * Unlike the SuspendUseCase classes, this has no safelyRun wrapper, so any exception the
     * repository throws is not caught in this method.
     */
    override suspend fun build(param: SalesReport): DataResult<List<ItemTotal>> {
        return salesDeliveryLaterRepository.getDeliveryOrPickupLater(param)
    }
}
