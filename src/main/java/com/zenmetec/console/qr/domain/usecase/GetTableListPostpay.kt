/*
 * Fetches the postpay table list from PostPayRepository in one call and returns its DataResult
 * unchanged.
 */
package com.zenmetec.console.qr.domain.usecase

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.qr.domain.model.QrTableData
import com.zenmetec.console.qr.domain.repository.PostPayRepository
import javax.inject.Inject

class GetTableListPostpay @Inject constructor(private val repository: PostPayRepository) :
    SuspensionUseCase<Unit, List<QrTableData>>() {

    /**
     * The Unit argument carries nothing. Unlike the paged variant, this calls getTableListPostPay
     * with no page or size.
     */
    override suspend fun build(unit: Unit): DataResult<List<QrTableData>> {
        return repository.getTableListPostPay()
    }


}
