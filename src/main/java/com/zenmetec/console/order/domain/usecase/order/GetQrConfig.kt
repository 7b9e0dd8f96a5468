/*
 * Returns the QR type straight from the order configuration repository, with no mapping of its
 * own.
 */
package com.zenmetec.console.order.domain.usecase.order

import com.zenmetec.console.core.model.QrType
import com.zenmetec.console.order.domain.repository.OrderConfigRepository
import javax.inject.Inject

class GetQrConfig @Inject constructor(
    private val repository: OrderConfigRepository
) {
    suspend operator fun invoke(): QrType = repository.getQrConfig()
}
