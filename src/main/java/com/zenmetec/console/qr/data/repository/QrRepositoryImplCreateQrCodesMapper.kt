/*
 * Supplies a converter that maps a raw list of QR DTOs through QrDataMapper.mapDTO, tagging the
 * result with the given qrType.
 */
package com.zenmetec.console.qr.data.repository

import com.zenmetec.console.core.model.QrType
import com.zenmetec.console.qr.data.dto.response.QrDataDTO
import com.zenmetec.console.qr.data.mapper.QrDataMapper

internal fun createQrCodesMapper(qrType: QrType) = { list: List<QrDataDTO> ->
    QrDataMapper.mapDTO(list, qrType)
}
