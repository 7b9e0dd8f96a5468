/*
 * Builds a deferred call for one page of the merchant's active QR list. It takes the same page and
 * limit pair as the history call.
 */
package com.zenmetec.console.qr.data.repository

import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.qr.data.dto.response.QrDataDTO
import com.zenmetec.console.qr.data.service.QrApi

/**
 * The merchant key is looked up at execution time, so a key change between building and running
 * this call takes effect.
 */
internal fun QrRepositoryImpl.getQrListCall(page: Int, limit: Int): suspend (QrApi) -> ResponseDTO<List<QrDataDTO>> = { api: QrApi ->
    val merchantKey = getMerchantKey()
    api.getQrList(merchantKey, page, limit)
}
