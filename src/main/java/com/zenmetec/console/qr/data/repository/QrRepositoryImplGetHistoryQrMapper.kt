/*
 * Maps a raw history DTO list with the same QrDataMapper.mapDTO used for created codes, tagged
 * with qrType.
 */
package com.zenmetec.console.qr.data.repository

import com.zenmetec.console.core.model.QrType
import com.zenmetec.console.qr.data.dto.response.QrDataDTO
import com.zenmetec.console.qr.data.mapper.QrDataMapper

internal fun getHistoryQrMapper(qrType: QrType) = { list: List<QrDataDTO> ->
    QrDataMapper.mapDTO(list, qrType)
}
