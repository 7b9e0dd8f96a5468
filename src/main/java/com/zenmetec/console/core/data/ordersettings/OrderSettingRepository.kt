/*
 * Declares a suspending lookup of order types, returned as SWOrderType values inside a DataResult.
 */
package com.zenmetec.console.core.data.ordersettings

import com.zenmetec.console.core.domain.model.SWOrderType
import com.zenmetec.console.core.networking.DataResult

interface OrderSettingRepository {
    suspend fun getOrderTypes(): DataResult<List<SWOrderType>>
}
