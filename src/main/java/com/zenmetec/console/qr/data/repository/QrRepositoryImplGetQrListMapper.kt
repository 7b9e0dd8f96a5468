/*
 * Unlike the DTO-list mappers, this one receives the whole ResponseDTO and passes it to
 * QrDataMapper.mapResponse together with qrType.
 */
package com.zenmetec.console.qr.data.repository

import com.zenmetec.console.core.model.QrType
import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.qr.data.dto.response.QrDataDTO
import com.zenmetec.console.qr.data.mapper.QrDataMapper

internal fun getQrListMapper(qrType: QrType) = { it: ResponseDTO<List<QrDataDTO>> ->
    QrDataMapper.mapResponse(it, qrType)
}
