/*
 * Builds a deferred, paged search for QR codes matching a table number. The merchant key is added
 * when the call runs.
 */
package com.zenmetec.console.qr.data.repository

import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.qr.data.dto.response.QrDataDTO
import com.zenmetec.console.qr.data.service.QrApi

/**
 * tableNumber goes to searchTableNumber as given. Its argument order is merchant key, page, limit,
 * then table number.
 */
internal fun QrRepositoryImpl.searchQrByTableNumberCall(page: Int, limit: Int, tableNumber: String): suspend (QrApi) -> ResponseDTO<List<QrDataDTO>> = { api: QrApi ->
    val merchantKey = getMerchantKey()
    api.searchTableNumber(merchantKey, page, limit, tableNumber)
}
