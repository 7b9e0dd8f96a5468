/*
 * Declares fetching delivery-or-pickup-later item totals for a sales report request, with success
 * or failure carried in a DataResult.
 */
package com.zenmetec.console.domainMerchant.repository

import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.domainMerchant.model.request.SalesReport
import com.zenmetec.console.domainMerchant.model.responce.ItemTotal

interface SalesDeliveryLaterRepository {
    suspend fun getDeliveryOrPickupLater(salesReport: SalesReport): DataResult<List<ItemTotal>>
}
