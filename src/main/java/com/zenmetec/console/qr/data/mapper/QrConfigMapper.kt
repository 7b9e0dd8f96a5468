/*
 * Maps QR configuration DTOs one-to-one and in order into QrConfigData, returning an empty list
 * for null input.
 */
package com.zenmetec.console.qr.data.mapper

import com.zenmetec.console.core.model.QrType
import com.zenmetec.console.qr.data.dto.response.QrConfigDTO
import com.zenmetec.console.qr.domain.model.QrConfigData

object QrConfigMapper {

    fun map(dtos: List<QrConfigDTO>?): List<QrConfigData> {
        return dtos?.map {
            // The domain type comes from both the DTO's type id and its postPay flag via
            // QrType.fromCode. Missing instructions become "".
            QrConfigData(
                id = it.id,
                isPrintInstruction = it.isPrintInstruction,
                instruction = it.instructions ?: "",
                isPrintFromMiddleware = it.isPrintFromMiddleware,
                type = QrType.fromCode(it.type.id, it.postPay),
                postPayStatus = it.postPay
            )
        } ?: emptyList()
    }
}
