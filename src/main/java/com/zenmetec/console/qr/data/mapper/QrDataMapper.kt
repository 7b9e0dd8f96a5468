package com.zenmetec.console.qr.data.mapper

import com.zenmetec.console.core.model.QrType
import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.core.util.toDate
import com.zenmetec.console.qr.data.dto.response.QrDataDTO
import com.zenmetec.console.qr.domain.model.QrData

object QrDataMapper {
    /**
     * Unwraps data; a null response or null data yields an empty list.
     */
    fun mapResponse(dto: ResponseDTO<List<QrDataDTO>>?, qrType: QrType = QrType.Dynamic): List<QrData> {
        return mapDTO(dto?.data, qrType)
    }

    /**
     * Every entry takes qrType's id as its type, whatever the DTO says. The DTO's own type string
     * goes into assistantToken. Both dates are parsed with a literal 'Z' suffix. isReusable starts
     * true and is cleared in the second pass only for Static.
     */
    fun mapDTO(data: List<QrDataDTO>?, qrType: QrType = QrType.Dynamic): List<QrData> {
        return data?.map {
            QrData(
                tokenId = it.tokenId,
                pax = it.pax,
                type = qrType.id,
                sessionReferenceId = it.sessionReferenceId,
                tableNumber = it.tableNo ?: "",
                expiresAt = it.expiresAt?.toDate("yyyy-MM-dd'T'HH:mm:ss'Z'"),
                isActive = it.isActive,
                assistantToken = it.type ?: "",
                tierPriceId = it.tierPriceId,
                qrUrl = it.redirectUrl ?: "",
                isReusable = true,
                postpayment = if(it.postPayment) 1 else 0,
                createdAt = it.createdAt?.toDate("yyyy-MM-dd'T'HH:mm:ss'Z'")
            )
        }?.map { it ->
            // Static QR codes are never reusable
            if (qrType == QrType.Static) {
                it.copy(
                    isReusable = false,
                )
            } else {
                it
            }
        } ?: emptyList()
    }
}
