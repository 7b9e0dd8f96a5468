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
     * goes into assistantToken. Both dates are parsed with a literal 'Z' suffix. isDynamic starts
     * true and is cleared in the second pass only for Static.
     */
    fun mapDTO(data: List<QrDataDTO>?, qrType: QrType = QrType.Dynamic): List<QrData> {
        return data?.map {
            QrData(
                token = it.tokenId,
                pax = it.pax,
                typeId = qrType.id,
                posSessionId = it.sessionReferenceId,
                tableNo = it.tableNo ?: "",
                expirationTime = it.expiresAt?.toDate("yyyy-MM-dd'T'HH:mm:ss'Z'"),
                isActive = it.isActive,
                type = it.type ?: "",
                tierPriceId = it.tierPriceId,
                smartWebUrl = it.redirectUrl ?: "",
                isDynamic = true,
                postPay = if(it.postPayment) 1 else 0,
                createdDate = it.createdAt?.toDate("yyyy-MM-dd'T'HH:mm:ss'Z'")
            )
        }?.map { it ->
            // Static QR codes are never reusable
            if (qrType == QrType.Static) {
                it.copy(
                    isDynamic = false,
                )
            } else {
                it
            }
        } ?: emptyList()
    }
}

/**
 * Maps one QR code the same way QrDataMapper.mapDTO maps a list.
 */
fun QrDataDTO.toQrData(qrType: QrType = QrType.Dynamic): QrData = QrDataMapper.mapDTO(listOf(this), qrType).first()
