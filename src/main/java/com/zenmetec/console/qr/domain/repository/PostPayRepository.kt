/*
 * Declares the post-pay table and order lookups, with a paged V4 variant of each; order lookups
 * key on table number plus POS session and may succeed with no details (null).
 */
package com.zenmetec.console.qr.domain.repository

import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.qr.domain.model.OrderListDetails
import com.zenmetec.console.qr.domain.model.QrTableData

interface PostPayRepository {
    suspend fun getTableListPostPay(): DataResult<List<QrTableData>>
    suspend fun getOrdersOnTable(tableNumber: String, posSessionId: String): DataResult<OrderListDetails?>
    suspend fun getTableListPostPayV4(page: Int, pageSize: Int): DataResult<List<QrTableData>>
    suspend fun getOrdersOnTableV4(tableNumber: String, posSessionId: String): DataResult<OrderListDetails?>
}
