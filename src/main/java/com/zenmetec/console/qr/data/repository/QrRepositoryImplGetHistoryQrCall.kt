/*
 * Builds a deferred call that fetches one page of deleted QR codes, which serve as the history
 * list.
 */
package com.zenmetec.console.qr.data.repository

import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.qr.data.dto.response.QrDataDTO
import com.zenmetec.console.qr.data.service.QrApi

/**
 * page and limit are captured and passed on unchanged. The merchant key is fetched only when the
 * lambda runs.
 */
internal fun QrRepositoryImpl.getHistoryQrCall(page: Int, limit: Int): suspend (QrApi) -> ResponseDTO<List<QrDataDTO>> = { api: QrApi ->
    val merchantKey = getMerchantKey()
    api.getDeletedQr(merchantKey, page, limit)
}
