/*
 * Order-handling settings in one value; qrType alone is mutable, while the filter, merchantKey and
 * currency fields default to empty.
 */
package com.zenmetec.console.order.domain.model

import com.zenmetec.console.core.model.QrType

data class OrderConfig(val isKDSMode: Boolean, val isHoldPayEnabled: Boolean, val orderNumberMode: OrderNumberMode, val isInFoodCourtMode: Boolean, var qrType: QrType,
                       val filterOrderStatus: String = "", val filterPaymentTypes: List<String> = emptyList(),val merchantKey:String = "",val currency: String = ""
)
