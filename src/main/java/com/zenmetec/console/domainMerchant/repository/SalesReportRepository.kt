/*
 * Declares the sales report fetch, which returns an Order inside a DataResult, plus a plain-string
 * getter and setter for the merchant currency.
 */
package com.zenmetec.console.domainMerchant.repository

import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.domainMerchant.model.request.SalesReport
import com.zenmetec.console.domainMerchant.model.responce.Order

interface SalesReportRepository {
    suspend fun getSalesReport(salesReport: SalesReport): DataResult<Order>
    suspend fun getMerchantCurrency():String
    suspend fun setMerchantCurrency(key:String)
}
